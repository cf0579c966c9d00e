/*
 * Declares the row's two text inputs, a day number and a meals count. A subclass implements their
 * setters to store the value and schedule a rebind.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * day_number_with_number_of_meals_row: a day's number and how many meals it has (no views with ids).
 */
public abstract class DayNumberWithNumberOfMealsRowBinding extends ViewDataBinding {
  /**
   * Kept as a string and put into the label's text only when bound, so the row shows whatever text
   * the caller passes.
   */
  @Bindable
  protected String mDayNumber;

  @Bindable
  protected String mMealsCount;

  protected DayNumberWithNumberOfMealsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDayNumber(@Nullable String dayNumber);

  public abstract void setMealsCount(@Nullable String mealsCount);
}
