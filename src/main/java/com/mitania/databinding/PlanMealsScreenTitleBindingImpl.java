/*
 * Binds a screen title row: a plan name, three count strings combined through a string template
 * into one numbers line, and a back arrow whose clicks go to a back listener. Each setter sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * instance lock and updates only the views whose mask matches. The back listener is read when the
 * arrow is clicked, not during binding.
 */
package com.mitania.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mitania.BR;
import com.mitania.R;

public class PlanMealsScreenTitleBindingImpl extends PlanMealsScreenTitleBinding implements com.mitania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlanMealsScreenTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 4 tagged views: slot 0 is the root ConstraintLayout, and slots 1 to
        // 3 are the back image and the two texts handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanMealsScreenTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectedPlanName.setTag(null);
        this.tvSelectedPlanNumbersInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.mitania.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20 and schedules the first bind, which
        // attaches the back callback and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x20, 0x21, 0x3c), so it forces a
                // full refresh.
                mDirtyFlags = 0x20L;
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
        if (BR.selectedPlanName == variableId) {
            setSelectedPlanName((java.lang.String) variable);
        }
        else if (BR.backClickListener == variableId) {
            setBackClickListener((com.mitania.plan_starting_date.epoxy_helpers.OnBackClickListener) variable);
        }
        else if (BR.numberOfMeals == variableId) {
            setNumberOfMeals((java.lang.String) variable);
        }
        else if (BR.numberOfDaysPerWeek == variableId) {
            setNumberOfDaysPerWeek((java.lang.String) variable);
        }
        else if (BR.numberOfWeeks == variableId) {
            setNumberOfWeeks((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 only matches mask 0x21, so a new name rewrites the plan name text and nothing else.
     */
    public void setSelectedPlanName(@Nullable java.lang.String SelectedPlanName) {
        this.mSelectedPlanName = SelectedPlanName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPlanName);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no view mask, so the rebind writes nothing; the click callback picks up the
     * new listener when the arrow is pressed.
     */
    public void setBackClickListener(@Nullable com.mitania.plan_starting_date.epoxy_helpers.OnBackClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }
    /**
     * Bits 0x4 (meals), 0x8 (days per week) and 0x10 (weeks), plus 0x20, make up mask 0x3c, so
     * changing any single count re-formats the whole numbers line.
     */
    public void setNumberOfMeals(@Nullable java.lang.String NumberOfMeals) {
        this.mNumberOfMeals = NumberOfMeals;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.numberOfMeals);
        super.requestRebind();
    }
    public void setNumberOfDaysPerWeek(@Nullable java.lang.String NumberOfDaysPerWeek) {
        this.mNumberOfDaysPerWeek = NumberOfDaysPerWeek;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.numberOfDaysPerWeek);
        super.requestRebind();
    }
    public void setNumberOfWeeks(@Nullable java.lang.String NumberOfWeeks) {
        this.mNumberOfWeeks = NumberOfWeeks;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.numberOfWeeks);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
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
        // field mSelectedPlanName
        java.lang.String selectedPlanName = mSelectedPlanName;
        // field mBackClickListener
        com.mitania.plan_starting_date.epoxy_helpers.OnBackClickListener backClickListener = mBackClickListener;
        // field mNumberOfMeals
        java.lang.String numberOfMeals = mNumberOfMeals;
        // field mNumberOfDaysPerWeek
        java.lang.String numberOfDaysPerWeek = mNumberOfDaysPerWeek;
        // field mNumberOfWeeks
        java.lang.String numberOfWeeks = mNumberOfWeeks;

        java.lang.String tvSelectedPlanNumbersInfoAndroidStringPackageNumbersPlaceholderTagsNumberOfWee = null;

        // Example: setNumberOfWeeks alone gives 0x10; 0x10 & 0x3c = 0x10 rebuilds the numbers
        // line, while 0x10 & 0x21 = 0 leaves the plan name alone; the template receives weeks,
        // days per week and meals in that order.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read tvSelectedPlanNumbersInfo.getResources().getString(R.string.package_numbers_placeholder, numberOfWeeks, numberOfDaysPerWeek, numberOfMeals)
            tvSelectedPlanNumbersInfoAndroidStringPackageNumbersPlaceholderTagsNumberOfWee = tvSelectedPlanNumbersInfo.getResources().getString(R.string.package_numbers_placeholder, mNumberOfWeeks, mNumberOfDaysPerWeek, mNumberOfMeals);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh; the callback object stays fixed for the life of the
            // binding.
            this.ivBack.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedPlanName, mSelectedPlanName);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedPlanNumbersInfo, tvSelectedPlanNumbersInfoAndroidStringPackageNumbersPlaceholderTagsNumberOfWee);
        }
    }
    // callback impls
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // backClickListener != null
        boolean backClickListenerJavaLangObjectNull = false;

        // BackClickListener
        com.mitania.plan_starting_date.epoxy_helpers.OnBackClickListener backClickListener = mBackClickListener;

        // The listener is read at click time, and the click does nothing if it is null; the
        // clicked view and sourceId are not used.
        backClickListenerJavaLangObjectNull = (backClickListener) != (null);
        if (backClickListenerJavaLangObjectNull) {

            backClickListener.onBackClicked();
        }
    }
}
