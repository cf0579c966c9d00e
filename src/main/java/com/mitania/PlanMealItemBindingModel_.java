package com.mitania;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not edit directly!
 */
public class PlanMealItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private com.mitania.network.response.models.subscriptions.Meal meal;

  private Boolean editable;

  private Boolean hasOptions;

  private com.mitania.bases.services.ImageLoadingService imageLoading;

  private com.mitania.dietcenter_subscription_details.epoxy.MealClickListener buttonsClickListener;

  private java.util.List<com.mitania.network.response.models.allergies.AllergyItem> allergiesList;

  private Boolean isAllergiesEnabled;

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

  public PlanMealItemBindingModel_ meal(com.mitania.network.response.models.subscriptions.Meal meal) {
    onMutation();
    this.meal = meal;
    return this;
  }

  public PlanMealItemBindingModel_ editable(Boolean editable) {
    onMutation();
    this.editable = editable;
    return this;
  }

  public PlanMealItemBindingModel_ hasOptions(Boolean hasOptions) {
    onMutation();
    this.hasOptions = hasOptions;
    return this;
  }

  public PlanMealItemBindingModel_ imageLoading(com.mitania.bases.services.ImageLoadingService imageLoading) {
    onMutation();
    this.imageLoading = imageLoading;
    return this;
  }

  public PlanMealItemBindingModel_ buttonsClickListener(com.mitania.dietcenter_subscription_details.epoxy.MealClickListener buttonsClickListener) {
    onMutation();
    this.buttonsClickListener = buttonsClickListener;
    return this;
  }

  public PlanMealItemBindingModel_ allergiesList(java.util.List<com.mitania.network.response.models.allergies.AllergyItem> allergiesList) {
    onMutation();
    this.allergiesList = allergiesList;
    return this;
  }

  public PlanMealItemBindingModel_ isAllergiesEnabled(Boolean isAllergiesEnabled) {
    onMutation();
    this.isAllergiesEnabled = isAllergiesEnabled;
    return this;
  }

  @Override
  public PlanMealItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.meal, meal)) {
      throw new IllegalStateException("The attribute meal was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.editable, editable)) {
      throw new IllegalStateException("The attribute editable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hasOptions, hasOptions)) {
      throw new IllegalStateException("The attribute hasOptions was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.imageLoading, imageLoading)) {
      throw new IllegalStateException("The attribute imageLoading was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.buttonsClickListener, buttonsClickListener)) {
      throw new IllegalStateException("The attribute buttonsClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.allergiesList, allergiesList)) {
      throw new IllegalStateException("The attribute allergiesList was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isAllergiesEnabled, isAllergiesEnabled)) {
      throw new IllegalStateException("The attribute isAllergiesEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlanMealItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlanMealItemBindingModel_ that = (PlanMealItemBindingModel_) o;
    if ((meal != null ? !meal.equals(that.meal) : that.meal != null)) {
      return false;
    }
    if ((editable != null ? !editable.equals(that.editable) : that.editable != null)) {
      return false;
    }
    if ((hasOptions != null ? !hasOptions.equals(that.hasOptions) : that.hasOptions != null)) {
      return false;
    }
    if ((imageLoading != null ? !imageLoading.equals(that.imageLoading) : that.imageLoading != null)) {
      return false;
    }
    if ((buttonsClickListener != null ? !buttonsClickListener.equals(that.buttonsClickListener) : that.buttonsClickListener != null)) {
      return false;
    }
    if ((allergiesList != null ? !allergiesList.equals(that.allergiesList) : that.allergiesList != null)) {
      return false;
    }
    if ((isAllergiesEnabled != null ? !isAllergiesEnabled.equals(that.isAllergiesEnabled) : that.isAllergiesEnabled != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (meal != null ? meal.hashCode() : 0);
    result = 31 * result + (editable != null ? editable.hashCode() : 0);
    result = 31 * result + (hasOptions != null ? hasOptions.hashCode() : 0);
    result = 31 * result + (imageLoading != null ? imageLoading.hashCode() : 0);
    result = 31 * result + (buttonsClickListener != null ? buttonsClickListener.hashCode() : 0);
    result = 31 * result + (allergiesList != null ? allergiesList.hashCode() : 0);
    result = 31 * result + (isAllergiesEnabled != null ? isAllergiesEnabled.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.plan_meal_item;
  }
}
