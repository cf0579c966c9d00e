package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitania.R;

/**
 * The view of plan_name_layout: the plan name.
 */
public abstract class PlanNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlanName;

  @Bindable
  protected String mPlanName;

  protected PlanNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlanName = tvPlanName;
  }

  public abstract void setPlanName(@Nullable String planName);

  @NonNull
  public static PlanNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlanNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanNameLayoutBinding>inflateInternal(inflater, R.layout.plan_name_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlanNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlanNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlanNameLayoutBinding>inflateInternal(inflater, R.layout.plan_name_layout, null, false, component);
  }

  public static PlanNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PlanNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanNameLayoutBinding)bind(component, view, R.layout.plan_name_layout);
  }
}
