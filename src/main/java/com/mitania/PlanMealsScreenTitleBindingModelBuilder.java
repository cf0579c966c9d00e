/*
 * Declares the setters an Epoxy controller uses to configure the screen-title model for a plan's
 * meals: the plan name, the week, day and meal counts and a back-click listener, plus Epoxy's
 * common lifecycle, id, layout and span hooks. Every method returns the builder, so calls chain
 * inside the controller's build scope.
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
import com.mitania.plan_starting_date.epoxy_helpers.OnBackClickListener;

/** What a model controller can set on a PlanMealsScreenTitleBindingModel_. */
@EpoxyBuildScope
public interface PlanMealsScreenTitleBindingModelBuilder {
  /**
   * Bind listeners receive the model and its data-binding holder each time the view is bound or
   * unbound.
   */
  PlanMealsScreenTitleBindingModelBuilder onBind(OnModelBoundListener<PlanMealsScreenTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PlanMealsScreenTitleBindingModelBuilder onUnbind(OnModelUnboundListener<PlanMealsScreenTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Visibility callbacks report state changes and changes in how much of the model's view is
   * visible.
   */
  PlanMealsScreenTitleBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanMealsScreenTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PlanMealsScreenTitleBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanMealsScreenTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PlanMealsScreenTitleBindingModelBuilder selectedPlanName(String selectedPlanName);

  /**
   * The counts are passed as strings, so any number formatting has to happen before they are set.
   */
  PlanMealsScreenTitleBindingModelBuilder numberOfWeeks(String numberOfWeeks);

  PlanMealsScreenTitleBindingModelBuilder numberOfDaysPerWeek(String numberOfDaysPerWeek);

  PlanMealsScreenTitleBindingModelBuilder numberOfMeals(String numberOfMeals);

  /**
   * Forwarded to the title so the controller can react to the back button.
   */
  PlanMealsScreenTitleBindingModelBuilder backClickListener(OnBackClickListener backClickListener);

  /**
   * Every id overload folds its arguments into the model's one id, which Epoxy uses to match
   * models between rebuilds.
   */
  PlanMealsScreenTitleBindingModelBuilder id(long id);

  PlanMealsScreenTitleBindingModelBuilder id(Number... ids);

  PlanMealsScreenTitleBindingModelBuilder id(long id1, long id2);

  PlanMealsScreenTitleBindingModelBuilder id(CharSequence key);

  PlanMealsScreenTitleBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlanMealsScreenTitleBindingModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the model's default layout for this instance.
   */
  PlanMealsScreenTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets the grid span this model takes depend on the total span count, its position and the item
   * count.
   */
  PlanMealsScreenTitleBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
