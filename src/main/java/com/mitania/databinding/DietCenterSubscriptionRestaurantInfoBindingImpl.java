/*
 * Binds the restaurant info card in two phases. Each setter stores a value, sets that variable's
 * bit in mDirtyFlags and schedules a rebind. executeBindings later writes only the changed values
 * into the views. Bits 0x1 to 0x400 belong to the eleven variables in setter order, and 0x800
 * marks every view as stale. Three fixed click callbacks route taps through
 * _internalCallbackOnClick to whichever listener is stored at tap time. mDirtyFlags is read and
 * written only under synchronized(this).
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mitania.BR;
import com.mitania.R;
import com.mitania.bases.BindAdaptersKt;
import com.mitania.bases.services.ImageLoadingService;
import com.mitania.dietcenter_subscription_details.epoxy.ChangeOrderLocationListener;
import com.mitania.dietcenter_subscription_details.epoxy.ExpandClickListener;
import com.mitania.dietcenter_subscription_details.epoxy.NavigateClickListener;

/**
 * Generated-style binding for res/layout/diet_center_subscription_restaurant_info.xml: the diet
 * center's image, name and address; expanded, the delivery address with its change button or the
 * pickup branch with its navigate button.
 */
public class DietCenterSubscriptionRestaurantInfoBindingImpl extends DietCenterSubscriptionRestaurantInfoBinding implements com.mitania.generated.callback.OnClickListener.Listener {
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  /**
   * Callbacks 1, 2 and 3 serve the arrow, the change-location button and the navigate button. Each
   * is created once in the constructor and carries its id back to _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  /**
   * Starts with every bit set, so hasPendingBindings is true from the first moment. The
   * constructor's invalidateAll then narrows it to 0x800.
   */
  private long mDirtyFlags = -1;

  public DietCenterSubscriptionRestaurantInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Ten slots: slot 0 is the root and slots 1 to 9 are the bound views. No include table or id
    // table is passed, so every view is found through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }
  private DietCenterSubscriptionRestaurantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers must match the layout's view numbering. For example, slot 8 is the
    // change-location button, slot 1 the image and slot 2 the name text.
    super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[9], (ImageView) bindings[1],
        (ImageView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[6],
        (TextView) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags served only to find views during mapBindings, so they are cleared here and the
    // views' tags are left free.
    this.mboundView0.setTag(null);
    this.btnChangeLocation.setTag(null);
    this.btnNavigate.setTag(null);
    this.ivDietCenterImage.setTag(null);
    this.ivRestaurantArrow.setTag(null);
    this.llRestaurantDetails.setTag(null);
    this.tvDeliveryOrPickupAddress.setTag(null);
    this.tvDeliveryOrPickupLabel.setTag(null);
    this.tvDietCenterAddress.setTag(null);
    this.tvDietCenterName.setTag(null);
    setRootTag(root);
    mCallback1 = new com.mitania.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.mitania.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.mitania.generated.callback.OnClickListener(this, 3);
    // Schedules the first binding pass, which fills every view and attaches the click callbacks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x800 appears in every mask in executeBindings, so this single bit makes the next pass
      // redo all views and reattach the click listeners.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids leave this false, which tells the caller the variable does not belong to this
    // layout.
    boolean variableSet = true;
    if (BR.imageLoading == variableId) {
      setImageLoading((ImageLoadingService) variable);
    } else if (BR.dietCenterName == variableId) {
      setDietCenterName((String) variable);
    } else if (BR.dietCenterImage == variableId) {
      setDietCenterImage((String) variable);
    } else if (BR.dietCenterAddress == variableId) {
      setDietCenterAddress((String) variable);
    } else if (BR.deliveryOrPickupAddress == variableId) {
      setDeliveryOrPickupAddress((String) variable);
    } else if (BR.shouldShowChangeDelivery == variableId) {
      // safeUnbox turns a null Boolean into false, so passing null hides the change-location
      // button instead of throwing.
      setShouldShowChangeDelivery(safeUnbox((Boolean) variable));
    } else if (BR.isDeliveryType == variableId) {
      setIsDeliveryType(safeUnbox((Boolean) variable));
    } else if (BR.isExpanded == variableId) {
      setIsExpanded(safeUnbox((Boolean) variable));
    } else if (BR.clickListener == variableId) {
      setClickListener((ExpandClickListener) variable);
    } else if (BR.chnageLocationListener == variableId) {
      setChnageLocationListener((ChangeOrderLocationListener) variable);
    } else if (BR.navigationClickListener == variableId) {
      setNavigationClickListener((NavigateClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Shared by all setters. Setting several variables before the scheduled pass ORs their bits
   * together, so one executeBindings call handles them all.
   */
  private void dirty(long flag, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    // Tells observers of this binding that the named property changed.
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  public void setImageLoading(@Nullable ImageLoadingService ImageLoading) {
    this.mImageLoading = ImageLoading;
    dirty(0x1L, BR.imageLoading);
  }

  public void setDietCenterName(@Nullable String DietCenterName) {
    this.mDietCenterName = DietCenterName;
    dirty(0x2L, BR.dietCenterName);
  }

  public void setDietCenterImage(@Nullable String DietCenterImage) {
    this.mDietCenterImage = DietCenterImage;
    dirty(0x4L, BR.dietCenterImage);
  }

  public void setDietCenterAddress(@Nullable String DietCenterAddress) {
    this.mDietCenterAddress = DietCenterAddress;
    dirty(0x8L, BR.dietCenterAddress);
  }

  public void setDeliveryOrPickupAddress(@Nullable String DeliveryOrPickupAddress) {
    this.mDeliveryOrPickupAddress = DeliveryOrPickupAddress;
    dirty(0x10L, BR.deliveryOrPickupAddress);
  }

  public void setShouldShowChangeDelivery(boolean ShouldShowChangeDelivery) {
    this.mShouldShowChangeDelivery = ShouldShowChangeDelivery;
    dirty(0x20L, BR.shouldShowChangeDelivery);
  }

  public void setIsDeliveryType(boolean IsDeliveryType) {
    this.mIsDeliveryType = IsDeliveryType;
    dirty(0x40L, BR.isDeliveryType);
  }

  public void setIsExpanded(boolean IsExpanded) {
    this.mIsExpanded = IsExpanded;
    dirty(0x80L, BR.isExpanded);
  }

  public void setClickListener(@Nullable ExpandClickListener ClickListener) {
    this.mClickListener = ClickListener;
    dirty(0x100L, BR.clickListener);
  }

  public void setChnageLocationListener(@Nullable ChangeOrderLocationListener ChnageLocationListener) {
    this.mChnageLocationListener = ChnageLocationListener;
    dirty(0x200L, BR.chnageLocationListener);
  }

  public void setNavigationClickListener(@Nullable NavigateClickListener NavigationClickListener) {
    this.mNavigationClickListener = NavigationClickListener;
    dirty(0x400L, BR.navigationClickListener);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (the local field count is 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared together under the lock. A setter called while the pass runs
      // sets a fresh bit and so gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x805L) != 0) {
      // Mask 0x805 is 0x800, 0x4 and 0x1: the image reloads when either the image string or the
      // loading service changes. The placeholder drawable is fetched again on each reload.
      BindAdaptersKt.bindImage(this.ivDietCenterImage, mDietCenterImage, AppCompatResources.getDrawable(
          this.ivDietCenterImage.getContext(), R.drawable.default_placeholder), mImageLoading, false);
    }
    if ((dirtyFlags & 0x802L) != 0) {
      TextViewBindingAdapter.setText(this.tvDietCenterName, mDietCenterName);
    }
    if ((dirtyFlags & 0x808L) != 0) {
      TextViewBindingAdapter.setText(this.tvDietCenterAddress, mDietCenterAddress);
    }
    if ((dirtyFlags & 0x810L) != 0) {
      TextViewBindingAdapter.setText(this.tvDeliveryOrPickupAddress, mDeliveryOrPickupAddress);
    }
    // Example: setIsDeliveryType(true) sets 0x40. This block shows the delivery label and hides
    // navigate, and the 0x860 block below also reruns.
    if ((dirtyFlags & 0x840L) != 0) {
      this.tvDeliveryOrPickupLabel.setText(mIsDeliveryType ? R.string.delivery_address_label : R.string.pickup_branch_label);
      this.btnNavigate.setVisibility(mIsDeliveryType ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x860L) != 0) {
      // Mask 0x860 covers both inputs. Delivery true with shouldShowChangeDelivery false gives
      // GONE, and pickup always gives GONE whatever the flag.
      this.btnChangeLocation.setVisibility(mIsDeliveryType && mShouldShowChangeDelivery ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x880L) != 0) {
      // Expanding or collapsing touches only the details container. The arrow view itself is never
      // rotated or swapped here.
      this.llRestaurantDetails.setVisibility(mIsExpanded ? View.VISIBLE : View.GONE);
    }
    // Listeners are attached only on a full invalidation. Because the callbacks read the listener
    // fields at tap time, a new listener takes effect without reattaching.
    if ((dirtyFlags & 0x800L) != 0) {
      this.ivRestaurantArrow.setOnClickListener(mCallback1);
      this.btnChangeLocation.setOnClickListener(mCallback2);
      this.btnNavigate.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // The field is copied into a local so the null check and the call use the same reference.
        ExpandClickListener clickListener = mClickListener;
        if (clickListener != null) {
          // Passes the view and the current expanded state. Reacting, for example by calling
          // setIsExpanded, is left to the listener.
          clickListener.onArrowClicked(callbackArg_0, mIsExpanded);
        }
        break;
      }
      case 2: {
        ChangeOrderLocationListener chnageLocationListener = mChnageLocationListener;
        if (chnageLocationListener != null) {
          chnageLocationListener.onChangeLocationClicked();
        }
        break;
      }
      case 3: {
        NavigateClickListener navigationClickListener = mNavigationClickListener;
        if (navigationClickListener != null) {
          navigationClickListener.onNavigateClicked();
        }
        break;
      }
    }
  }
}
