package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.mitania.R;
import com.mitania.network.response.models.meals.SideDish;

/**
 * The views of item_side_dish: one side dish, checked when selected.
 */
public abstract class ItemSideDishBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBoxSideDish;

  @Bindable
  protected SideDish mSideDish;

  protected ItemSideDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBoxSideDish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSideDish = checkBoxSideDish;
  }

  public abstract void setSideDish(@Nullable SideDish sideDish);

  @NonNull
  public static ItemSideDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSideDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSideDishBinding>inflateInternal(inflater, R.layout.item_side_dish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSideDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSideDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSideDishBinding>inflateInternal(inflater, R.layout.item_side_dish, null, false, component);
  }

  public static ItemSideDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSideDishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSideDishBinding)bind(component, view, R.layout.item_side_dish);
  }
}
