/*
 * Gives typed access to the views of the item_plan_type layout, here the TextView tvFoodType.
 * Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_plan_type. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitania.R;

public abstract class ItemPlanTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFoodType;

  /**
   * The subclass finds tvFoodType in the inflated hierarchy and passes it in here, while the
   * component, root view and local field count go to the base constructor unchanged.
   */
  protected ItemPlanTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFoodType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFoodType = tvFoodType;
  }

  @NonNull
  public static ItemPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same binding as the
    // four-argument overload with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanTypeBinding>inflateInternal(inflater, R.layout.item_plan_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the layout is inflated without a parent, so the
    // returned root is not added to any ViewGroup.
    return ViewDataBinding.<ItemPlanTypeBinding>inflateInternal(inflater, R.layout.item_plan_type, null, false, component);
  }

  public static ItemPlanTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the item_plan_type layout id, and its result is cast to this
    // type.
    return (ItemPlanTypeBinding)bind(component, view, R.layout.item_plan_type);
  }
}
