/*
 * Declares the chainable setters a model-building scope may call for the day-number and
 * meals-count row model. Every method returns the builder, so calls chain in one expression;
 * @EpoxyBuildScope marks it as a Kotlin DSL scope.
 */
package com.mitania;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** What a model controller can set on a DayNumberWithNumberOfMealsRowBindingModel_. */
@EpoxyBuildScope
public interface DayNumberWithNumberOfMealsRowBindingModelBuilder {
  /**
   * The listener types name the concrete model and its DataBindingHolder, so callbacks receive
   * both without casts.
   */
  DayNumberWithNumberOfMealsRowBindingModelBuilder onBind(OnModelBoundListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DayNumberWithNumberOfMealsRowBindingModelBuilder onUnbind(OnModelUnboundListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DayNumberWithNumberOfMealsRowBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DayNumberWithNumberOfMealsRowBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Both row values are plain Strings; any formatting of the number or count must happen before
   * the call.
   */
  DayNumberWithNumberOfMealsRowBindingModelBuilder dayNumber(String dayNumber);

  DayNumberWithNumberOfMealsRowBindingModelBuilder mealsCount(String mealsCount);

  /**
   * These overloads let a caller form the model's id from one number, several numbers, or strings
   * combined with a number.
   */
  DayNumberWithNumberOfMealsRowBindingModelBuilder id(long id);

  DayNumberWithNumberOfMealsRowBindingModelBuilder id(Number... ids);

  DayNumberWithNumberOfMealsRowBindingModelBuilder id(long id1, long id2);

  DayNumberWithNumberOfMealsRowBindingModelBuilder id(CharSequence key);

  DayNumberWithNumberOfMealsRowBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DayNumberWithNumberOfMealsRowBindingModelBuilder id(CharSequence key, long id);

  DayNumberWithNumberOfMealsRowBindingModelBuilder layout(@LayoutRes int layoutRes);

  DayNumberWithNumberOfMealsRowBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
