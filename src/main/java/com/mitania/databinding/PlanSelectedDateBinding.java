/*
 * Declares two bindable values for the selected starting date layout: the date as a preformatted
 * string and the listener for changing it. No view has an id, so the layout reaches its views only
 * through these variables.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitania.plan_meals.epoxy_helper.ChangeDateClickListener;

/**
 * plan_selected_date: the chosen starting date and a button to change it (no views with ids).
 */
public abstract class PlanSelectedDateBinding extends ViewDataBinding {
  @Bindable
  protected ChangeDateClickListener mChangeDateListener;

  @Bindable
  protected String mPlanSelectedStartingDate;

  protected PlanSelectedDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChangeDateListener(@Nullable ChangeDateClickListener changeDateListener);

  public abstract void setPlanSelectedStartingDate(@Nullable String planSelectedStartingDate);
}
