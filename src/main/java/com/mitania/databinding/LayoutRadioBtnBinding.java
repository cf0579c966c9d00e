/*
 * Holds one labelled radio choice: a Material radio button, its text and a nullable Boolean meant
 * to mark it selected, each set through an abstract setter. The trainer schedule binding includes
 * it twice, once for each session type, and each copy keeps its own values.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The views of layout_radio_btn: one labelled choice.
 */
public abstract class LayoutRadioBtnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioBtnSessionChoice;

  @Bindable
  protected String mTextToDisplay;

  /**
   * Boxed Boolean, so null can be passed as well as true or false.
   */
  @Bindable
  protected Boolean mShouldBeSelected;

  protected LayoutRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radioBtnSessionChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtnSessionChoice = radioBtnSessionChoice;
  }

  public abstract void setTextToDisplay(@Nullable String textToDisplay);

  public abstract void setShouldBeSelected(@Nullable Boolean shouldBeSelected);
}
