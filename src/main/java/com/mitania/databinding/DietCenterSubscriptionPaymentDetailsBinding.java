/*
 * Declares the payment details block's views and its bindable inputs: seven text amounts, whether
 * the block is expanded, and the listener for the arrow. A subclass supplies the views once in the
 * constructor and updates the inputs through setters.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mitania.dietcenter_subscription_details.epoxy.ExpandClickListener;

/** Generated-style binding base for res/layout/diet_center_subscription_payment_details.xml. */
public abstract class DietCenterSubscriptionPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentArrow;

  /**
   * The container whose visibility follows mExpanded.
   */
  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final TextView tvDeliveryFees;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPromocode;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVat;

  @Bindable
  protected String mOrderId;

  @Bindable
  protected String mSubtotal;

  @Bindable
  protected String mVat;

  @Bindable
  protected String mDeliveryFees;

  @Bindable
  protected String mPromocode;

  @Bindable
  protected String mTotal;

  @Bindable
  protected String mPaymentMethod;

  /**
   * Shows llPaymentDetails when true and hides it otherwise. A click on the arrow passes this
   * value to the listener without changing it.
   */
  @Bindable
  protected boolean mExpanded;

  /**
   * Read when the arrow is clicked, so it can be set after the views are bound.
   */
  @Bindable
  protected ExpandClickListener mExpandClickListener;

  /**
   * The views come in the same order as the fields above, so the subclass must place each mapped
   * slot by position.
   */
  protected DietCenterSubscriptionPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentArrow, LinearLayout llPaymentDetails, TextView tvDeliveryFees, TextView tvOrderId,
      TextView tvPaymentMethod, TextView tvPromocode, TextView tvSubtotal, TextView tvTotal, TextView tvVat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentArrow = ivPaymentArrow;
    this.llPaymentDetails = llPaymentDetails;
    this.tvDeliveryFees = tvDeliveryFees;
    this.tvOrderId = tvOrderId;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPromocode = tvPromocode;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
    this.tvVat = tvVat;
  }
}
