/*
 * Holds the single plan name TextView and a bindable planName string, which a concrete subclass
 * sets and binds into that view.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The view of plan_name_layout: the plan name.
 */
public abstract class PlanNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlanName;

  /**
   * Null until setPlanName is called.
   */
  @Bindable
  protected String mPlanName;

  protected PlanNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlanName = tvPlanName;
  }

  public abstract void setPlanName(@Nullable String planName);
}
