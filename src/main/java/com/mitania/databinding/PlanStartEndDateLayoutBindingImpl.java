/*
 * Binds the plan dates row. Each setter stores its value, sets its own dirty bit, notifies
 * observers of the property and requests a rebind; executeBindings later copies only the dirty
 * values into the views. The bits are 0x1 start, 0x2 end, 0x4 status, 0x8 listener and 0x10
 * visibility flag, and 0x20 marks a full invalidate that every view check also tests. Taps on the
 * freeze button arrive through one callback object, which forwards them to whatever listener is
 * set at that moment.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mitania.BR;
import com.mitania.R;
import com.mitania.dietcenter_subscription_details.epoxy.FreezePackageClickListener;

/**
 * Generated-style binding for res/layout/plan_start_end_date_layout.xml: the plan's dates, its
 * status and the freeze button, shown only when shouldShowFreezeButton is set.
 */
public class PlanStartEndDateLayoutBindingImpl extends PlanStartEndDateLayoutBinding implements com.mitania.generated.callback.OnClickListener.Listener {
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * -1 marks every bit dirty until invalidateAll in the constructor sets the flags to 0x20.
   */
  private long mDirtyFlags = -1;

  public PlanStartEndDateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Five bound views: the root at 0, start date at 1, end date at 2, status at 3 and the freeze
    // button at 4, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private PlanStartEndDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
        (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnFreeze.setTag(null);
    this.tvEndDate.setTag(null);
    this.tvStartDate.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    // Created once; the id 1 is the sourceId that comes back to _internalCallbackOnClick.
    mCallback1 = new com.mitania.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning replaces any pending bits, which loses nothing because 0x20 alone makes every
      // check in executeBindings pass.
      mDirtyFlags = 0x20L;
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
    boolean variableSet = true;
    // Unknown ids fall through and return false, so the caller learns this binding has no such
    // variable.
    if (BR.start == variableId) {
      setStart((String) variable);
    } else if (BR.end == variableId) {
      setEnd((String) variable);
    } else if (BR.status == variableId) {
      setStatus((String) variable);
    } else if (BR.freezePackageClickListener == variableId) {
      setFreezePackageClickListener((FreezePackageClickListener) variable);
    } else if (BR.shouldShowFreezeButton == variableId) {
      // safeUnbox turns a null Boolean into false, so passing null hides the freeze button.
      setShouldShowFreezeButton(safeUnbox((Boolean) variable));
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStart(@Nullable String Start) {
    this.mStart = Start;
    synchronized (this) {
      // The lock guards the flags against executeBindings, which reads and clears them under the
      // same monitor.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.start);
    super.requestRebind();
  }

  public void setEnd(@Nullable String End) {
    this.mEnd = End;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.end);
    super.requestRebind();
  }

  public void setStatus(@Nullable String Status) {
    this.mStatus = Status;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  public void setFreezePackageClickListener(@Nullable FreezePackageClickListener FreezePackageClickListener) {
    this.mFreezePackageClickListener = FreezePackageClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.freezePackageClickListener);
    super.requestRebind();
  }

  public void setShouldShowFreezeButton(boolean ShouldShowFreezeButton) {
    this.mShouldShowFreezeButton = ShouldShowFreezeButton;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.shouldShowFreezeButton);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared in one locked step, so a setter that runs during the bind
    // sets a fresh bit for the next pass and its change is not dropped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each mask pairs one property's bit with 0x20. For example, after setEnd alone the flags are
    // 0x2, so only the end date check (0x22) passes and the other views keep their text.
    if ((dirtyFlags & 0x21L) != 0) {
      // mStart is the format argument of the subscription_start_date resource rather than the
      // whole text; the end date below works the same way.
      TextViewBindingAdapter.setText(this.tvStartDate, tvStartDate.getResources().getString(R.string.subscription_start_date, mStart));
    }
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.tvEndDate, tvEndDate.getResources().getString(R.string.subscription_end_date, mEnd));
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.tvStatus, mStatus);
    }
    // Bit 0x8 is tested by no check, so setting the listener rebinds no view; the click callback
    // reads the field directly instead.
    if ((dirtyFlags & 0x30L) != 0) {
      this.btnFreeze.setVisibility(mShouldShowFreezeButton ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The click callback is attached only on a full rebind because the callback object never
      // changes.
      this.btnFreeze.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The listener is copied to a local before the null check, so the check and the call see the
    // same listener; with no listener set, the tap does nothing.
    FreezePackageClickListener freezePackageClickListener = mFreezePackageClickListener;
    if (freezePackageClickListener != null) {
      freezePackageClickListener.onFreezePackageClicked();
    }
  }
}
