/*
 * Binds the personal-trainer package checkout screen. Six setters store their values and each ORs
 * one bit into mDirtyFlags before requesting a rebind. executeBindings later reads those bits to
 * recompute only the affected texts and visibilities. The view model's checkout LiveData is
 * observed as local field 0, so a new checkout result sets bit 0x1 through onFieldChange and moves
 * the pay button and loader between the loading and idle states. The constructor runs
 * invalidateAll so that the first pass writes every bound view. All reads and writes of the flags
 * go through synchronized(this).
 */
package com.mitania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitania.BR;
import com.mitania.R;

public class FragmentPTPackageSubscriptionBindingImpl extends FragmentPTPackageSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id are stored at these binding-array slots, 10 to 22. Slots 0 to
        // 9 are filled from the layout's binding tags instead, which is why the constructor later
        // clears those views' tags.
        sViewsWithIds = new SparseIntArray();
        // Slot 10 holds the root of an included toolbar layout, which the constructor wraps in its
        // own binding or leaves null when it is absent.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_package_group_name, 11);
        sViewsWithIds.put(R.id.cv_package_info, 12);
        sViewsWithIds.put(R.id.tv_session, 13);
        sViewsWithIds.put(R.id.tv_session_currency, 14);
        sViewsWithIds.put(R.id.tv_choose_payment_method, 15);
        sViewsWithIds.put(R.id.rg_payment_methods, 16);
        sViewsWithIds.put(R.id.rb_visa_mastercard, 17);
        sViewsWithIds.put(R.id.rb_mada, 18);
        sViewsWithIds.put(R.id.cv_order_info, 19);
        sViewsWithIds.put(R.id.tv_summary, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.cb_terms_and_conditions, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPTPackageSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into a 23-element array, one slot for each index from 0 to 22 used
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPTPackageSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class reserve one observed-field slot: the checkout LiveData that
        // executeBindings registers under id 0. The array slots are cast in the order the
        // superclass constructor declares its view fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , bindings[10] != null ? AppCollapsingToolbarBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // Removes the binding tags that mapBindings used to locate these slot 0 to 9 views,
        // leaving their tags free.
        this.btnPay.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderSubtotal.setTag(null);
        this.tvOrderTotal.setTag(null);
        this.tvOrderVat.setTag(null);
        this.tvPackagePrice.setTag(null);
        this.tvSessionsNumber.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it the bound views stay empty until some setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so one pass rewrites every bound view. It replaces, rather than adds to, the
                // initial all-ones value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id. A value of the wrong type throws ClassCastException, and
        // an unknown id returns false without changing anything.
        if (BR.subTotal == variableId) {
            setSubTotal((String) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((String) variable);
        }
        else if (BR.orderId == variableId) {
            setOrderId((Long) variable);
        }
        else if (BR.ptPackageSubscriptionViewModel == variableId) {
            setPtPackageSubscriptionViewModel((com.mitania.pt_package_subscription.PTPackageSubscriptionViewModel) variable);
        }
        else if (BR.ptPackage == variableId) {
            setPtPackage((com.mitania.network.response.models.personaltrainers.PTPackage) variable);
        }
        else if (BR.vatCost == variableId) {
            setVatCost((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTotal(@Nullable String SubTotal) {
        // Each setter stores its value first, then marks its own bit: 0x2 here, totalPrice 0x4,
        // orderId 0x8, view model 0x10, package 0x20, VAT 0x40. This lets executeBindings skip
        // every unrelated view.
        this.mSubTotal = SubTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subTotal);
        // requestRebind defers and coalesces the work, so several setter calls in a row lead to
        // one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setOrderId(@Nullable Long OrderId) {
        this.mOrderId = OrderId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderId);
        super.requestRebind();
    }
    @Override
    public void setPtPackageSubscriptionViewModel(@Nullable com.mitania.pt_package_subscription.PTPackageSubscriptionViewModel PtPackageSubscriptionViewModel) {
        // A new view model sets 0x10, which makes the next pass re-read get_checkoutResponse and
        // move the LiveData observer to the new object.
        this.mPtPackageSubscriptionViewModel = PtPackageSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ptPackageSubscriptionViewModel);
        super.requestRebind();
    }
    @Override
    public void setPtPackage(@Nullable com.mitania.network.response.models.personaltrainers.PTPackage PtPackage) {
        this.mPtPackage = PtPackage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ptPackage);
        super.requestRebind();
    }
    @Override
    public void setVatCost(@Nullable String VatCost) {
        this.mVatCost = VatCost;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vatCost);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the checkout LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePtPackageSubscriptionViewModelCheckoutResponse((androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePtPackageSubscriptionViewModelCheckoutResponse(androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.lang.String>> PtPackageSubscriptionViewModelCheckoutResponse, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // LiveData observers report BR._all, so any new checkout value sets 0x1, and
                    // returning true triggers a rebind of the button and loader visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A setter that runs during the rest
        // of the pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the pass works on one consistent snapshot even if a
        // setter replaces a field meanwhile.
        java.lang.String subTotal = mSubTotal;
        java.lang.String totalPrice = mTotalPrice;
        java.lang.Long orderId = mOrderId;
        com.mitania.pt_package_subscription.PTPackageSubscriptionViewModel ptPackageSubscriptionViewModel = mPtPackageSubscriptionViewModel;
        com.mitania.network.response.models.personaltrainers.PTPackage ptPackage = mPtPackage;
        java.lang.String vatCost = mVatCost;
        androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.lang.String>> ptPackageSubscriptionViewModelCheckoutResponse = null;
        // These are the defaults used when a source is null: price 0.0, duration 0, status null,
        // and the idle visibility pair.
        double ptPackagePrice = 0.0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPtPackageSubscriptionViewModelCheckoutResponseWhichStatusNullableLoading = false;
        com.mitania.bases.states.IResult<java.lang.String> ptPackageSubscriptionViewModelCheckoutResponseGetValue = null;
        java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxPtPackageExpirationDuration = null;
        int ptPackageExpirationDuration = 0;
        com.mitania.bases.states.CommonStatusImp ptPackageSubscriptionViewModelCheckoutResponseWhichStatus = null;
        java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxPtPackagePrice = null;
        int btnPayVisibility = 0;
        int loaderVisibility = 0;
        java.lang.String tvOrderVatText = null;
        java.lang.String tvOrderSubtotalText = null;
        java.lang.String btnPayText = null;
        java.lang.String tvOrderTotalText = null;
        java.lang.String tvOrderIdText = null;

        // Runs when the view model changes (0x10), a new checkout value arrives (0x1) or
        // everything is invalidated (0x80).
        if ((dirtyFlags & 0x91L) != 0) {

                if (ptPackageSubscriptionViewModel != null) {
                    // read ptPackageSubscriptionViewModel.get_checkoutResponse()
                    ptPackageSubscriptionViewModelCheckoutResponse = ptPackageSubscriptionViewModel.get_checkoutResponse();
                }
            // Points observer slot 0 at the current LiveData; with a null view model it receives
            // null and observation stops.
            updateLiveDataRegistration(0, ptPackageSubscriptionViewModelCheckoutResponse);

                if (ptPackageSubscriptionViewModelCheckoutResponse != null) {
                    // read ptPackageSubscriptionViewModel.get_checkoutResponse().getValue()
                    ptPackageSubscriptionViewModelCheckoutResponseGetValue = ptPackageSubscriptionViewModelCheckoutResponse.getValue();
                }

                // A null view model, LiveData or value leaves the status null, which is unequal to
                // LOADING, so the idle state is chosen. Example: a LOADING status gives btnPay
                // INVISIBLE, keeping its space in the layout, and the loader VISIBLE. Any other
                // status, or none, gives btnPay VISIBLE and the loader GONE.
                if (ptPackageSubscriptionViewModelCheckoutResponseGetValue != null) {
                    // read ptPackageSubscriptionViewModel.get_checkoutResponse().getValue().whichStatus()
                    ptPackageSubscriptionViewModelCheckoutResponseWhichStatus = ptPackageSubscriptionViewModelCheckoutResponseGetValue.whichStatus();
                }

                // read ptPackageSubscriptionViewModel.get_checkoutResponse().getValue().whichStatus() == CommonStatusImp.LOADING
                androidxDatabindingViewDataBindingSafeUnboxPtPackageSubscriptionViewModelCheckoutResponseWhichStatusNullableLoading = (ptPackageSubscriptionViewModelCheckoutResponseWhichStatus) == (com.mitania.bases.states.CommonStatusImp.LOADING);
            if((dirtyFlags & 0x91L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPtPackageSubscriptionViewModelCheckoutResponseWhichStatusNullableLoading) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read ptPackageSubscriptionViewModel.get_checkoutResponse().getValue().whichStatus() == CommonStatusImp.LOADING ? View.INVISIBLE : View.VISIBLE
                btnPayVisibility = androidxDatabindingViewDataBindingSafeUnboxPtPackageSubscriptionViewModelCheckoutResponseWhichStatusNullableLoading ? View.INVISIBLE : View.VISIBLE;
                // read ptPackageSubscriptionViewModel.get_checkoutResponse().getValue().whichStatus() == CommonStatusImp.LOADING ? View.VISIBLE : View.GONE
                loaderVisibility = androidxDatabindingViewDataBindingSafeUnboxPtPackageSubscriptionViewModelCheckoutResponseWhichStatusNullableLoading ? View.VISIBLE : View.GONE;
        }
        // Package values are re-read only when the package bit (0x20) or the invalidate-all bit
        // (0x80) is set.
        if ((dirtyFlags & 0xa0L) != 0) {

            // With a null package, both texts fall back to the defaults and show "0.0" and "0".
            // Example: a price of 150 becomes "150.0" because it is held as a double, and an
            // expiration duration of 30 becomes "30".
            if (ptPackage != null) {
                // read ptPackage.getPrice()
                ptPackagePrice = ptPackage.getPrice();
                // read ptPackage.getExpiration_duration()
                ptPackageExpirationDuration = ptPackage.getExpiration_duration();
            }

                // read String.valueOf(ptPackage.getExpiration_duration())
                javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxPtPackageExpirationDuration = java.lang.String.valueOf(ptPackageExpirationDuration);
                // read String.valueOf(ptPackage.getPrice())
                javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxPtPackagePrice = java.lang.String.valueOf(ptPackagePrice);
        }

        // Each text is built from its own TextView's Resources, with the variable passed as the
        // format argument. It is rebuilt only under that variable's bit or 0x80; here 0x40 covers
        // VAT.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read tvOrderVat.getResources().getString(R.string.txt_order_vat, vatCost)
                tvOrderVatText = tvOrderVat.getResources().getString(R.string.txt_order_vat, vatCost);
        }
        if ((dirtyFlags & 0x82L) != 0) {

                // read tvOrderSubtotal.getResources().getString(R.string.txt_order_subtotal, subTotal)
                tvOrderSubtotalText = tvOrderSubtotal.getResources().getString(R.string.txt_order_subtotal, subTotal);
        }
        // totalPrice feeds two views, the pay button label and the order total line, so both are
        // rebuilt together under 0x84.
        if ((dirtyFlags & 0x84L) != 0) {

                // read btnPay.getResources().getString(R.string.txt_pay, totalPrice)
                btnPayText = btnPay.getResources().getString(R.string.txt_pay, totalPrice);
                // read tvOrderTotal.getResources().getString(R.string.txt_order_total, totalPrice)
                tvOrderTotalText = tvOrderTotal.getResources().getString(R.string.txt_order_total, totalPrice);
        }
        // orderId is passed to the format as a Long, not as preformatted text.
        if ((dirtyFlags & 0x88L) != 0) {

                // read tvOrderId.getResources().getString(R.string.txt_order_id, orderId)
                tvOrderIdText = tvOrderId.getResources().getString(R.string.txt_order_id, orderId);
        }
        // Views are written in a separate phase after every value is computed. Each write is
        // guarded by the same mask that computed its value, so a view is touched only when its
        // inputs changed.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, btnPayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTotal, tvOrderTotalText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.btnPay.setVisibility(btnPayVisibility);
            this.loader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, tvOrderIdText);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubtotal, tvOrderSubtotalText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderVat, tvOrderVatText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // tvSessionsNumber shows the package's expiration duration value; the package has no
            // separate session count field read here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackagePrice, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxPtPackagePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionsNumber, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxPtPackageExpirationDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
