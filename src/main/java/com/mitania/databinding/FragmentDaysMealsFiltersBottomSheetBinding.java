/*
 * Base binding type for the days-and-meals filter bottom sheet. It exposes a save button and two
 * RecyclerViews, one for days and one for meals, with no variables. The static bind methods wrap
 * an already inflated view of that layout. Calling bind without a component uses the app's default
 * DataBindingComponent.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitania.R;

/** Generated-style binding base for res/layout/fragment_days_meals_filters_bottom_sheet.xml (no variables). */
public abstract class FragmentDaysMealsFiltersBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * List of days to filter by; its adapter is set outside this binding.
   */
  @NonNull
  public final RecyclerView rvDaysFilter;

  /**
   * List of meals; as with the days list, nothing here supplies its adapter.
   */
  @NonNull
  public final RecyclerView rvMeals;

  protected FragmentDaysMealsFiltersBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, RecyclerView rvDaysFilter, RecyclerView rvMeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvDaysFilter = rvDaysFilter;
    this.rvMeals = rvMeals;
  }

  @NonNull
  public static FragmentDaysMealsFiltersBottomSheetBinding bind(@NonNull View view) {
    // Delegates with the default component, so adapters from a component set through
    // DataBindingUtil still apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDaysMealsFiltersBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding built for that layout can be returned. The cast
    // assumes the view was inflated from fragment_days_meals_filters_bottom_sheet.
    return (FragmentDaysMealsFiltersBottomSheetBinding)bind(component, view, R.layout.fragment_days_meals_filters_bottom_sheet);
  }
}
