/*
 * Maps the registration container's views by id into a 7-slot array and hands them to the base
 * class in its parameter order. It then runs an empty binding pass, because the layout has no
 * variables. Dirty state is one flag, set by invalidateAll and cleared by executeBindings.
 */
package com.mitania.databinding;

import com.mitania.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_registration_container; it has no variables, so its views are found by id only.
 */
public class ActivityRegistrationContainerBindingImpl extends ActivityRegistrationContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 6. Slot 0 is the root, so mapBindings below needs 7 slots.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.btn_signin, 2);
        sViewsWithIds.put(R.id.group_sign_in, 3);
        sViewsWithIds.put(R.id.fragment_container_registration_steps, 4);
        sViewsWithIds.put(R.id.btn_registration_container_next_action, 5);
        sViewsWithIds.put(R.id.progress_loading_auth_cycle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegistrationContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are reordered to the base constructor's order: slot 5, the Next button, comes
        // first, and slot 1, tv_back, comes last. Swapping two TextView slots would still compile
        // but would bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is not needed once the views are mapped. setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the initial value
            // has all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
