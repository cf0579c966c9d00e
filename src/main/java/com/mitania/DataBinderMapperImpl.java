/*
 * Maps layout resource ids to binding objects and back, and BR ids to variable names. A static
 * block fills three maps through add(): layout id to expected root tag, layout id to constructor
 * reference, and tag to layout id. getDataBinder looks up the factory, checks the root view's tag
 * against the registered one, then builds the binding. getLayoutId does the reverse lookup. BR
 * names come from reflection over BR's public static int fields, done once on first use.
 * collectDependencies gives the framework the base-adapters mapper to consult alongside this one.
 */
package com.mitania;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The module's layout-to-binding mapper that the data binding compiler generates. Each data-binding
 * layout has one row below: its layout id, the tag its root carries, and its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Builds a layout's binding from its root view. */
  private interface Factory {
    /**
     * Matches each binding class's (DataBindingComponent, View) constructor, which the ::new
     * references in the static block bind to; the component is passed through unchanged.
     */
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  /**
   * Layout id to the exact tag string its root view must carry; getDataBinder uses it both to
   * check the tag and to build the error message.
   */
  private static final HashMap<Integer, String> TAGS = new HashMap<>();
  /**
   * A missing entry here is how getDataBinder recognises a layout this mapper does not own.
   */
  private static final HashMap<Integer, Factory> FACTORIES = new HashMap<>();
  /**
   * Reverse of TAGS for getLayoutId; all three maps are written only by add() during class
   * initialisation.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Keeps the three maps in step for one row. Adding the same layout id twice replaces its tag and
   * factory, but the earlier tag stays in LAYOUT_IDS, still pointing at that id.
   */
  private static void add(int layoutId, String tag, Factory factory) {
    TAGS.put(layoutId, tag);
    FACTORIES.put(layoutId, factory);
    LAYOUT_IDS.put(tag, layoutId);
  }

  static {
    // One row per layout, e.g.:
    // add(R.layout.plan_name_layout, "layout/plan_name_layout_0", com.mitania.databinding.PlanNameLayoutBindingImpl::new);
    add(R.layout.activity_home, "layout/activity_home_0", com.mitania.databinding.ActivityHomeBindingImpl::new);
    add(R.layout.centeralized_plaing_toolbar, "layout/centeralized_plaing_toolbar_0", com.mitania.databinding.CenteralizedPlaingToolbarBindingImpl::new);
    add(R.layout.day_number_with_number_of_meals_row, "layout/day_number_with_number_of_meals_row_0", com.mitania.databinding.DayNumberWithNumberOfMealsRowBindingImpl::new);
    add(R.layout.edit_profile_toolbar, "layout/edit_profile_toolbar_0", com.mitania.databinding.EditProfileToolbarBindingImpl::new);
    add(R.layout.fragment_edit_meal, "layout/fragment_edit_meal_0", com.mitania.databinding.FragmentEditMealBindingImpl::new);
    add(R.layout.fragment_edit_profile, "layout/fragment_edit_profile_0", com.mitania.databinding.FragmentEditProfileBindingImpl::new);
    add(R.layout.fragment_p_t_package_subscription, "layout/fragment_p_t_package_subscription_0", com.mitania.databinding.FragmentPTPackageSubscriptionBindingImpl::new);
    add(R.layout.fragment_p_t_subscription_success_dialog, "layout/fragment_p_t_subscription_success_dialog_0", com.mitania.databinding.FragmentPTSubscriptionSuccessDialogBindingImpl::new);
    add(R.layout.fragment_payment, "layout/fragment_payment_0", com.mitania.databinding.FragmentPaymentBindingImpl::new);
    add(R.layout.fragment_personal_trainer_schedule_selection, "layout/fragment_personal_trainer_schedule_selection_0", com.mitania.databinding.FragmentPersonalTrainerScheduleSelectionBindingImpl::new);
    add(R.layout.item_plan_type, "layout/item_plan_type_0", com.mitania.databinding.ItemPlanTypeBindingImpl::new);
    add(R.layout.item_side_dish, "layout/item_side_dish_0", com.mitania.databinding.ItemSideDishBindingImpl::new);
    add(R.layout.layout_fitness_option, "layout/layout_fitness_option_0", com.mitania.databinding.LayoutFitnessOptionBindingImpl::new);
    add(R.layout.layout_radio_btn, "layout/layout_radio_btn_0", com.mitania.databinding.LayoutRadioBtnBindingImpl::new);
    add(R.layout.nearest_gym_item_view, "layout/nearest_gym_item_view_0", com.mitania.databinding.NearestGymItemViewBindingImpl::new);
    add(R.layout.plan_meal_item, "layout/plan_meal_item_0", com.mitania.databinding.PlanMealItemBindingImpl::new);
    add(R.layout.plan_meals_screen_title, "layout/plan_meals_screen_title_0", com.mitania.databinding.PlanMealsScreenTitleBindingImpl::new);
    add(R.layout.plan_name_layout, "layout/plan_name_layout_0", com.mitania.databinding.PlanNameLayoutBindingImpl::new);
    add(R.layout.plan_selected_date, "layout/plan_selected_date_0", com.mitania.databinding.PlanSelectedDateBindingImpl::new);
    add(R.layout.top_packages_view_layout, "layout/top_packages_view_layout_0", com.mitania.databinding.TopPackagesViewLayoutBindingImpl::new);
    add(R.layout.activity_registration_container, "layout/activity_registration_container_0", com.mitania.databinding.ActivityRegistrationContainerBindingImpl::new);
    add(R.layout.back_button_item_layout, "layout/back_button_item_layout_0", com.mitania.databinding.BackButtonItemLayoutBindingImpl::new);
    add(R.layout.diet_center_subscription_payment_details, "layout/diet_center_subscription_payment_details_0", com.mitania.databinding.DietCenterSubscriptionPaymentDetailsBindingImpl::new);
    add(R.layout.diet_center_subscription_restaurant_info, "layout/diet_center_subscription_restaurant_info_0", com.mitania.databinding.DietCenterSubscriptionRestaurantInfoBindingImpl::new);
    add(R.layout.fragment_diet_center_subscription_details, "layout/fragment_diet_center_subscription_details_0", com.mitania.databinding.FragmentDietCenterSubscriptionDetailsBindingImpl::new);
    add(R.layout.loading_view, "layout/loading_view_0", com.mitania.databinding.LoadingViewBindingImpl::new);
    add(R.layout.plan_days_view, "layout/plan_days_view_0", com.mitania.databinding.PlanDaysViewBindingImpl::new);
    add(R.layout.plan_details_row, "layout/plan_details_row_0", com.mitania.databinding.PlanDetailsRowBindingImpl::new);
    add(R.layout.plan_start_end_date_layout, "layout/plan_start_end_date_layout_0", com.mitania.databinding.PlanStartEndDateLayoutBindingImpl::new);
    add(R.layout.fragment_filtered_packages, "layout/fragment_filtered_packages_0", com.mitania.databinding.FragmentFilteredPackagesBindingImpl::new);
    add(R.layout.fragment_days_meals_filters_bottom_sheet, "layout/fragment_days_meals_filters_bottom_sheet_0", com.mitania.databinding.FragmentDaysMealsFiltersBottomSheetBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id yields null rather than an exception.
    Factory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    Object tag = view.getTag();
    // A root without a tag cannot be checked against TAGS, so it fails here before any binding is
    // built.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The match is exact. For plan_name_layout, a root tagged layout/plan_name_layout_0 passes and
    // gets a PlanNameLayoutBindingImpl, while layout/plan_name_layout_1 throws. TAGS.get is
    // non-null here because add() fills TAGS whenever FACTORIES has the id.
    if (!TAGS.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root.
    return null;
  }

  /**
   * getLayoutId("layout/loading_view_0") returns R.layout.loading_view; a null or unregistered tag
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, hence the explicit null check.
    Integer layoutId = LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns null for an id with no BR field. The first call triggers InnerBrLookup's class
   * initialisation, so the reflection runs once, and only if names are ever requested.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a fresh one-element list on each call, so the framework can also resolve layouts and
   * BR ids that the base-adapters library's mapper knows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** BR id to name, read from com.mitania.BR's constants. */
  private static class InnerBrLookup {
    static final HashMap<Integer, String> sKeys = new HashMap<>();

    static {
      // getFields yields public fields only; the static int filter lets getInt(null) read each
      // constant without an instance.
      for (Field field : BR.class.getFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          try {
            sKeys.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            // An unchecked exception thrown during static initialisation surfaces as
            // ExceptionInInitializerError on first use of InnerBrLookup.
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }
}
