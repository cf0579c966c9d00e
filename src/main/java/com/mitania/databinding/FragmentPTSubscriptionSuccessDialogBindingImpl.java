/*
 * Binds the subscription success dialog, whose only bound view is a payment message built from a
 * sessions count and a package price. Each setter stores its string, sets its bit (0x1 for price,
 * 0x2 for sessions) and requests a rebind, while invalidateAll sets 0x4. Because the message needs
 * both values, any of the three bits rebuilds it. No LiveData or observable fields are watched.
 */
package com.mitania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitania.BR;
import com.mitania.R;

public class FragmentPTSubscriptionSuccessDialogBindingImpl extends FragmentPTSubscriptionSuccessDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check_icon, 2);
        sViewsWithIds.put(R.id.tv_successful_payment, 3);
        // Views located by id go to slots 2 to 4. Slot 1, the payment message, is located by its
        // binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.btn_back_to_wallet, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPTSubscriptionSuccessDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root layout, and slots 1 to 4 hold the views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPTSubscriptionSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-field slots, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaymentMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, replacing the initial all-ones value; the 0x7
                // mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a non-String value for either id throws
        // ClassCastException.
        if (BR.packagePrice == variableId) {
            setPackagePrice((String) variable);
        }
        else if (BR.sessionsCount == variableId) {
            setSessionsCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackagePrice(@Nullable String PackagePrice) {
        this.mPackagePrice = PackagePrice;
        synchronized(this) {
            // Marks only the price bit, but the pass still rebuilds the whole message because both
            // values share one string.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.packagePrice);
        super.requestRebind();
    }
    @Override
    public void setSessionsCount(@Nullable String SessionsCount) {
        this.mSessionsCount = SessionsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sessionsCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter that races the pass
            // triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packagePrice = mPackagePrice;
        java.lang.String sessionsCount = mSessionsCount;
        java.lang.String tvPaymentMessageText = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // read tvPaymentMessage.getResources().getString(R.string.txt_successful_payment_message, sessionsCount, packagePrice)
                tvPaymentMessageText = tvPaymentMessage.getResources().getString(R.string.txt_successful_payment_message, sessionsCount, packagePrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMessage, tvPaymentMessageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
