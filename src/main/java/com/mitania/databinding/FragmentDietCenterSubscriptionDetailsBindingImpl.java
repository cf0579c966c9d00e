/*
 * Concrete binding for the subscription details screen. It finds the Epoxy list by its id in slot
 * 1 under the FrameLayout root in slot 0. With no variables, a binding pass only clears the dirty
 * flag, so hasPendingBindings turns false after the first pass.
 */
package com.mitania.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mitania.R;

/** Generated-style binding for res/layout/fragment_diet_center_subscription_details.xml. */
public class FragmentDietCenterSubscriptionDetailsBindingImpl extends FragmentDietCenterSubscriptionDetailsBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list is found by id, so it needs no binding tag.
    sViewsWithIds.put(R.id.rv_subscription_details, 1);
  }
  @androidx.annotation.NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public FragmentDietCenterSubscriptionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Two slots: the root at 0 and the list from sViewsWithIds at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FragmentDietCenterSubscriptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot 1 view must be an EpoxyRecyclerView, or this cast fails while the binding is being
    // built.
    super(bindingComponent, root, 0, (EpoxyRecyclerView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks work as pending. A single bit is enough here.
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
