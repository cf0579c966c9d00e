/*
 * Binds a SideDish to a row that holds a MaterialCheckBox and a TextView inside a LinearLayout.
 * setSideDish or setVariable stores the model and sets a dirty bit. executeBindings later copies
 * name into the checkbox label, passes macros to setMealMacros for the TextView, and sets the
 * checked state from isSelected. The isSelected ObservableField is registered as local field 0, so
 * its changes come back through onFieldChange and set their own bit without forcing the text to be
 * rebound.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitania.BR;

public class ItemSideDishBindingImpl extends ItemSideDishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSideDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array indexed 0 to 2, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSideDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        // Clearing the tags used to locate the bound views, then setRootTag stores this binding on
        // the root view.
        this.checkBoxSideDish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh, 0x2 for a new sideDish and 0x1 for an
                // isSelected change, and every test in executeBindings uses a mask that contains
                // 0x4.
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
        // Only sideDish is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.sideDish == variableId) {
            setSideDish((com.mitania.network.response.models.meals.SideDish) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSideDish(@Nullable com.mitania.network.response.models.meals.SideDish SideDish) {
        this.mSideDish = SideDish;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 and 0x7 masks, so a new model rebinds the name, the
            // macros and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sideDish);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSideDishIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideDishIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> SideDishIsSelected, int fieldId) {
        // Only a BR._all notification marks bit 0x1, and any other fieldId returns false without
        // marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean safeUnboxSideDishIsSelectedGet = false;
        java.lang.String sideDishName = null;
        com.mitania.network.response.models.meals.SideDish sideDish = mSideDish;
        com.mitania.network.response.models.subscriptions.MacrosWrapper sideDishMacros = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sideDishIsSelected = null;
        java.lang.Boolean sideDishIsSelectedGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (sideDish != null) {
                    // read sideDish.isSelected
                    sideDishIsSelected = sideDish.isSelected();
                }
                // Runs even when sideDishIsSelected is null, so slot 0 always tracks the current
                // model's field, or nothing, instead of a previous model's field.
                updateRegistration(0, sideDishIsSelected);

                // A null model, a null field or a null field value all end as false after
                // safeUnbox, which leaves the checkbox unchecked.
                if (sideDishIsSelected != null) {
                    // read sideDish.isSelected.get()
                    sideDishIsSelectedGet = sideDishIsSelected.get();
                }

                // read SafeUnbox.unbox(sideDish.isSelected.get())
                safeUnboxSideDishIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(sideDishIsSelectedGet);
            // Example: a pure isSelected change gives dirtyFlags 0x1, which fails 0x6, so name and
            // macros stay null here and the text steps below are skipped, and only setChecked
            // runs.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (sideDish != null) {
                        // read sideDish.name
                        sideDishName = sideDish.getName();
                        // read sideDish.macros
                        sideDishMacros = sideDish.getMacros();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxSideDish, sideDishName);
            com.mitania.bases.BindAdaptersKt.setMealMacros(this.mboundView2, sideDishMacros);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The checked state is applied after the label, whenever any of the three bits is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSideDish, safeUnboxSideDishIsSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
