/*
 * Holds the back text view and the listener that a subclass calls when the back text is clicked.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mitania.dietcenter_subscription_details.epoxy.BackClickListener;

/** Generated-style binding base for res/layout/back_button_item_layout.xml. */
public abstract class BackButtonItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  /**
   * Read at click time, not at bind time, so it can be set or replaced after the click handler is
   * installed.
   */
  @Bindable
  protected BackClickListener mListener;

  protected BackButtonItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
  }
}
