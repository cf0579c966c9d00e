/*
 * Base for a binding with only its root view and no variables, so its constructor just passes its
 * arguments on to ViewDataBinding.
 */
package com.mitania.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Generated-style binding base for res/layout/loading_view.xml (no variables). */
public abstract class LoadingViewBinding extends ViewDataBinding {
  protected LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
