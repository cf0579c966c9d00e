/*
 * An Epoxy model that binds a plan-title row, meaning four text values and a back-click listener,
 * into the plan_meals_screen_title data binding layout. Every builder-style setter calls
 * onMutation before storing its value, so changes made after the model joins a controller can be
 * caught by the checks in handlePreBind and handlePostBind. When a view is bound,
 * setDataBindingVariables writes all five values into the binding, or, given an earlier model of
 * this class, only those that differ. equals and hashCode compare the strings by value but every
 * listener only by whether it is null.
 */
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
import com.mitania.plan_starting_date.epoxy_helpers.OnBackClickListener;

/**
 * Implements both the GeneratedModel contract and PlanMealsScreenTitleBindingModelBuilder, so each
 * setter returns this concrete type and calls can be chained.
 */
public class PlanMealsScreenTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PlanMealsScreenTitleBindingModelBuilder {
  /**
   * Optional callbacks; null means no callback runs for that event, and only their null-ness takes
   * part in equals and hashCode.
   */
  private OnModelBoundListener<PlanMealsScreenTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlanMealsScreenTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlanMealsScreenTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlanMealsScreenTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The four display values are held as strings and passed to the layout unchanged, so any number
   * formatting is done before they are set.
   */
  private String selectedPlanName;
  private String numberOfWeeks;
  private String numberOfDaysPerWeek;
  private String numberOfMeals;
  /**
   * Handed to the layout as a data variable; only whether it is null affects equality and partial
   * rebinding.
   */
  private OnBackClickListener backClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo has to run first so the model is attached to the controller before
    // addWithDebugValidation records its state for the later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Throws with this message if any setter ran after the model was added, since onMutation marks
    // every such change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
    // The bound listener runs after the base bind, and before the check below, so a listener that
    // changes this model makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // Catches mutations made while binding, including ones made by the bound listener above.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ onBind(
      OnModelBoundListener<PlanMealsScreenTitleBindingModel_, DataBindingHolder> listener) {
    // Setting a listener counts as a change because its null-ness feeds hashCode, so doing this
    // after adding the model trips the bind checks.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, and the unbound listener is told afterwards.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ onUnbind(
      OnModelUnboundListener<PlanMealsScreenTitleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder dataBindingHolder) {
    // The listener hears about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanMealsScreenTitleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder dataBindingHolder) {
    // Same order as above: the listener gets the visibility numbers first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanMealsScreenTitleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ selectedPlanName(String selectedPlanName) {
    // onMutation must come before the write so an illegal late change is reported before the field
    // moves.
    onMutation();
    this.selectedPlanName = selectedPlanName;
    return this;
  }

  /**
   * Plain getter; returns whatever was last set, null after reset or if never set.
   */
  public String selectedPlanName() {
    return selectedPlanName;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ numberOfWeeks(String numberOfWeeks) {
    onMutation();
    this.numberOfWeeks = numberOfWeeks;
    return this;
  }

  public String numberOfWeeks() {
    return numberOfWeeks;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ numberOfDaysPerWeek(String numberOfDaysPerWeek) {
    onMutation();
    this.numberOfDaysPerWeek = numberOfDaysPerWeek;
    return this;
  }

  public String numberOfDaysPerWeek() {
    return numberOfDaysPerWeek;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ numberOfMeals(String numberOfMeals) {
    onMutation();
    this.numberOfMeals = numberOfMeals;
    return this;
  }

  public String numberOfMeals() {
    return numberOfMeals;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ backClickListener(OnBackClickListener backClickListener) {
    onMutation();
    this.backClickListener = backClickListener;
    return this;
  }

  public OnBackClickListener backClickListener() {
    return backClickListener;
  }

  /**
   * Each id and layout overload only delegates to the base class and narrows the return type so
   * chained calls keep access to this model's setters.
   */
  @Override
  public PlanMealsScreenTitleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout was never called with another resource.
    return R.layout.plan_meals_screen_title;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id, so every one of
    // the five names must exist in the layout or the full bind throws.
    if (!binding.setVariable(BR.selectedPlanName, selectedPlanName)) {
      throw new IllegalStateException("The attribute selectedPlanName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.numberOfWeeks, numberOfWeeks)) {
      throw new IllegalStateException("The attribute numberOfWeeks was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.numberOfDaysPerWeek, numberOfDaysPerWeek)) {
      throw new IllegalStateException("The attribute numberOfDaysPerWeek was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.numberOfMeals, numberOfMeals)) {
      throw new IllegalStateException("The attribute numberOfMeals was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.backClickListener, backClickListener)) {
      throw new IllegalStateException("The attribute backClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // instanceof is false for null too, so a first bind or a different model class falls back to
    // writing all five values.
    if (!(previousModel instanceof PlanMealsScreenTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    // From here only changed values are written, and setVariable's result is not checked, unlike
    // the full bind above.
    PlanMealsScreenTitleBindingModel_ that = (PlanMealsScreenTitleBindingModel_) previousModel;
    // Null-safe inequality: previous "4" and current "4" skips the write; previous null and
    // current "4" writes; both null skips.
    if ((selectedPlanName != null ? !selectedPlanName.equals(that.selectedPlanName) : that.selectedPlanName != null)) {
      binding.setVariable(BR.selectedPlanName, selectedPlanName);
    }
    if ((numberOfWeeks != null ? !numberOfWeeks.equals(that.numberOfWeeks) : that.numberOfWeeks != null)) {
      binding.setVariable(BR.numberOfWeeks, numberOfWeeks);
    }
    if ((numberOfDaysPerWeek != null ? !numberOfDaysPerWeek.equals(that.numberOfDaysPerWeek) : that.numberOfDaysPerWeek != null)) {
      binding.setVariable(BR.numberOfDaysPerWeek, numberOfDaysPerWeek);
    }
    if ((numberOfMeals != null ? !numberOfMeals.equals(that.numberOfMeals) : that.numberOfMeals != null)) {
      binding.setVariable(BR.numberOfMeals, numberOfMeals);
    }
    // Rebinds the listener only when one side is null and the other is not, which matches how
    // equals treats it.
    if (((backClickListener == null) != (that.backClickListener == null))) {
      binding.setVariable(BR.backClickListener, backClickListener);
    }
  }

  @Override
  public PlanMealsScreenTitleBindingModel_ reset() {
    // Every field returns to null, including all listeners, before the base class resets its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    selectedPlanName = null;
    numberOfWeeks = null;
    numberOfDaysPerWeek = null;
    numberOfMeals = null;
    backClickListener = null;
    // Runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance short-circuits, and any other class fails, before the base fields are
    // compared.
    if (o == this) return true;
    if (!(o instanceof PlanMealsScreenTitleBindingModel_)) return false;
    if (!super.equals(o)) return false;
    PlanMealsScreenTitleBindingModel_ that = (PlanMealsScreenTitleBindingModel_) o;
    // Listeners are compared only by null-ness, so two models holding different non-null listeners
    // count as equal here.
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
    // Strings use the same null-safe test as the partial rebind, so equal text means equal models.
    if (selectedPlanName != null ? !selectedPlanName.equals(that.selectedPlanName) : that.selectedPlanName != null) {
      return false;
    }
    if (numberOfWeeks != null ? !numberOfWeeks.equals(that.numberOfWeeks) : that.numberOfWeeks != null) {
      return false;
    }
    if (numberOfDaysPerWeek != null ? !numberOfDaysPerWeek.equals(that.numberOfDaysPerWeek) : that.numberOfDaysPerWeek != null) {
      return false;
    }
    if (numberOfMeals != null ? !numberOfMeals.equals(that.numberOfMeals) : that.numberOfMeals != null) {
      return false;
    }
    // As with the other listeners, only presence is compared.
    if ((backClickListener == null) != (that.backClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the base hash with nine fields in a fixed order, each step as result times 31 plus the
    // field's part.
    int result = super.hashCode();
    // Listeners add 1 when set and 0 when null, in step with equals; for example, result 7 with a
    // bound listener set becomes 7 * 31 + 1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null string adds 0, so it hashes the same as an empty part.
    result = 31 * result + (selectedPlanName != null ? selectedPlanName.hashCode() : 0);
    result = 31 * result + (numberOfWeeks != null ? numberOfWeeks.hashCode() : 0);
    result = 31 * result + (numberOfDaysPerWeek != null ? numberOfDaysPerWeek.hashCode() : 0);
    result = 31 * result + (numberOfMeals != null ? numberOfMeals.hashCode() : 0);
    result = 31 * result + (backClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four strings and backClickListener, then appends the base class's own text; the
    // four event listeners are left out.
    return "PlanMealsScreenTitleBindingModel_{"
        + "selectedPlanName=" + selectedPlanName
        + ", numberOfWeeks=" + numberOfWeeks
        + ", numberOfDaysPerWeek=" + numberOfDaysPerWeek
        + ", numberOfMeals=" + numberOfMeals
        + ", backClickListener=" + backClickListener
        + "}"
        + super.toString();
  }
}
