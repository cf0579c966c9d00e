/*
 * Concrete binding for the filter bottom sheet. The id table maps the three view ids to slots 1 to
 * 3, mapBindings fills those slots from the root, and the constructor passes them to the base
 * fields. With no variables, a binding pass only clears the dirty flag.
 */
package com.mitania.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.mitania.R;

/** Generated-style binding for res/layout/fragment_days_meals_filters_bottom_sheet.xml. */
public class FragmentDaysMealsFiltersBottomSheetBindingImpl extends FragmentDaysMealsFiltersBottomSheetBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id rather than by binding tag, because none of them carries a bound
    // expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_save, 1);
    sViewsWithIds.put(R.id.rv_days_filter, 2);
    sViewsWithIds.put(R.id.rv_meals, 3);
  }
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public FragmentDaysMealsFiltersBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Four slots: the root at 0 plus the three ids from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentDaysMealsFiltersBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must follow sViewsWithIds: 1 is the save button, 2 the days list, 3 the meals
    // list.
    super(bindingComponent, root, 0, (Button) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root carries a binding tag here; it is cleared once the view has been found.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit stands for all pending work, since no variables exist.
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
    // Always false: the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all a pass does; no view is changed.
      mDirtyFlags = 0;
    }
  }
}
