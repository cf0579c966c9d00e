/*
 * Turns two string inputs into the row's two labels by formatting each one into its placeholder
 * string. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the labels whose input changed, or
 * both labels when the whole row is marked. The views have no ids and are found by their layout
 * tags.
 */
package com.mitania.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitania.BR;
import com.mitania.R;

/**
 * Binds day_number_with_number_of_meals_row: the day's number at slot 1 and its meals count at
 * slot 2, each formatted by its string.
 */
public class DayNumberWithNumberOfMealsRowBindingImpl extends DayNumberWithNumberOfMealsRowBinding  {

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
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DayNumberWithNumberOfMealsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the LinearLayout root at 0 and the two labels at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DayNumberWithNumberOfMealsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means the whole row; 0x1 is the day number and 0x2 the meals count.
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
        // Only the two variable ids are accepted. Any other id leaves the row unchanged and
        // returns false.
        if (BR.dayNumber == variableId) {
            setDayNumber((java.lang.String) variable);
        }
        else if (BR.mealsCount == variableId) {
            setMealsCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDayNumber(@Nullable java.lang.String DayNumber) {
        this.mDayNumber = DayNumber;
        synchronized(this) {
            // The bit is OR-ed in, so changes made before the next pass add up instead of
            // replacing each other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayNumber);
        super.requestRebind();
    }
    public void setMealsCount(@Nullable java.lang.String MealsCount) {
        this.mMealsCount = MealsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mealsCount);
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
            // The flags are copied and cleared under the lock. A setter called during this pass
            // therefore marks a new change for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayNumber = mDayNumber;
        java.lang.String mealsCount = mMealsCount;
        java.lang.String mboundView1AndroidStringDayNumberPlaceholderDayNumber = null;
        java.lang.String mboundView2AndroidStringMealsCountPlaceholderMealsCount = null;

        // 0x5 is the day-number bit or the whole-row bit. After only setMealsCount the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the day label is neither re-read nor reset.
        if ((dirtyFlags & 0x5L) != 0) {
                // read @string/day_number_placeholder
                mboundView1AndroidStringDayNumberPlaceholderDayNumber = mboundView1.getResources().getString(R.string.day_number_placeholder, dayNumber);
        }
        // 0x6 covers the meals-count bit and the whole-row bit, so the first pass (0x4) formats
        // both labels.
        if ((dirtyFlags & 0x6L) != 0) {
                // read @string/meals_count_placeholder
                mboundView2AndroidStringMealsCountPlaceholderMealsCount = mboundView2.getResources().getString(R.string.meals_count_placeholder, mealsCount);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringDayNumberPlaceholderDayNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringMealsCountPlaceholderMealsCount);
        }
    }
}
