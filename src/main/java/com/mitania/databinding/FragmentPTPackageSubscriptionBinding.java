/*
 * Holds the views and bound values of a personal trainer package checkout screen: a package card
 * (group name, price, session count and currency), an order card (id, subtotal, VAT, total), two
 * payment method radio buttons, a terms checkbox, a pay button and a loader. The constructor
 * receives every view already taken from the inflated layout and keeps it in a final field, so
 * callers reach each view directly. The six bound values can only be changed through the abstract
 * setters, which a concrete subclass must implement.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitania.network.response.models.personaltrainers.PTPackage;
import com.mitania.pt_package_subscription.PTPackageSubscriptionViewModel;

/**
 * The views of fragment_p_t_package_subscription: a personal trainer package, its order amounts and the checkout state.
 */
public abstract class FragmentPTPackageSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final CardView cvOrderInfo;

  @NonNull
  public final CardView cvPackageInfo;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RadioButton rbMada;

  @NonNull
  public final RadioButton rbVisaMastercard;

  @NonNull
  public final RadioGroup rgPaymentMethods;

  /**
   * A nested binding for an included layout rather than a plain view, so the toolbar's own child
   * views are reached through this object's fields.
   */
  @NonNull
  public final AppCollapsingToolbarBinding toolbar;

  @NonNull
  public final TextView tvChoosePaymentMethod;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderSubtotal;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderVat;

  @NonNull
  public final TextView tvPackageGroupName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvSessionCurrency;

  @NonNull
  public final TextView tvSessionsNumber;

  @NonNull
  public final TextView tvSummary;

  /**
   * The amounts are Strings, so any number or currency formatting has to be done before they are
   * passed in; the layout only displays them.
   */
  @Bindable
  protected String mSubTotal;

  @Bindable
  protected String mTotalPrice;

  /**
   * Boxed Long rather than long, so setOrderId can take null.
   */
  @Bindable
  protected Long mOrderId;

  /**
   * The view model is bound like any other variable, so the layout can read from it or call into
   * it without the fragment wiring each view by hand.
   */
  @Bindable
  protected PTPackageSubscriptionViewModel mPtPackageSubscriptionViewModel;

  @Bindable
  protected PTPackage mPtPackage;

  @Bindable
  protected String mVatCost;

  protected FragmentPTPackageSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay,
      CheckBox cbTermsAndConditions,
      CardView cvOrderInfo,
      CardView cvPackageInfo,
      View line1,
      ProgressBar loader,
      RadioButton rbMada,
      RadioButton rbVisaMastercard,
      RadioGroup rgPaymentMethods,
      AppCollapsingToolbarBinding toolbar,
      TextView tvChoosePaymentMethod,
      TextView tvOrderId,
      TextView tvOrderSubtotal,
      TextView tvOrderTotal,
      TextView tvOrderVat,
      TextView tvPackageGroupName,
      TextView tvPackagePrice,
      TextView tvSession,
      TextView tvSessionCurrency,
      TextView tvSessionsNumber,
      TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.cvOrderInfo = cvOrderInfo;
    this.cvPackageInfo = cvPackageInfo;
    this.line1 = line1;
    this.loader = loader;
    this.rbMada = rbMada;
    this.rbVisaMastercard = rbVisaMastercard;
    this.rgPaymentMethods = rgPaymentMethods;
    this.toolbar = toolbar;
    this.tvChoosePaymentMethod = tvChoosePaymentMethod;
    this.tvOrderId = tvOrderId;
    this.tvOrderSubtotal = tvOrderSubtotal;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderVat = tvOrderVat;
    this.tvPackageGroupName = tvPackageGroupName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvSession = tvSession;
    this.tvSessionCurrency = tvSessionCurrency;
    this.tvSessionsNumber = tvSessionsNumber;
    this.tvSummary = tvSummary;
  }

  /**
   * Each setter accepts null, so a subclass must bind safely when a value is absent.
   */
  public abstract void setSubTotal(@Nullable String subTotal);

  public abstract void setTotalPrice(@Nullable String totalPrice);

  public abstract void setOrderId(@Nullable Long orderId);

  public abstract void setPtPackageSubscriptionViewModel(@Nullable PTPackageSubscriptionViewModel ptPackageSubscriptionViewModel);

  public abstract void setPtPackage(@Nullable PTPackage ptPackage);

  public abstract void setVatCost(@Nullable String vatCost);
}
