package com.mitania;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not edit directly!
 */
public class DietCenterSubscriptionPaymentDetailsBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private String orderId;

  private String subtotal;

  private String vat;

  private String deliveryFees;

  private String promocode;

  private String total;

  private String paymentMethod;

  private boolean expanded;

  private com.mitania.dietcenter_subscription_details.epoxy.ExpandClickListener expandClickListener;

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

  public DietCenterSubscriptionPaymentDetailsBindingModel_ orderId(String orderId) {
    onMutation();
    this.orderId = orderId;
    return this;
  }

  public DietCenterSubscriptionPaymentDetailsBindingModel_ subtotal(String subtotal) {
    onMutation();
    this.subtotal = subtotal;
    return this;
  }

  public DietCenterSubscriptionPaymentDetailsBindingModel_ vat(String vat) {
    onMutation();
    this.vat = vat;
    return this;
  }

  public DietCenterSubscriptionPaymentDetailsBindingModel_ deliveryFees(String deliveryFees) {
    onMutation();
    this.deliveryFees = deliveryFees;
    return this;
  }

  public DietCenterSubscriptionPaymentDetailsBindingModel_ promocode(String promocode) {
    onMutation();
    this.promocode = promocode;
    return this;
  }

  public DietCenterSubscriptionPaymentDetailsBindingModel_ total(String total) {
    onMutation();
    this.total = total;
    return this;
  }

  public DietCenterSubscriptionPaymentDetailsBindingModel_ paymentMethod(String paymentMethod) {
    onMutation();
    this.paymentMethod = paymentMethod;
    return this;
  }

  public DietCenterSubscriptionPaymentDetailsBindingModel_ expanded(boolean expanded) {
    onMutation();
    this.expanded = expanded;
    return this;
  }

  public DietCenterSubscriptionPaymentDetailsBindingModel_ expandClickListener(com.mitania.dietcenter_subscription_details.epoxy.ExpandClickListener expandClickListener) {
    onMutation();
    this.expandClickListener = expandClickListener;
    return this;
  }

  @Override
  public DietCenterSubscriptionPaymentDetailsBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.orderId, orderId)) {
      throw new IllegalStateException("The attribute orderId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.subtotal, subtotal)) {
      throw new IllegalStateException("The attribute subtotal was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.vat, vat)) {
      throw new IllegalStateException("The attribute vat was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.deliveryFees, deliveryFees)) {
      throw new IllegalStateException("The attribute deliveryFees was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.promocode, promocode)) {
      throw new IllegalStateException("The attribute promocode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.total, total)) {
      throw new IllegalStateException("The attribute total was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.paymentMethod, paymentMethod)) {
      throw new IllegalStateException("The attribute paymentMethod was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.expanded, expanded)) {
      throw new IllegalStateException("The attribute expanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.expandClickListener, expandClickListener)) {
      throw new IllegalStateException("The attribute expandClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DietCenterSubscriptionPaymentDetailsBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DietCenterSubscriptionPaymentDetailsBindingModel_ that = (DietCenterSubscriptionPaymentDetailsBindingModel_) o;
    if ((orderId != null ? !orderId.equals(that.orderId) : that.orderId != null)) {
      return false;
    }
    if ((subtotal != null ? !subtotal.equals(that.subtotal) : that.subtotal != null)) {
      return false;
    }
    if ((vat != null ? !vat.equals(that.vat) : that.vat != null)) {
      return false;
    }
    if ((deliveryFees != null ? !deliveryFees.equals(that.deliveryFees) : that.deliveryFees != null)) {
      return false;
    }
    if ((promocode != null ? !promocode.equals(that.promocode) : that.promocode != null)) {
      return false;
    }
    if ((total != null ? !total.equals(that.total) : that.total != null)) {
      return false;
    }
    if ((paymentMethod != null ? !paymentMethod.equals(that.paymentMethod) : that.paymentMethod != null)) {
      return false;
    }
    if (expanded != that.expanded) {
      return false;
    }
    if ((expandClickListener != null ? !expandClickListener.equals(that.expandClickListener) : that.expandClickListener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
    result = 31 * result + (subtotal != null ? subtotal.hashCode() : 0);
    result = 31 * result + (vat != null ? vat.hashCode() : 0);
    result = 31 * result + (deliveryFees != null ? deliveryFees.hashCode() : 0);
    result = 31 * result + (promocode != null ? promocode.hashCode() : 0);
    result = 31 * result + (total != null ? total.hashCode() : 0);
    result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
    result = 31 * result + (expanded ? 1 : 0);
    result = 31 * result + (expandClickListener != null ? expandClickListener.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.diet_center_subscription_payment_details;
  }
}
