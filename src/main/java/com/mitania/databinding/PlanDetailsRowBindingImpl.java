/*
 * Binds the plan details row, which has nothing to set. One dirty bit records whether a bind is
 * still owed, and executing the bindings only clears that bit.
 */
package com.mitania.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Generated-style binding for res/layout/plan_details_row.xml. */
public class PlanDetailsRowBindingImpl extends PlanDetailsRowBinding {
  @androidx.annotation.NonNull
  private final View mboundView0;
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1;

  public PlanDetailsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings searches the root for one bound view, and index 0 is the root itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private PlanDetailsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // No variables exist, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to push into views, but clearing the flag makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
