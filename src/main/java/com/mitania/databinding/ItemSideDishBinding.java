/*
 * Holds one side dish row: a Material checkbox and the SideDish bound to it. The value is set
 * through setSideDish, which accepts null, so the layout's expressions must handle a missing dish.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.mitania.network.response.models.meals.SideDish;

/**
 * The views of item_side_dish: one side dish, checked when selected.
 */
public abstract class ItemSideDishBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBoxSideDish;

  /**
   * The whole SideDish object is bound, not separate fields, so the layout takes the label and
   * checked state from that object.
   */
  @Bindable
  protected SideDish mSideDish;

  protected ItemSideDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBoxSideDish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSideDish = checkBoxSideDish;
  }

  public abstract void setSideDish(@Nullable SideDish sideDish);
}
