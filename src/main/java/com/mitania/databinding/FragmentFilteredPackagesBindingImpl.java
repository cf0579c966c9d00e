/*
 * Concrete binding for the filtered packages screen. The id table maps nine view ids to slots 1 to
 * 9. mapBindings fills the slots from the root in slot 0, and the constructor casts each slot to
 * its base field. With no variables, a binding pass only clears the dirty flag.
 */
package com.mitania.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mitania.R;

/** Generated-style binding for res/layout/fragment_filtered_packages.xml. */
public class FragmentFilteredPackagesBindingImpl extends FragmentFilteredPackagesBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // All nine views are found by id. Slot numbers follow the field order of the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_food_type, 1);
    sViewsWithIds.put(R.id.group_no_values, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.rv_filtered_packages, 4);
    sViewsWithIds.put(R.id.rv_food_type, 5);
    sViewsWithIds.put(R.id.rv_plan_type, 6);
    sViewsWithIds.put(R.id.srl_refresh, 7);
    sViewsWithIds.put(R.id.tv_choose_plan_type, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
  }
  @androidx.annotation.NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1;

  public FragmentFilteredPackagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Ten slots: the root plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentFilteredPackagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. For example, slot 7 must be a
    // SwipeRefreshLayout, or the cast fails while the binding is being built.
    super(bindingComponent, root, 0, (Group) bindings[1], (Group) bindings[2],
        (android.widget.ImageView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5],
        (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[7],
        (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    // The root must be a ConstraintLayout, which the two Group views need in order to work.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit marks all pending work; there are no variables to track one by one.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: no variables are declared, so a caller's value is never stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
