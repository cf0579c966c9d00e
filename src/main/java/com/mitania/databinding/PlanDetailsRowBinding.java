/*
 * Base binding for a plan details row layout with no bound variables; it only hands the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package com.mitania.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Generated-style binding base for res/layout/plan_details_row.xml (no variables). */
public abstract class PlanDetailsRowBinding extends ViewDataBinding {
  protected PlanDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
