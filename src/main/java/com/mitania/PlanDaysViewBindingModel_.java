package com.mitania;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not edit directly!
 */
public class PlanDaysViewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private String dayId;

  private String dayName;

  private String dayDate;

  private boolean selected;

  private com.mitania.dietcenter_subscription_details.epoxy.DayClickListener clickListener;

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

  public PlanDaysViewBindingModel_ dayId(String dayId) {
    onMutation();
    this.dayId = dayId;
    return this;
  }

  public PlanDaysViewBindingModel_ dayName(String dayName) {
    onMutation();
    this.dayName = dayName;
    return this;
  }

  public PlanDaysViewBindingModel_ dayDate(String dayDate) {
    onMutation();
    this.dayDate = dayDate;
    return this;
  }

  public PlanDaysViewBindingModel_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public PlanDaysViewBindingModel_ clickListener(com.mitania.dietcenter_subscription_details.epoxy.DayClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public PlanDaysViewBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.dayId, dayId)) {
      throw new IllegalStateException("The attribute dayId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.dayName, dayName)) {
      throw new IllegalStateException("The attribute dayName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.dayDate, dayDate)) {
      throw new IllegalStateException("The attribute dayDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.selected, selected)) {
      throw new IllegalStateException("The attribute selected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlanDaysViewBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlanDaysViewBindingModel_ that = (PlanDaysViewBindingModel_) o;
    if ((dayId != null ? !dayId.equals(that.dayId) : that.dayId != null)) {
      return false;
    }
    if ((dayName != null ? !dayName.equals(that.dayName) : that.dayName != null)) {
      return false;
    }
    if ((dayDate != null ? !dayDate.equals(that.dayDate) : that.dayDate != null)) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (dayId != null ? dayId.hashCode() : 0);
    result = 31 * result + (dayName != null ? dayName.hashCode() : 0);
    result = 31 * result + (dayDate != null ? dayDate.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.plan_days_view;
  }
}
