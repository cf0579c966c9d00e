package com.mitania;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not edit directly!
 */
public class PlanStartEndDateLayoutBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private String start;

  private String end;

  private String status;

  private com.mitania.dietcenter_subscription_details.epoxy.FreezePackageClickListener freezePackageClickListener;

  private boolean shouldShowFreezeButton;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public PlanStartEndDateLayoutBindingModel_ start(String start) {
    onMutation();
    this.start = start;
    return this;
  }

  public PlanStartEndDateLayoutBindingModel_ end(String end) {
    onMutation();
    this.end = end;
    return this;
  }

  public PlanStartEndDateLayoutBindingModel_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public PlanStartEndDateLayoutBindingModel_ freezePackageClickListener(com.mitania.dietcenter_subscription_details.epoxy.FreezePackageClickListener freezePackageClickListener) {
    onMutation();
    this.freezePackageClickListener = freezePackageClickListener;
    return this;
  }

  public PlanStartEndDateLayoutBindingModel_ shouldShowFreezeButton(boolean shouldShowFreezeButton) {
    onMutation();
    this.shouldShowFreezeButton = shouldShowFreezeButton;
    return this;
  }

  @Override
  public PlanStartEndDateLayoutBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.start, start)) {
      throw new IllegalStateException("The attribute start was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.end, end)) {
      throw new IllegalStateException("The attribute end was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.status, status)) {
      throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.freezePackageClickListener, freezePackageClickListener)) {
      throw new IllegalStateException("The attribute freezePackageClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.shouldShowFreezeButton, shouldShowFreezeButton)) {
      throw new IllegalStateException("The attribute shouldShowFreezeButton was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlanStartEndDateLayoutBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlanStartEndDateLayoutBindingModel_ that = (PlanStartEndDateLayoutBindingModel_) o;
    if ((start != null ? !start.equals(that.start) : that.start != null)) {
      return false;
    }
    if ((end != null ? !end.equals(that.end) : that.end != null)) {
      return false;
    }
    if ((status != null ? !status.equals(that.status) : that.status != null)) {
      return false;
    }
    if ((freezePackageClickListener != null ? !freezePackageClickListener.equals(that.freezePackageClickListener) : that.freezePackageClickListener != null)) {
      return false;
    }
    if (shouldShowFreezeButton != that.shouldShowFreezeButton) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (start != null ? start.hashCode() : 0);
    result = 31 * result + (end != null ? end.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (freezePackageClickListener != null ? freezePackageClickListener.hashCode() : 0);
    result = 31 * result + (shouldShowFreezeButton ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.plan_start_end_date_layout;
  }
}
