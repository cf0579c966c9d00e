package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitania.R;

/**
 * day_number_with_number_of_meals_row: a day's number and how many meals it has (no views with ids).
 */
public abstract class DayNumberWithNumberOfMealsRowBinding extends ViewDataBinding {
  @Bindable
  protected String mDayNumber;

  @Bindable
  protected String mMealsCount;

  protected DayNumberWithNumberOfMealsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDayNumber(@Nullable String dayNumber);

  public abstract void setMealsCount(@Nullable String mealsCount);

  @NonNull
  public static DayNumberWithNumberOfMealsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DayNumberWithNumberOfMealsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayNumberWithNumberOfMealsRowBinding>inflateInternal(inflater, R.layout.day_number_with_number_of_meals_row, root, attachToRoot, component);
  }

  @NonNull
  public static DayNumberWithNumberOfMealsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DayNumberWithNumberOfMealsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DayNumberWithNumberOfMealsRowBinding>inflateInternal(inflater, R.layout.day_number_with_number_of_meals_row, null, false, component);
  }

  public static DayNumberWithNumberOfMealsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DayNumberWithNumberOfMealsRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DayNumberWithNumberOfMealsRowBinding)bind(component, view, R.layout.day_number_with_number_of_meals_row);
  }
}
