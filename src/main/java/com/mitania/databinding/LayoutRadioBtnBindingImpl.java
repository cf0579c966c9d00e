/*
 * Binds a label and a selected state to a MaterialRadioButton inside a MaterialCardView.
 * setTextToDisplay and setShouldBeSelected store their value and set bit 0x1 or 0x2.
 * executeBindings then applies the text and the checked state to the same radio button when its
 * bit or the full-refresh bit 0x4 is set.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitania.BR;

public class LayoutRadioBtnBindingImpl extends LayoutRadioBtnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutRadioBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, with index 0 as the card root and index 1 as the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRadioBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtnSessionChoice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, so both the 0x6 and the 0x5 tests pass on the first
                // pass after construction.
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
        // Ids other than textToDisplay and shouldBeSelected return false and leave state untouched.
        if (BR.textToDisplay == variableId) {
            setTextToDisplay((java.lang.String) variable);
        }
        else if (BR.shouldBeSelected == variableId) {
            setShouldBeSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextToDisplay(@Nullable java.lang.String TextToDisplay) {
        this.mTextToDisplay = TextToDisplay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textToDisplay);
        super.requestRebind();
    }
    @Override
    public void setShouldBeSelected(@Nullable java.lang.Boolean ShouldBeSelected) {
        this.mShouldBeSelected = ShouldBeSelected;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x6 only, so a selection change never rewrites the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shouldBeSelected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset together under the lock, so setter calls during
            // binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String TextToDisplay = mTextToDisplay;
        java.lang.Boolean ShouldBeSelected = mShouldBeSelected;
        boolean shouldBeSelected = false;

        // safeUnbox maps a null ShouldBeSelected to false, so the button is unchecked until a
        // non-null true arrives.
        if ((dirtyFlags & 0x6L) != 0) {

                // read SafeUnbox.unbox(ShouldBeSelected)
                shouldBeSelected = androidx.databinding.ViewDataBinding.safeUnbox(ShouldBeSelected);
        }
        // Example: setTextToDisplay alone sets 0x1, which fails 0x6, so setChecked is not called
        // and the checked state stays as it was while only the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnSessionChoice, shouldBeSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBtnSessionChoice, TextToDisplay);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (local field count 0), so field changes never cause any work
        // here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
