/*
 * Binds a starting-date row: a TextView shows the selected date through a string resource
 * template, and a Button reports clicks to a change-date listener. The listener setter sets bit
 * 0x1, the date setter sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the
 * bits under the instance lock and updates only the views whose mask matches. The listener is
 * fetched when the button is clicked, not during binding.
 */
package com.mitania.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mitania.BR;
import com.mitania.R;

public class PlanSelectedDateBindingImpl extends PlanSelectedDateBinding implements com.mitania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlanSelectedDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 tagged views are collected: slot 0 is the root LinearLayout, slot 1 the date TextView
        // and slot 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlanSelectedDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass receives no views, so all three are held only in this class's private
        // fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.mitania.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind, which writes
        // the date text and attaches the button callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of both masks used in executeBindings
                // (0x6 and 0x4).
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
        // Dispatches a BR id to its typed setter; an unknown id returns false, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.changeDateListener == variableId) {
            setChangeDateListener((com.mitania.plan_meals.epoxy_helper.ChangeDateClickListener) variable);
        }
        else if (BR.planSelectedStartingDate == variableId) {
            setPlanSelectedStartingDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 belongs to no view mask, so the rebind writes nothing; the click callback reads the
     * new listener when the button is pressed.
     */
    public void setChangeDateListener(@Nullable com.mitania.plan_meals.epoxy_helper.ChangeDateClickListener ChangeDateListener) {
        this.mChangeDateListener = ChangeDateListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changeDateListener);
        super.requestRebind();
    }
    /**
     * Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the date text is re-formatted, while 0x2 & 0x4 =
     * 0 leaves the button listener as it is.
     */
    public void setPlanSelectedStartingDate(@Nullable java.lang.String PlanSelectedStartingDate) {
        this.mPlanSelectedStartingDate = PlanSelectedStartingDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.planSelectedStartingDate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps setter calls made during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mChangeDateListener
        com.mitania.plan_meals.epoxy_helper.ChangeDateClickListener changeDateListener = mChangeDateListener;
        // field mPlanSelectedStartingDate
        java.lang.String planSelectedStartingDate = mPlanSelectedStartingDate;

        java.lang.String textViewAndroidDatabindingConvertStringFormatToStringmPlanSelectedStartingDate = null;

        // The date goes into the starting_date_placeholder template, which is resolved through the
        // text view's resources.
        if ((dirtyFlags & 0x6L) != 0) {
            // read mboundView1.getResources().getString(R.string.starting_date_placeholder, mPlanSelectedStartingDate)
            textViewAndroidDatabindingConvertStringFormatToStringmPlanSelectedStartingDate = mboundView1.getResources().getString(R.string.starting_date_placeholder, mPlanSelectedStartingDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidDatabindingConvertStringFormatToStringmPlanSelectedStartingDate);
        }
        // Attached only on a full refresh; the callback object never changes, so a listener change
        // needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changeDateListener != null
        boolean changeDateListenerJavaLangObjectNull = false;

        // ChangeDateListener
        com.mitania.plan_meals.epoxy_helper.ChangeDateClickListener changeDateListener = mChangeDateListener;

        // The click does nothing when no listener is set; the clicked view and sourceId are not
        // used.
        changeDateListenerJavaLangObjectNull = (changeDateListener) != (null);
        if (changeDateListenerJavaLangObjectNull) {

            changeDateListener.onChangeDateClicked();
        }
    }
}
