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

  @NonNull
  public static PlanSelectedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlanSelectedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanSelectedDateBinding>inflateInternal(inflater, R.layout.plan_selected_date, root, attachToRoot, component);
  }

  @NonNull
  public static PlanSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlanSelectedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlanSelectedDateBinding>inflateInternal(inflater, R.layout.plan_selected_date, null, false, component);
  }

  public static PlanSelectedDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PlanSelectedDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanSelectedDateBinding)bind(component, view, R.layout.plan_selected_date);
  }
}
