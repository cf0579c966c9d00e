/*
 * Holds the views of a plan checkout screen. A plan card shows the image, name, duration,
 * description, price, original price and currency. An order card shows id, subtotal, VAT,
 * delivery, add-on and extra fees, discount, wallet credit and total. A promo code entry and a
 * wallet-balance entry each have their own button, progress bar and error text, above the payment
 * method radio buttons, terms checkbox, pay button and a screen-wide loader. The constructor
 * stores every view in the field of the same name. Data comes in as whole objects (OrderInfo,
 * PlanDetails, DietCenter) plus an image loader and the PaymentViewModel, each set through an
 * abstract setter.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitania.bases.services.ImageLoadingService;
import com.mitania.common.uimodels.OrderInfo;
import com.mitania.network.response.models.dietcenters.DietCenter;
import com.mitania.network.response.models.plans.PlanDetails;
import com.mitania.payment.PaymentViewModel;

/**
 * The views of fragment_payment: the plan, the order amounts, promo code and wallet states.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final CardView cvOrderInfo;

  @NonNull
  public final CardView cvPlanDetails;

  /**
   * The promo code and wallet entries each keep their own progress bar and error text, so one
   * request can show progress or an error while the other entry is left as it is.
   */
  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final EditText etWalletBalance;

  @NonNull
  public final ImageView ivPlanImage;

  @NonNull
  public final View line1;

  /**
   * The screen-wide loader is a separate view from pbPromoLoader and pbUseWalletLoader, so showing
   * one does not affect the others.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ProgressBar pbPromoLoader;

  @NonNull
  public final ProgressBar pbUseWalletLoader;

  @NonNull
  public final RadioButton rbMada;

  @NonNull
  public final RadioButton rbVisaMastercard;

  @NonNull
  public final RadioGroup rgPaymentMethods;

  /**
   * A nested binding for the included toolbar layout; its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final AppCollapsingToolbarBinding toolbar;

  @NonNull
  public final TextView tvChoosePaymentMethod;

  @NonNull
  public final TextView tvHaveAPromoCode;

  @NonNull
  public final TextView tvOrderAddonsFee;

  @NonNull
  public final TextView tvOrderDeliveryFees;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderExtraFees;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderSubtotal;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderVat;

  @NonNull
  public final TextView tvOrderWalletCredit;

  @NonNull
  public final TextView tvPlanDescription;

  @NonNull
  public final TextView tvPlanDuration;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanOriginalPrice;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanPriceCurrency;

  @NonNull
  public final TextView tvPromoCodeError;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvUseWallet;

  @NonNull
  public final TextView tvUseWalletError;

  @NonNull
  public final View vPromoCodeBackground;

  @NonNull
  public final View vWalletBackground;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  /**
   * The image loader is bound as a variable, not created here, so whoever sets up the binding
   * chooses the ImageLoadingService; it stays null until setImageLoading is called.
   */
  @Bindable
  protected ImageLoadingService mImageLoading;

  @Bindable
  protected DietCenter mDietCenter;

  @Bindable
  protected PaymentViewModel mViewmodel;

  /**
   * All order amounts come from one OrderInfo object, whereas the personal trainer checkout
   * binding takes each amount as its own String.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  @Bindable
  protected PlanDetails mPlanDetails;

  /**
   * The long parameter list must follow the same order as the fields; swapping two arguments of
   * the same type, such as two TextViews, would compile but put the wrong view in each field.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply,
      Button btnPay,
      Button btnUse,
      CheckBox cbTermsAndConditions,
      CardView cvOrderInfo,
      CardView cvPlanDetails,
      EditText etPromoCode,
      EditText etWalletBalance,
      ImageView ivPlanImage,
      View line1,
      ProgressBar loader,
      ProgressBar pbPromoLoader,
      ProgressBar pbUseWalletLoader,
      RadioButton rbMada,
      RadioButton rbVisaMastercard,
      RadioGroup rgPaymentMethods,
      AppCollapsingToolbarBinding toolbar,
      TextView tvChoosePaymentMethod,
      TextView tvHaveAPromoCode,
      TextView tvOrderAddonsFee,
      TextView tvOrderDeliveryFees,
      TextView tvOrderDiscount,
      TextView tvOrderExtraFees,
      TextView tvOrderId,
      TextView tvOrderSubtotal,
      TextView tvOrderTotal,
      TextView tvOrderVat,
      TextView tvOrderWalletCredit,
      TextView tvPlanDescription,
      TextView tvPlanDuration,
      TextView tvPlanName,
      TextView tvPlanOriginalPrice,
      TextView tvPlanPrice,
      TextView tvPlanPriceCurrency,
      TextView tvPromoCodeError,
      TextView tvSummary,
      TextView tvTermsAndConditions,
      TextView tvUseWallet,
      TextView tvUseWalletError,
      View vPromoCodeBackground,
      View vWalletBackground,
      View viewStep1,
      View viewStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnPay = btnPay;
    this.btnUse = btnUse;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.cvOrderInfo = cvOrderInfo;
    this.cvPlanDetails = cvPlanDetails;
    this.etPromoCode = etPromoCode;
    this.etWalletBalance = etWalletBalance;
    this.ivPlanImage = ivPlanImage;
    this.line1 = line1;
    this.loader = loader;
    this.pbPromoLoader = pbPromoLoader;
    this.pbUseWalletLoader = pbUseWalletLoader;
    this.rbMada = rbMada;
    this.rbVisaMastercard = rbVisaMastercard;
    this.rgPaymentMethods = rgPaymentMethods;
    this.toolbar = toolbar;
    this.tvChoosePaymentMethod = tvChoosePaymentMethod;
    this.tvHaveAPromoCode = tvHaveAPromoCode;
    this.tvOrderAddonsFee = tvOrderAddonsFee;
    this.tvOrderDeliveryFees = tvOrderDeliveryFees;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderExtraFees = tvOrderExtraFees;
    this.tvOrderId = tvOrderId;
    this.tvOrderSubtotal = tvOrderSubtotal;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderVat = tvOrderVat;
    this.tvOrderWalletCredit = tvOrderWalletCredit;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanName = tvPlanName;
    this.tvPlanOriginalPrice = tvPlanOriginalPrice;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPriceCurrency = tvPlanPriceCurrency;
    this.tvPromoCodeError = tvPromoCodeError;
    this.tvSummary = tvSummary;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvUseWallet = tvUseWallet;
    this.tvUseWalletError = tvUseWalletError;
    this.vPromoCodeBackground = vPromoCodeBackground;
    this.vWalletBackground = vWalletBackground;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
  }

  /**
   * All five setters accept null, so the layout's expressions must tolerate a missing plan, order,
   * center, view model or image loader.
   */
  public abstract void setImageLoading(@Nullable ImageLoadingService imageLoading);

  public abstract void setDietCenter(@Nullable DietCenter dietCenter);

  public abstract void setViewmodel(@Nullable PaymentViewModel viewmodel);

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  public abstract void setPlanDetails(@Nullable PlanDetails planDetails);
}
