/*
 * Gives the included toolbar a binding type with no views or variables of its own, so it only
 * carries the root through ViewDataBinding.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The toolbar centeralized_plaing_toolbar, included by other layouts.
 */
public abstract class CenteralizedPlaingToolbarBinding extends ViewDataBinding {
  protected CenteralizedPlaingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
