/*
 * Base binding type for the diet center subscription details screen: one Epoxy list of details and
 * no variables.
 */
package com.mitania.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;

/** Generated-style binding base for res/layout/fragment_diet_center_subscription_details.xml (no variables). */
public abstract class FragmentDietCenterSubscriptionDetailsBinding extends ViewDataBinding {
  /**
   * The screen's only exposed view; its content is set outside this binding.
   */
  @NonNull
  public final EpoxyRecyclerView rvSubscriptionDetails;

  protected FragmentDietCenterSubscriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView rvSubscriptionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubscriptionDetails = rvSubscriptionDetails;
  }
}
