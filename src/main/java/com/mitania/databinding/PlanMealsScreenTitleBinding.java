/*
 * Declares the title views of the plan meals screen and five bindable values: the plan name, three
 * counts passed as ready-made strings, and the back listener. The back ImageView and the two
 * TextViews are fixed in the constructor. A concrete subclass implements the setters and binds the
 * values into those views.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitania.plan_starting_date.epoxy_helpers.OnBackClickListener;

/**
 * The views of plan_meals_screen_title: the plan name, its weeks, days and meals, and a back button.
 */
public abstract class PlanMealsScreenTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSelectedPlanName;

  @NonNull
  public final TextView tvSelectedPlanNumbersInfo;

  @Bindable
  protected String mSelectedPlanName;

  @Bindable
  protected OnBackClickListener mBackClickListener;

  /**
   * This count and the two below are strings, so any number formatting must be done before they
   * are set.
   */
  @Bindable
  protected String mNumberOfMeals;

  @Bindable
  protected String mNumberOfDaysPerWeek;

  @Bindable
  protected String mNumberOfWeeks;

  protected PlanMealsScreenTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvSelectedPlanName,
      TextView tvSelectedPlanNumbersInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvSelectedPlanName = tvSelectedPlanName;
    this.tvSelectedPlanNumbersInfo = tvSelectedPlanNumbersInfo;
  }

  public abstract void setSelectedPlanName(@Nullable String selectedPlanName);

  public abstract void setBackClickListener(@Nullable OnBackClickListener backClickListener);

  public abstract void setNumberOfMeals(@Nullable String numberOfMeals);

  public abstract void setNumberOfDaysPerWeek(@Nullable String numberOfDaysPerWeek);

  public abstract void setNumberOfWeeks(@Nullable String numberOfWeeks);
}
