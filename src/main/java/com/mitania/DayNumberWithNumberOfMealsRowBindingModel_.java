package com.mitania;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not edit directly!
 */
public class DayNumberWithNumberOfMealsRowBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DayNumberWithNumberOfMealsRowBindingModelBuilder {
  private OnModelBoundListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String dayNumber;

  private String mealsCount;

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
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ onBind(
      OnModelBoundListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ onUnbind(
      OnModelUnboundListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DayNumberWithNumberOfMealsRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ dayNumber(String dayNumber) {
    onMutation();
    this.dayNumber = dayNumber;
    return this;
  }

  public String dayNumber() {
    return dayNumber;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ mealsCount(String mealsCount) {
    onMutation();
    this.mealsCount = mealsCount;
    return this;
  }

  public String mealsCount() {
    return mealsCount;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ id(CharSequence id1, CharSequence... others) {
    super.id(id1, others);
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.dayNumber, dayNumber)) {
      throw new IllegalStateException("The attribute dayNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.mealsCount, mealsCount)) {
      throw new IllegalStateException("The attribute mealsCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof DayNumberWithNumberOfMealsRowBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DayNumberWithNumberOfMealsRowBindingModel_ that = (DayNumberWithNumberOfMealsRowBindingModel_) previousModel;
    if ((dayNumber != null ? !dayNumber.equals(that.dayNumber) : that.dayNumber != null)) {
      binding.setVariable(BR.dayNumber, dayNumber);
    }
    if ((mealsCount != null ? !mealsCount.equals(that.mealsCount) : that.mealsCount != null)) {
      binding.setVariable(BR.mealsCount, mealsCount);
    }
  }

  @Override
  public DayNumberWithNumberOfMealsRowBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    dayNumber = null;
    mealsCount = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DayNumberWithNumberOfMealsRowBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DayNumberWithNumberOfMealsRowBindingModel_ that = (DayNumberWithNumberOfMealsRowBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((dayNumber != null ? !dayNumber.equals(that.dayNumber) : that.dayNumber != null)) {
      return false;
    }
    if ((mealsCount != null ? !mealsCount.equals(that.mealsCount) : that.mealsCount != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dayNumber != null ? dayNumber.hashCode() : 0);
    result = 31 * result + (mealsCount != null ? mealsCount.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DayNumberWithNumberOfMealsRowBindingModel_{" +
        "dayNumber=" + dayNumber +
        ", mealsCount=" + mealsCount +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.day_number_with_number_of_meals_row;
  }
}
