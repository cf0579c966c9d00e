package com.mitania;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not edit directly!
 */
public class DietCenterSubscriptionRestaurantInfoBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private com.mitania.bases.services.ImageLoadingService imageLoading;

  private String dietCenterName;

  private String dietCenterImage;

  private String dietCenterAddress;

  private String deliveryOrPickupAddress;

  private boolean shouldShowChangeDelivery;

  private boolean isDeliveryType;

  private boolean isExpanded;

  private com.mitania.dietcenter_subscription_details.epoxy.ExpandClickListener clickListener;

  private com.mitania.dietcenter_subscription_details.epoxy.ChangeOrderLocationListener chnageLocationListener;

  private com.mitania.dietcenter_subscription_details.epoxy.NavigateClickListener navigationClickListener;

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

  public DietCenterSubscriptionRestaurantInfoBindingModel_ imageLoading(com.mitania.bases.services.ImageLoadingService imageLoading) {
    onMutation();
    this.imageLoading = imageLoading;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ dietCenterName(String dietCenterName) {
    onMutation();
    this.dietCenterName = dietCenterName;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ dietCenterImage(String dietCenterImage) {
    onMutation();
    this.dietCenterImage = dietCenterImage;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ dietCenterAddress(String dietCenterAddress) {
    onMutation();
    this.dietCenterAddress = dietCenterAddress;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ deliveryOrPickupAddress(String deliveryOrPickupAddress) {
    onMutation();
    this.deliveryOrPickupAddress = deliveryOrPickupAddress;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ shouldShowChangeDelivery(boolean shouldShowChangeDelivery) {
    onMutation();
    this.shouldShowChangeDelivery = shouldShowChangeDelivery;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ isDeliveryType(boolean isDeliveryType) {
    onMutation();
    this.isDeliveryType = isDeliveryType;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ isExpanded(boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ clickListener(com.mitania.dietcenter_subscription_details.epoxy.ExpandClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ chnageLocationListener(com.mitania.dietcenter_subscription_details.epoxy.ChangeOrderLocationListener chnageLocationListener) {
    onMutation();
    this.chnageLocationListener = chnageLocationListener;
    return this;
  }

  public DietCenterSubscriptionRestaurantInfoBindingModel_ navigationClickListener(com.mitania.dietcenter_subscription_details.epoxy.NavigateClickListener navigationClickListener) {
    onMutation();
    this.navigationClickListener = navigationClickListener;
    return this;
  }

  @Override
  public DietCenterSubscriptionRestaurantInfoBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.imageLoading, imageLoading)) {
      throw new IllegalStateException("The attribute imageLoading was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.dietCenterName, dietCenterName)) {
      throw new IllegalStateException("The attribute dietCenterName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.dietCenterImage, dietCenterImage)) {
      throw new IllegalStateException("The attribute dietCenterImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.dietCenterAddress, dietCenterAddress)) {
      throw new IllegalStateException("The attribute dietCenterAddress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.deliveryOrPickupAddress, deliveryOrPickupAddress)) {
      throw new IllegalStateException("The attribute deliveryOrPickupAddress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.shouldShowChangeDelivery, shouldShowChangeDelivery)) {
      throw new IllegalStateException("The attribute shouldShowChangeDelivery was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isDeliveryType, isDeliveryType)) {
      throw new IllegalStateException("The attribute isDeliveryType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isExpanded, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.chnageLocationListener, chnageLocationListener)) {
      throw new IllegalStateException("The attribute chnageLocationListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.navigationClickListener, navigationClickListener)) {
      throw new IllegalStateException("The attribute navigationClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DietCenterSubscriptionRestaurantInfoBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DietCenterSubscriptionRestaurantInfoBindingModel_ that = (DietCenterSubscriptionRestaurantInfoBindingModel_) o;
    if ((imageLoading != null ? !imageLoading.equals(that.imageLoading) : that.imageLoading != null)) {
      return false;
    }
    if ((dietCenterName != null ? !dietCenterName.equals(that.dietCenterName) : that.dietCenterName != null)) {
      return false;
    }
    if ((dietCenterImage != null ? !dietCenterImage.equals(that.dietCenterImage) : that.dietCenterImage != null)) {
      return false;
    }
    if ((dietCenterAddress != null ? !dietCenterAddress.equals(that.dietCenterAddress) : that.dietCenterAddress != null)) {
      return false;
    }
    if ((deliveryOrPickupAddress != null ? !deliveryOrPickupAddress.equals(that.deliveryOrPickupAddress) : that.deliveryOrPickupAddress != null)) {
      return false;
    }
    if (shouldShowChangeDelivery != that.shouldShowChangeDelivery) {
      return false;
    }
    if (isDeliveryType != that.isDeliveryType) {
      return false;
    }
    if (isExpanded != that.isExpanded) {
      return false;
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if ((chnageLocationListener != null ? !chnageLocationListener.equals(that.chnageLocationListener) : that.chnageLocationListener != null)) {
      return false;
    }
    if ((navigationClickListener != null ? !navigationClickListener.equals(that.navigationClickListener) : that.navigationClickListener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (imageLoading != null ? imageLoading.hashCode() : 0);
    result = 31 * result + (dietCenterName != null ? dietCenterName.hashCode() : 0);
    result = 31 * result + (dietCenterImage != null ? dietCenterImage.hashCode() : 0);
    result = 31 * result + (dietCenterAddress != null ? dietCenterAddress.hashCode() : 0);
    result = 31 * result + (deliveryOrPickupAddress != null ? deliveryOrPickupAddress.hashCode() : 0);
    result = 31 * result + (shouldShowChangeDelivery ? 1 : 0);
    result = 31 * result + (isDeliveryType ? 1 : 0);
    result = 31 * result + (isExpanded ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (chnageLocationListener != null ? chnageLocationListener.hashCode() : 0);
    result = 31 * result + (navigationClickListener != null ? navigationClickListener.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.diet_center_subscription_restaurant_info;
  }
}
