/*
 * Binds ten nullable variables to a card that shows an icon, a title, value and unit texts, an
 * optional extra text and a LinearProgressIndicator. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings then updates only the views whose mask matches a set
 * bit. No observable fields are registered, so values reach the views only through the setters or
 * setVariable.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitania.BR;

public class LayoutFitnessOptionBindingImpl extends LayoutFitnessOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutFitnessOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, indices 0 to 6, are mapped, and index 0 is the root MaterialCardView, which
        // is kept privately here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFitnessOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivFitnessOptionImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvExtraText.setTag(null);
        this.tvFitnessOptionTitle.setTag(null);
        this.tvUnit.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and each variable owns one lower bit from 0x1
                // (unit) to 0x200 (extraText). Every executeBindings test mask combines 0x400 with
                // the bit of the one variable that feeds that view property.
                mDirtyFlags = 0x400L;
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
        // Each cast must match the setter's parameter type, and a value of another type throws
        // ClassCastException. Null passes the cast and is later unboxed to 0 or false where a
        // primitive is needed.
        if (BR.unit == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (BR.progressValue == variableId) {
            setProgressValue((java.lang.Integer) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.String) variable);
        }
        else if (BR.shouldShowExtraText == variableId) {
            setShouldShowExtraText((java.lang.Boolean) variable);
        }
        else if (BR.shouldShowProgress == variableId) {
            setShouldShowProgress((java.lang.Boolean) variable);
        }
        else if (BR.progressColor == variableId) {
            setProgressColor((java.lang.Integer) variable);
        }
        else if (BR.extraTextColor == variableId) {
            setExtraTextColor((java.lang.Integer) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.extraText == variableId) {
            setExtraText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable java.lang.String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unit);
        // Example: setUnit alone leaves 0x1 set, so the next executeBindings passes only the 0x401
        // test and touches tvUnit alone.
        super.requestRebind();
    }
    @Override
    public void setProgressValue(@Nullable java.lang.Integer ProgressValue) {
        // progressValue is the numeric level for the indicator, separate from the progress String
        // that is shown in tvValue.
        this.mProgressValue = ProgressValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressValue);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.String Progress) {
        // This String becomes tvValue's text and does not reach the indicator.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setShouldShowExtraText(@Nullable java.lang.Boolean ShouldShowExtraText) {
        this.mShouldShowExtraText = ShouldShowExtraText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shouldShowExtraText);
        super.requestRebind();
    }
    @Override
    public void setShouldShowProgress(@Nullable java.lang.Boolean ShouldShowProgress) {
        this.mShouldShowProgress = ShouldShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shouldShowProgress);
        super.requestRebind();
    }
    @Override
    public void setProgressColor(@Nullable java.lang.Integer ProgressColor) {
        this.mProgressColor = ProgressColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.progressColor);
        super.requestRebind();
    }
    @Override
    public void setExtraTextColor(@Nullable java.lang.Integer ExtraTextColor) {
        this.mExtraTextColor = ExtraTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.extraTextColor);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setExtraText(@Nullable java.lang.String ExtraText) {
        this.mExtraText = ExtraText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.extraText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by setters during this pass stay
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Unit = mUnit;
        java.lang.Integer ProgressValue = mProgressValue;
        int progressValue = 0;
        java.lang.String Progress = mProgress;
        android.graphics.drawable.Drawable Icon = mIcon;
        java.lang.String ExtraText = mExtraText;
        java.lang.Boolean ShouldShowExtraText = mShouldShowExtraText;
        boolean shouldShowExtraText = false;
        int shouldShowExtraTextViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean ShouldShowProgress = mShouldShowProgress;
        boolean shouldShowProgress = false;
        int shouldShowProgressViewVISIBLEViewINVISIBLE = 0;
        int extraTextColor = 0;
        java.lang.Integer ProgressColor = mProgressColor;
        int progressColor = 0;
        java.lang.Integer ExtraTextColor = mExtraTextColor;
        java.lang.String Title = mTitle;

        // safeUnbox turns a null progressValue into 0, so the indicator is set to 0 instead of
        // throwing on unboxing.
        if ((dirtyFlags & 0x402L) != 0) {

                // read safeUnbox(ProgressValue)
                progressValue = androidx.databinding.ViewDataBinding.safeUnbox(ProgressValue);
        }
        // Example: setShouldShowExtraText(false) sets 0x8, the 0x408 test passes,
        // shouldShowExtraText is false and the visibility value becomes View.INVISIBLE. A null
        // value gives the same INVISIBLE result.
        if ((dirtyFlags & 0x408L) != 0) {

                    // read safeUnbox(ShouldShowExtraText)
                    shouldShowExtraText = androidx.databinding.ViewDataBinding.safeUnbox(ShouldShowExtraText);
                if((dirtyFlags & 0x408L) != 0) {
                    if(shouldShowExtraText) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }

                shouldShowExtraTextViewVISIBLEViewINVISIBLE = shouldShowExtraText ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // The indicator follows the same rule, and INVISIBLE keeps the hidden view's layout space,
        // unlike GONE.
        if ((dirtyFlags & 0x410L) != 0) {

                    // read safeUnbox(ShouldShowProgress)
                    shouldShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(ShouldShowProgress);
                if((dirtyFlags & 0x410L) != 0) {
                    if(shouldShowProgress) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                shouldShowProgressViewVISIBLEViewINVISIBLE = shouldShowProgress ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // A null color unboxes to 0, and that 0 is still passed to bindProgressColor on this pass.
        if ((dirtyFlags & 0x420L) != 0) {

                // read safeUnbox(ProgressColor)
                progressColor = androidx.databinding.ViewDataBinding.safeUnbox(ProgressColor);
        }
        // The same null-to-0 rule applies, and the result feeds bindTextColor for tvExtraText.
        if ((dirtyFlags & 0x440L) != 0) {

                // read safeUnbox(ExtraTextColor)
                extraTextColor = androidx.databinding.ViewDataBinding.safeUnbox(ExtraTextColor);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The Icon is passed as it is, including null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFitnessOptionImage, Icon);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // The indicator is updated in three independent steps (visibility, level and color),
            // each gated by its own mask, so changing one leaves the other two untouched.
            this.progress.setVisibility(shouldShowProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.progress.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            com.mitania.bases.BindAdaptersKt.bindProgressColor(this.progress, progressColor);
        }
        // tvExtraText likewise takes its text, visibility and color from three separate variables,
        // and its text is set even while the view is invisible.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraText, ExtraText);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.tvExtraText.setVisibility(shouldShowExtraTextViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            com.mitania.bases.BindAdaptersKt.bindTextColor(this.tvExtraText, extraTextColor);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The title, unit and value texts each depend on a single variable plus the
            // full-refresh bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFitnessOptionTitle, Title);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, Unit);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, Progress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since the constructor passed a local field count of 0 and
        // nothing is observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
