/*
 * Binds the payment screen's layout to five variables: an image loading service, a diet center, a
 * PaymentViewModel, order info and plan details. The constructor maps the layout's views once, and
 * executeBindings later copies values into them. Each setter and each LiveData change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the
 * object's lock, recomputes only the groups whose bits are set, and writes only the matching
 * views. The view model's wallet and promo code results are observed as LiveData, so their status,
 * errors and promo validity update loaders, error texts and the Apply button with no setter call.
 */
package com.mitania.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.mitania.BR;
import com.mitania.R;
import com.mitania.bases.BindAdaptersKt;
import com.mitania.bases.services.ImageLoadingService;
import com.mitania.bases.states.CommonStatusImp;
import com.mitania.bases.states.ICommonStatus;
import com.mitania.bases.states.IResult;
import com.mitania.common.uimodels.OrderInfo;
import com.mitania.network.response.models.dietcenters.DietCenter;
import com.mitania.network.response.models.order.PromoCodeResponse;
import com.mitania.network.response.models.plans.PlanDetails;
import com.mitania.network.response.models.wallet.UseWalletResponse;
import com.mitania.payment.PaymentViewModel;

import kotlin.Pair;

/**
 * Bits of mDirtyFlags: 0x1 wallet LiveData, 0x2 promo code LiveData, 0x4 imageLoading, 0x8
 * dietCenter, 0x10 viewmodel, 0x20 orderInfo, 0x40 planDetails, 0x80 full invalidation. Every
 * group mask tested in executeBindings includes 0x80, so a full invalidation refreshes every
 * group.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    /**
     * Null because no include entries are mapped. The toolbar's own binding is instead built in
     * the constructor from the view in slot 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs that carry no binding expression to their slot in the array built by
     * mapBindings. Slots 0 to 22 hold the views that do have expressions and are found through the
     * tags the constructor clears. Slots 23 to 44 are filled through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 23 is the toolbar's root view; the constructor wraps it with
        // AppCollapsingToolbarBinding.bind only when it was found.
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.view_step_1, 24);
        sViewsWithIds.put(R.id.view_step_2, 25);
        sViewsWithIds.put(R.id.cv_plan_details, 26);
        sViewsWithIds.put(R.id.tv_plan_price_currency, 27);
        sViewsWithIds.put(R.id.tv_choose_payment_method, 28);
        sViewsWithIds.put(R.id.rg_payment_methods, 29);
        sViewsWithIds.put(R.id.rb_visa_mastercard, 30);
        sViewsWithIds.put(R.id.rb_mada, 31);
        sViewsWithIds.put(R.id.tv_have_a_promo_code, 32);
        sViewsWithIds.put(R.id.et_promo_code, 33);
        sViewsWithIds.put(R.id.v_promo_code_background, 34);
        sViewsWithIds.put(R.id.tv_use_wallet, 35);
        sViewsWithIds.put(R.id.et_wallet_balance, 36);
        sViewsWithIds.put(R.id.btn_use, 37);
        sViewsWithIds.put(R.id.v_wallet_background, 38);
        sViewsWithIds.put(R.id.cv_order_info, 39);
        sViewsWithIds.put(R.id.tv_summary, 40);
        sViewsWithIds.put(R.id.line1, 41);
        sViewsWithIds.put(R.id.tv_order_discount, 42);
        sViewsWithIds.put(R.id.tv_order_wallet_credit, 43);
        sViewsWithIds.put(R.id.loader, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The root ScrollView in slot 0 and the ConstraintLayout in slot 1 have no field on the base
     * class. They are kept here so their lookup tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then replaces it with 0x80, which every group mask includes.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the total slot count, indices 0 to 44, covering the tagged views and every entry
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 handled in
        // onFieldChange. Each cast assumes the layout puts that view type at the listed slot; a
        // different type fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[37]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[41]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[29]
            , (bindings[23] != null) ? com.mitania.databinding.AppCollapsingToolbarBinding.bind((android.view.View) bindings[23]) : null
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Clears the lookup tags that mapBindings read to find the bound views.
        this.btnApply.setTag(null);
        this.btnPay.setTag(null);
        this.cbTermsAndConditions.setTag(null);
        this.ivPlanImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbPromoLoader.setTag(null);
        this.pbUseWalletLoader.setTag(null);
        this.tvOrderAddonsFee.setTag(null);
        this.tvOrderDeliveryFees.setTag(null);
        this.tvOrderExtraFees.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderSubtotal.setTag(null);
        this.tvOrderTotal.setTag(null);
        this.tvOrderVat.setTag(null);
        this.tvPlanDescription.setTag(null);
        this.tvPlanDuration.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvPlanOriginalPrice.setTag(null);
        this.tvPlanPrice.setTag(null);
        this.tvPromoCodeError.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        this.tvUseWalletError.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views keep the layout's static values
        // until some variable is set.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in. That bit alone selects every group, so any earlier
     * bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        // requestRebind defers the work; executeBindings runs later and consumes the flag.
        requestRebind();
    }

    /**
     * True while any bit set by a setter, a LiveData change or invalidateAll still waits for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageLoading == variableId) {
            setImageLoading((com.mitania.bases.services.ImageLoadingService) variable);
        }
        else if (BR.dietCenter == variableId) {
            setDietCenter((com.mitania.network.response.models.dietcenters.DietCenter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.mitania.payment.PaymentViewModel) variable);
        }
        else if (BR.orderInfo == variableId) {
            setOrderInfo((com.mitania.common.uimodels.OrderInfo) variable);
        }
        else if (BR.planDetails == variableId) {
            setPlanDetails((com.mitania.network.response.models.plans.PlanDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageLoading(@Nullable com.mitania.bases.services.ImageLoadingService ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageLoading);
        super.requestRebind();
    }
    @Override
    public void setDietCenter(@Nullable com.mitania.network.response.models.dietcenters.DietCenter DietCenter) {
        this.mDietCenter = DietCenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dietCenter);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.mitania.payment.PaymentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable com.mitania.common.uimodels.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }
    @Override
    public void setPlanDetails(@Nullable com.mitania.network.response.models.plans.PlanDetails PlanDetails) {
        this.mPlanDetails = PlanDetails;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.planDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPlacingOrderUsingWalletResult((androidx.lifecycle.LiveData<IResult<com.mitania.network.response.models.wallet.UseWalletResponse>>) object, fieldId);
            case 1 :
                return onChangeViewmodelPromoCodeResult((androidx.lifecycle.LiveData<IResult<kotlin.Pair<java.lang.String, com.mitania.network.response.models.order.PromoCodeResponse>>>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only the wallet group dirty. A LiveData emission arrives with fieldId BR._all; any
     * other id is ignored.
     */
    private boolean onChangeViewmodelPlacingOrderUsingWalletResult(androidx.lifecycle.LiveData<IResult<com.mitania.network.response.models.wallet.UseWalletResponse>> ViewmodelPlacingOrderUsingWalletResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the wallet handler, but it sets bit 0x2 so only the promo code group is
     * recomputed.
     */
    private boolean onChangeViewmodelPromoCodeResult(androidx.lifecycle.LiveData<IResult<kotlin.Pair<java.lang.String, com.mitania.network.response.models.order.PromoCodeResponse>>> ViewmodelPromoCodeResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change arriving mid-pass
        // sets fresh bits and triggers another pass, instead of being wiped with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every group in this pass sees the same variable
        // values even if a setter runs meanwhile.
        com.mitania.bases.services.ImageLoadingService imageLoading = mImageLoading;
        com.mitania.network.response.models.dietcenters.DietCenter dietCenter = mDietCenter;
        com.mitania.payment.PaymentViewModel viewmodel = mViewmodel;
        com.mitania.common.uimodels.OrderInfo orderInfo = mOrderInfo;
        com.mitania.network.response.models.plans.PlanDetails planDetails = mPlanDetails;
        java.lang.String planDetailsPriceString = null;
        int planDetailsOriginalPriceVisibility = 0;
        java.lang.String planDetailsName = null;
        java.lang.String planDetailsDurationText = null;
        java.lang.String planDetailsDescription = null;
        java.lang.String planDetailsImage = null;
        java.lang.String planDetailsOriginalPriceText = null;

        // Plan texts need 0x40 or 0x80. The image check also admits 0x4, because a new image
        // loading service must reload the picture.
        if ((dirtyFlags & 0xc4L) != 0) {
                if ((dirtyFlags & 0xc0L) != 0) {
                    java.lang.String planDetailsOriginalPrice = null;
                    int planDetailsNumOfDays = 0;
                    double planDetailsPrice = 0.0;
                    // With no plan, every read keeps its default: null texts, 0 days and price
                    // 0.0.
                    if (planDetails != null) {
                        // read planDetails.originalPrice
                        planDetailsOriginalPrice = planDetails.getOriginalPrice();
                        // read planDetails.description
                        planDetailsDescription = planDetails.getDescription();
                        // read planDetails.numOfDays
                        planDetailsNumOfDays = planDetails.getNumOfDays();
                        // read planDetails.price
                        planDetailsPrice = planDetails.getPrice();
                        // read planDetails.name
                        planDetailsName = planDetails.getName();
                    }

                    // read @string/txt_original_price
                    planDetailsOriginalPriceText = tvPlanOriginalPrice.getResources().getString(R.string.txt_original_price, planDetailsOriginalPrice);
                    // read Double.valueOf(planDetails.originalPrice)
                    java.lang.Double originalPriceValue = planDetailsOriginalPrice != null ? java.lang.Double.valueOf(planDetailsOriginalPrice) : null;
                    // Example: 30 days gives "30 " followed by the days string resource.
                    java.lang.String planDetailsNumOfDaysSpace = planDetailsNumOfDays + " ";
                    // read "" + planDetails.price
                    planDetailsPriceString = "" + planDetailsPrice;
                    // safeUnbox turns a null parsed value into 0.0, so a missing original price
                    // counts as none. The string was parsed with Double.valueOf, which throws
                    // NumberFormatException for text that is not a number.
                    double originalPriceUnboxed = ViewDataBinding.safeUnbox(originalPriceValue);
                    // read planDetails.numOfDays + " " + @string/days
                    planDetailsDurationText = planDetailsNumOfDaysSpace + tvPlanDuration.getResources().getString(R.string.days);
                    // Example: originalPrice "120" parses to 120.0, so the original price view
                    // becomes VISIBLE (0). "0" or null gives GONE (8).
                    boolean hasOriginalPrice = originalPriceUnboxed != 0.0;

                if((dirtyFlags & 0xc0L) != 0) {
                    if(hasOriginalPrice) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read originalPrice != 0 ? View.VISIBLE : View.GONE
                    planDetailsOriginalPriceVisibility = hasOriginalPrice ? 0 : 8;
                }
                // read planDetails.image
                planDetailsImage = (planDetails != null) ? planDetails.getImage() : null;
        }

        // Defaults to VISIBLE but only reaches the views when 0x88 is set, and that same condition
        // always recomputes it first.
        int termsAndConditionsVisibility = 0;
        // Terms show only when the diet center's termsAndConditions is non-null. A null diet
        // center counts as having none, which hides both views.
        if ((dirtyFlags & 0x88L) != 0) {

                    // read dietCenter.termsAndConditions != null
                    boolean hasTermsAndConditions = ((dietCenter != null) ? dietCenter.getTermsAndConditions() : null) != null;
            if ((dirtyFlags & 0x88L) != 0) {
                    if(hasTermsAndConditions) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
                    // read dietCenter.termsAndConditions != null ? View.VISIBLE : View.GONE
                    termsAndConditionsVisibility = hasTermsAndConditions ? 0 : 8;
        }

        // Declared outside the branches because the promo code error logic further down still
        // reads promoCodeResultData and hasPromoCodeData.
        kotlin.Pair<java.lang.String, com.mitania.network.response.models.order.PromoCodeResponse> promoCodeResultData = null;
        int btnApplyVisibility = 0;
        int promoLoaderVisibility = 0;
        boolean hasPromoCodeData = false;
        boolean hasWalletError = false;
        java.lang.String walletErrorMessage = null;
        int walletLoaderVisibility = 0;
        int walletErrorVisibility = 0;
        // 0x93 is the union of the wallet mask 0x91 and the promo mask 0x92. Each includes the
        // view model bit, since a new view model brings new LiveData objects.
        if ((dirtyFlags & 0x93L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                    // read viewmodel.getPlacingOrderUsingWalletResult()
                    androidx.lifecycle.LiveData<IResult<com.mitania.network.response.models.wallet.UseWalletResponse>> viewmodelPlacingOrderUsingWalletResult = (viewmodel != null) ? viewmodel.getPlacingOrderUsingWalletResult() : null;
                    // Points slot 0 at the current LiveData and drops the observer on any earlier
                    // one; a null view model clears the slot. LiveData only delivers to this
                    // binding while a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewmodelPlacingOrderUsingWalletResult);

                    // read viewmodel.getPlacingOrderUsingWalletResult().getValue()
                    com.mitania.bases.states.IResult<com.mitania.network.response.models.wallet.UseWalletResponse> placingOrderUsingWalletResultValue = viewmodelPlacingOrderUsingWalletResult != null ? viewmodelPlacingOrderUsingWalletResult.getValue() : null;
                    // A null LiveData or null value leaves status and error null, which reads as
                    // not loading and no error.
                    com.mitania.bases.states.ICommonStatus placingOrderUsingWalletResultStatus = null;
                    if (placingOrderUsingWalletResultValue != null) {
                        walletErrorMessage = placingOrderUsingWalletResultValue.fetchError();
                        placingOrderUsingWalletResultStatus = placingOrderUsingWalletResultValue.whichStatus();
                    }
                    // Error and loading are judged independently: a LOADING status that also
                    // carries an error shows both the loader and the error view.
                    hasWalletError = walletErrorMessage != null;
                    // Status is compared by identity with CommonStatusImp.LOADING, so only that
                    // exact instance counts as loading.
                    boolean walletLoading = placingOrderUsingWalletResultStatus == CommonStatusImp.LOADING;
            if ((dirtyFlags & 0x91L) != 0) {
                    if(hasWalletError) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
            }
            if((dirtyFlags & 0x91L) != 0) {
                    if(walletLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }
                    // read error != null ? View.VISIBLE : View.GONE
                    walletErrorVisibility = hasWalletError ? 0 : 8;
                    // read status == LOADING ? View.VISIBLE : View.GONE
                    walletLoaderVisibility = walletLoading ? 0 : 8;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    // read viewmodel.getPromoCodeResult_()
                    androidx.lifecycle.LiveData<IResult<kotlin.Pair<java.lang.String, com.mitania.network.response.models.order.PromoCodeResponse>>> viewmodelPromoCodeResult = (viewmodel != null) ? viewmodel.getPromoCodeResult_() : null;
                    // Slot 1 tracks getPromoCodeResult_(); onFieldChange turns its emissions into
                    // bit 0x2.
                    updateLiveDataRegistration(1, viewmodelPromoCodeResult);

                    // read viewmodel.getPromoCodeResult_().getValue()
                    com.mitania.bases.states.IResult<kotlin.Pair<java.lang.String, com.mitania.network.response.models.order.PromoCodeResponse>> promoCodeResultValue = viewmodelPromoCodeResult != null ? viewmodelPromoCodeResult.getValue() : null;
                    com.mitania.bases.states.ICommonStatus promoCodeResultStatus = null;
                    if (promoCodeResultValue != null) {
                        promoCodeResultStatus = promoCodeResultValue.whichStatus();
                        // The pair's first element later becomes the error text, and its second
                        // carries the validPromoCode flag.
                        promoCodeResultData = promoCodeResultValue.fetchData();
                    }
                    // While loading, the Apply button becomes INVISIBLE (4), which keeps its space
                    // in the layout, and the loader becomes VISIBLE. Otherwise the button is
                    // VISIBLE and the loader GONE (8).
                    boolean promoCodeNotLoading = promoCodeResultStatus != CommonStatusImp.LOADING;
                    boolean promoCodeLoading = promoCodeResultStatus == CommonStatusImp.LOADING;
                    hasPromoCodeData = promoCodeResultData != null;
            if ((dirtyFlags & 0x92L) != 0) {
                    if(promoCodeNotLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if(promoCodeLoading) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if(hasPromoCodeData) {
                            // This bit is checked again below; only when data exists is the
                            // response's validity read at all.
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
            }
                    // read status != LOADING ? View.VISIBLE : View.INVISIBLE
                    btnApplyVisibility = promoCodeNotLoading ? 0 : 4;
                    // read status == LOADING ? View.VISIBLE : View.GONE
                    promoLoaderVisibility = promoCodeLoading ? 0 : 8;
            }
        }

        boolean showPromoCodeError = false;
        int orderAddonsFeeVisibility = 0;
        java.lang.String orderInfoTotalPriceTxtPay = null;
        java.lang.String orderInfoExtraFeesText = null;
        int orderDeliveryFeeVisibility = 0;
        java.lang.String orderInfoSubTotalText = null;
        java.lang.String orderInfoVatCostText = null;
        java.lang.String orderInfoOrderIdText = null;
        java.lang.String orderInfoAddonsFeesText = null;
        java.lang.String orderInfoDeliveryFeesText = null;
        java.lang.String orderInfoTotalPriceText = null;
        // Order group, needing 0x20 or 0x80. A null orderInfo leaves the amounts null, both show
        // flags false and the id 0, so both fee rows are hidden and each format gets null or 0.
        if ((dirtyFlags & 0xa0L) != 0) {
                java.lang.String orderInfoAddonsFees = null;
                java.lang.String orderInfoVatCost = null;
                boolean orderInfoShouldShowAddonsFee = false;
                java.lang.String orderInfoTotalPrice = null;
                boolean orderInfoShouldShowDeliveryFee = false;
                java.lang.String orderInfoDeliveryFees = null;
                long orderInfoOrderId = 0;
                java.lang.String orderInfoSubTotal = null;
                java.lang.String orderInfoExtraFees = null;
                if (orderInfo != null) {
                    orderInfoAddonsFees = orderInfo.getAddonsFees();
                    orderInfoVatCost = orderInfo.getVatCost();
                    orderInfoShouldShowAddonsFee = orderInfo.shouldShowAddonsFee();
                    orderInfoTotalPrice = orderInfo.getTotalPrice();
                    orderInfoShouldShowDeliveryFee = orderInfo.shouldShowDeliveryFee();
                    orderInfoDeliveryFees = orderInfo.getDeliveryFees();
                    orderInfoOrderId = orderInfo.getOrderId();
                    orderInfoSubTotal = orderInfo.getSubTotal();
                    orderInfoExtraFees = orderInfo.getExtraFees();
                }
            if ((dirtyFlags & 0xa0L) != 0) {
                    if(orderInfoShouldShowAddonsFee) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                    if(orderInfoShouldShowDeliveryFee) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
            }

                // Each amount is passed as the format argument of its own string resource, using
                // the resources of the view that shows it.
                orderInfoAddonsFeesText = tvOrderAddonsFee.getResources().getString(R.string.txt_order_addons_fees, orderInfoAddonsFees);
                orderInfoVatCostText = tvOrderVat.getResources().getString(R.string.txt_order_vat, orderInfoVatCost);
                // The add-on and delivery fee rows use GONE (8) when their flag is false, so they
                // take no space.
                orderAddonsFeeVisibility = orderInfoShouldShowAddonsFee ? 0 : 8;
                orderInfoTotalPriceText = tvOrderTotal.getResources().getString(R.string.txt_order_total, orderInfoTotalPrice);
                // The total feeds two texts: the total line and the Pay button label.
                orderInfoTotalPriceTxtPay = btnPay.getResources().getString(R.string.txt_pay, orderInfoTotalPrice);
                orderDeliveryFeeVisibility = orderInfoShouldShowDeliveryFee ? 0 : 8;
                orderInfoDeliveryFeesText = tvOrderDeliveryFees.getResources().getString(R.string.txt_order_delivery_fees, orderInfoDeliveryFees);
                // The long order id is boxed to a Long for the format arguments.
                orderInfoOrderIdText = tvOrderId.getResources().getString(R.string.txt_order_id, java.lang.Long.valueOf(orderInfoOrderId));
                orderInfoSubTotalText = tvOrderSubtotal.getResources().getString(R.string.txt_order_subtotal, orderInfoSubTotal);
                orderInfoExtraFeesText = tvOrderExtraFees.getResources().getString(R.string.txt_order_extra_fees, orderInfoExtraFees);
        }

        // read error != null ? error : ""
        java.lang.String walletErrorText = ((dirtyFlags & 0x91L) != 0) ? (hasWalletError ? walletErrorMessage : "") : null;

        boolean invalidPromoCode = false;
        // Entered only when promo data existed in this pass; otherwise invalidPromoCode stays
        // false. A null response counts as invalid because its validity defaults to false before
        // negation.
        if ((dirtyFlags & 0x20000000L) != 0) {
                // read promoCodeResultData.second.validPromoCode
                com.mitania.network.response.models.order.PromoCodeResponse promoCodeResponse = (promoCodeResultData != null) ? promoCodeResultData.getSecond() : null;
                invalidPromoCode = !((promoCodeResponse != null) ? promoCodeResponse.getValidPromoCode() : false);
        }

        int promoCodeErrorVisibility = 0;
        // The error shows only when data exists and validPromoCode is false. Missing data forces
        // it off.
        if ((dirtyFlags & 0x92L) != 0) {
                // read promoCodeResultData != null && !validPromoCode
                if (!hasPromoCodeData) {
                    invalidPromoCode = false;
                }
            if ((dirtyFlags & 0x92L) != 0) {
                    if(invalidPromoCode) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
            }
                // Example: a pair of an error message and a response with validPromoCode false
                // shows that message with a VISIBLE error view. A valid response hides the view
                // and empties its text.
                showPromoCodeError = invalidPromoCode;
                promoCodeErrorVisibility = invalidPromoCode ? 0 : 8;
        }

        // read promoCodeResultData.first
        java.lang.String promoCodeErrorText = ((dirtyFlags & 0x2000000L) != 0 && promoCodeResultData != null) ? promoCodeResultData.getFirst() : null;
        // Bit 0x2000000 is set only for an invalid code, so only then does the pair's first
        // element become the text. Otherwise the text is emptied while the group is dirty, or left
        // null when it is not, and then the view is not touched.
        if ((dirtyFlags & 0x92L) != 0) {
                if (!showPromoCodeError) {
                    promoCodeErrorText = "";
                }
        }
        else {
                promoCodeErrorText = null;
        }

        // Views are written only for groups whose mask is set, so an unchanged group keeps its
        // text and visibility.
        if ((dirtyFlags & 0x92L) != 0) {
            this.btnApply.setVisibility(btnApplyVisibility);
            this.pbPromoLoader.setVisibility(promoLoaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCodeError, promoCodeErrorText);
            this.tvPromoCodeError.setVisibility(promoCodeErrorVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes leave unchanged views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, orderInfoTotalPriceTxtPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAddonsFee, orderInfoAddonsFeesText);
            this.tvOrderAddonsFee.setVisibility(orderAddonsFeeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDeliveryFees, orderInfoDeliveryFeesText);
            this.tvOrderDeliveryFees.setVisibility(orderDeliveryFeeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderExtraFees, orderInfoExtraFeesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderInfoOrderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubtotal, orderInfoSubTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTotal, orderInfoTotalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderVat, orderInfoVatCostText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The checkbox and its label share one visibility value, so they appear and disappear
            // together.
            this.cbTermsAndConditions.setVisibility(termsAndConditionsVisibility);
            this.tvTermsAndConditions.setVisibility(termsAndConditionsVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Reloads the plan image through BindAdaptersKt.bindImage, passing the default
            // placeholder drawable, the current image loading service, a dimension resource and
            // false. A null image value is passed on unchanged.
            com.mitania.bases.BindAdaptersKt.bindImage(
        this.ivPlanImage,
        planDetailsImage,
        androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlanImage.getContext(), com.mitania.R.drawable.default_placeholder),
        imageLoading,
        ivPlanImage.getResources().getDimension(R.dimen._2dp),
        false);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.pbUseWalletLoader.setVisibility(walletLoaderVisibility);
            // The text is the error itself when present and an empty string otherwise, so a
            // cleared error leaves no stale message behind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseWalletError, walletErrorText);
            this.tvUseWalletError.setVisibility(walletErrorVisibility);
        }
        // The original price line takes its text from the txt_original_price format and its
        // visibility from the parsed value. The price line shows the double as plain text.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDescription, planDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDuration, planDetailsDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, planDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanOriginalPrice, planDetailsOriginalPriceText);
            this.tvPlanOriginalPrice.setVisibility(planDetailsOriginalPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanPrice, planDetailsPriceString);
        }
    }
}
