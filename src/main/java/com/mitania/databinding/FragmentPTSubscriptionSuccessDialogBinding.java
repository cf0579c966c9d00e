package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitania.R;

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

  @NonNull
  public static FragmentPTSubscriptionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPTSubscriptionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPTSubscriptionSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_p_t_subscription_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPTSubscriptionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPTSubscriptionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPTSubscriptionSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_p_t_subscription_success_dialog, null, false, component);
  }

  public static FragmentPTSubscriptionSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPTSubscriptionSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPTSubscriptionSuccessDialogBinding)bind(component, view, R.layout.fragment_p_t_subscription_success_dialog);
  }
}
