package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.mitania.R;

/**
 * The views of layout_radio_btn: one labelled choice.
 */
public abstract class LayoutRadioBtnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioBtnSessionChoice;

  @Bindable
  protected String mTextToDisplay;

  @Bindable
  protected Boolean mShouldBeSelected;

  protected LayoutRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radioBtnSessionChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtnSessionChoice = radioBtnSessionChoice;
  }

  public abstract void setTextToDisplay(@Nullable String textToDisplay);

  public abstract void setShouldBeSelected(@Nullable Boolean shouldBeSelected);

  @NonNull
  public static LayoutRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioBtnBinding>inflateInternal(inflater, R.layout.layout_radio_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioBtnBinding>inflateInternal(inflater, R.layout.layout_radio_btn, null, false, component);
  }

  public static LayoutRadioBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRadioBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRadioBtnBinding)bind(component, view, R.layout.layout_radio_btn);
  }
}
