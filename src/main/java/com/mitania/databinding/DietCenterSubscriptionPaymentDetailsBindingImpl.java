/*
 * Formats each payment amount into its labelled line, shows or hides the details block from
 * mExpanded, and forwards arrow clicks with the current expanded state to a listener. Each setter
 * stores its input and, through dirty, sets one bit from 0x1 to 0x100 and requests a rebind; 0x200
 * means everything. executeBindings takes and clears the bits and updates only the views whose
 * input bit or the 0x200 bit is set. That is why each check masks one input bit together with
 * 0x200.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mitania.BR;
import com.mitania.R;
import com.mitania.dietcenter_subscription_details.epoxy.ExpandClickListener;

/**
 * Generated-style binding for res/layout/diet_center_subscription_payment_details.xml: the
 * payment's lines, shown while expanded; the arrow hands the current state to the listener.
 */
public class DietCenterSubscriptionPaymentDetailsBindingImpl extends DietCenterSubscriptionPaymentDetailsBinding implements com.mitania.generated.callback.OnClickListener.Listener {
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1;

  public DietCenterSubscriptionPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Ten slots, found by layout tag alone: the root at 0, the arrow at 1, the block at 2, then
    // the lines at 3 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }
  private DietCenterSubscriptionPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the base's parameter order. For example, slot 6, the delivery fees
    // line, is the third argument, and slot 3, the order id, is the fourth.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[6],
        (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[4],
        (TextView) bindings[8], (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivPaymentArrow.setTag(null);
    this.llPaymentDetails.setTag(null);
    this.tvDeliveryFees.setTag(null);
    this.tvOrderId.setTag(null);
    this.tvPaymentMethod.setTag(null);
    this.tvPromocode.setTag(null);
    this.tvSubtotal.setTag(null);
    this.tvTotal.setTag(null);
    this.tvVat.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first pass can install it; the 1 comes back as sourceId
    // on a click.
    mCallback1 = new com.mitania.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x200 alone marks every view as stale, because every check below includes it.
      mDirtyFlags = 0x200L;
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
    if (BR.orderId == variableId) {
      setOrderId((String) variable);
    } else if (BR.subtotal == variableId) {
      setSubtotal((String) variable);
    } else if (BR.vat == variableId) {
      setVat((String) variable);
    } else if (BR.deliveryFees == variableId) {
      setDeliveryFees((String) variable);
    } else if (BR.promocode == variableId) {
      setPromocode((String) variable);
    } else if (BR.total == variableId) {
      setTotal((String) variable);
    } else if (BR.paymentMethod == variableId) {
      setPaymentMethod((String) variable);
    } else if (BR.expanded == variableId) {
      // safeUnbox turns a null Boolean into false, so clearing the variable collapses the block.
      setExpanded(safeUnbox((Boolean) variable));
    } else if (BR.expandClickListener == variableId) {
      setExpandClickListener((ExpandClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter goes through here. The bit is OR-ed in so changes add up until the next pass,
   * then observers of fieldId are told and a rebind is requested.
   */
  private void dirty(long flag, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  public void setOrderId(@Nullable String OrderId) {
    this.mOrderId = OrderId;
    dirty(0x1L, BR.orderId);
  }

  public void setSubtotal(@Nullable String Subtotal) {
    this.mSubtotal = Subtotal;
    dirty(0x2L, BR.subtotal);
  }

  public void setVat(@Nullable String Vat) {
    this.mVat = Vat;
    dirty(0x4L, BR.vat);
  }

  public void setDeliveryFees(@Nullable String DeliveryFees) {
    this.mDeliveryFees = DeliveryFees;
    dirty(0x8L, BR.deliveryFees);
  }

  public void setPromocode(@Nullable String Promocode) {
    this.mPromocode = Promocode;
    dirty(0x10L, BR.promocode);
  }

  public void setTotal(@Nullable String Total) {
    this.mTotal = Total;
    dirty(0x20L, BR.total);
  }

  public void setPaymentMethod(@Nullable String PaymentMethod) {
    this.mPaymentMethod = PaymentMethod;
    dirty(0x40L, BR.paymentMethod);
  }

  public void setExpanded(boolean Expanded) {
    this.mExpanded = Expanded;
    dirty(0x80L, BR.expanded);
  }

  public void setExpandClickListener(@Nullable ExpandClickListener ExpandClickListener) {
    this.mExpandClickListener = ExpandClickListener;
    dirty(0x100L, BR.expandClickListener);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** One payment line: its label's format with the value. */
  private static void setLine(TextView view, int format, String value) {
    TextViewBindingAdapter.setText(view, view.getResources().getString(format, value));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setter called during the pass sets a fresh bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x201L) != 0) {
      setLine(this.tvOrderId, R.string.payment_order_id, mOrderId);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      setLine(this.tvSubtotal, R.string.payment_subtotal, mSubtotal);
    }
    // After only setVat the flags are 0x4. 0x4 & 0x204 is nonzero while every other mask gives 0,
    // so only the VAT line is reformatted.
    if ((dirtyFlags & 0x204L) != 0) {
      setLine(this.tvVat, R.string.payment_vat, mVat);
    }
    if ((dirtyFlags & 0x208L) != 0) {
      setLine(this.tvDeliveryFees, R.string.payment_delivery_fees, mDeliveryFees);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      setLine(this.tvPromocode, R.string.payment_promocode, mPromocode);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      setLine(this.tvTotal, R.string.payment_total, mTotal);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      setLine(this.tvPaymentMethod, R.string.payment_method, mPaymentMethod);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      // Hidden as GONE, so the collapsed block takes no space in the layout.
      this.llPaymentDetails.setVisibility(mExpanded ? View.VISIBLE : View.GONE);
    }
    // The handler is installed only on a full pass. A new listener needs no rebind, because the
    // callback reads it on each click.
    if ((dirtyFlags & 0x200L) != 0) {
      this.ivPaymentArrow.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ExpandClickListener expandClickListener = mExpandClickListener;
    if (expandClickListener != null) {
      // mExpanded is passed as it is now. This binding never flips it, so the block changes only
      // when the caller calls setExpanded.
      expandClickListener.onArrowClicked(callbackArg_0, mExpanded);
    }
  }
}
