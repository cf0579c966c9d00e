/*
 * Holds the views of a payment success dialog: a check icon, a success title, a payment message
 * and a button leading back to the wallet. The constructor stores each view once, and the package
 * price and session count are bound as Strings through the two abstract setters, both of which
 * accept null.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_p_t_subscription_success_dialog: the paid sessions count and price.
 */
public abstract class FragmentPTSubscriptionSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToWallet;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final TextView tvPaymentMessage;

  @NonNull
  public final TextView tvSuccessfulPayment;

  /**
   * Strings rather than numbers, so formatting must be done before setPackagePrice or
   * setSessionsCount is called.
   */
  @Bindable
  protected String mPackagePrice;

  @Bindable
  protected String mSessionsCount;

  protected FragmentPTSubscriptionSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToWallet,
      ImageView ivCheckIcon,
      TextView tvPaymentMessage,
      TextView tvSuccessfulPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToWallet = btnBackToWallet;
    this.ivCheckIcon = ivCheckIcon;
    this.tvPaymentMessage = tvPaymentMessage;
    this.tvSuccessfulPayment = tvSuccessfulPayment;
  }

  public abstract void setPackagePrice(@Nullable String packagePrice);

  public abstract void setSessionsCount(@Nullable String sessionsCount);
}
