package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitania.R;

/**
 * The toolbar centeralized_plaing_toolbar, included by other layouts.
 */
public abstract class CenteralizedPlaingToolbarBinding extends ViewDataBinding {
  protected CenteralizedPlaingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CenteralizedPlaingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CenteralizedPlaingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CenteralizedPlaingToolbarBinding>inflateInternal(inflater, R.layout.centeralized_plaing_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CenteralizedPlaingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CenteralizedPlaingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CenteralizedPlaingToolbarBinding>inflateInternal(inflater, R.layout.centeralized_plaing_toolbar, null, false, component);
  }

  public static CenteralizedPlaingToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CenteralizedPlaingToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CenteralizedPlaingToolbarBinding)bind(component, view, R.layout.centeralized_plaing_toolbar);
  }
}
