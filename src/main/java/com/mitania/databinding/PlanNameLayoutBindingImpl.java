/*
 * Shows a plan name in a single TextView that is itself the layout root. setPlanName stores the
 * text, sets bit 0x1 and requests a rebind. executeBindings writes the text when the name bit 0x1
 * or the full-refresh bit 0x2 is set.
 */
package com.mitania.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitania.BR;

public class PlanNameLayoutBindingImpl extends PlanNameLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlanNameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings finds exactly 1 tagged view, the root TextView, which becomes tvPlanName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlanNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvPlanName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 in executeBindings covers both it and the
                // name bit, so the first bind always writes the text.
                mDirtyFlags = 0x2L;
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
        // Only planName is accepted; any other id returns false.
        if (BR.planName == variableId) {
            setPlanName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlanName(@Nullable java.lang.String PlanName) {
        this.mPlanName = PlanName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.planName);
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
            // The flags are taken and cleared under the lock so a name set during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mPlanName
        java.lang.String planName = mPlanName;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null name is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, mPlanName);
        }
    }
}
