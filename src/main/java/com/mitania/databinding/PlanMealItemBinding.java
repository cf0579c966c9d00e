/*
 * Declares the views and bindable state of a planned meal row. Eight views with ids are fixed once
 * in the constructor, and eight variables are filled by a concrete subclass through the setters
 * below. The meal, its allergies list and the image loading service supply the content. The
 * hasOptions, isAllergiesEnabled and editable flags and the corner radius shape the layout, and
 * the click listener receives taps on the meal's buttons. Callers only set variables and leave the
 * data binding rebind to push them into the views.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.mitania.bases.services.ImageLoadingService;
import com.mitania.dietcenter_subscription_details.epoxy.MealClickListener;
import com.mitania.network.response.models.allergies.AllergyItem;
import com.mitania.network.response.models.subscriptions.Meal;

import java.util.List;

/**
 * The views of plan_meal_item: a planned meal with its categories, macros and allergies.
 */
public abstract class PlanMealItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditMeal;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivMealImage;

  @NonNull
  public final ChipGroup tags;

  @NonNull
  public final TextView tvMealCategories;

  @NonNull
  public final TextView tvMealDescription;

  @NonNull
  public final TextView tvMealMacros;

  @NonNull
  public final TextView tvMealName;

  /**
   * Receives taps on the meal's buttons; its callbacks take a MealInfo, not the Meal held below.
   */
  @Bindable
  protected MealClickListener mButtonsClickListener;

  /**
   * This and the Boolean fields below are boxed, so they stay null until their setters run, and
   * the setters accept null.
   */
  @Bindable
  protected Float mImageCornerRadius;

  @Bindable
  protected Boolean mHasOptions;

  @Bindable
  protected Boolean mIsAllergiesEnabled;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected ImageLoadingService mImageLoading;

  @Bindable
  protected Meal mMeal;

  @Bindable
  protected List<AllergyItem> mAllergiesList;

  /**
   * The view fields are final and assigned only here, so a subclass must pass views it has already
   * found in the layout.
   */
  protected PlanMealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditMeal,
      ComposeView composeView,
      ImageView ivMealImage,
      ChipGroup tags,
      TextView tvMealCategories,
      TextView tvMealDescription,
      TextView tvMealMacros,
      TextView tvMealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditMeal = btnEditMeal;
    this.composeView = composeView;
    this.ivMealImage = ivMealImage;
    this.tags = tags;
    this.tvMealCategories = tvMealCategories;
    this.tvMealDescription = tvMealDescription;
    this.tvMealMacros = tvMealMacros;
    this.tvMealName = tvMealName;
  }

  public abstract void setButtonsClickListener(@Nullable MealClickListener buttonsClickListener);

  public abstract void setImageCornerRadius(@Nullable Float imageCornerRadius);

  public abstract void setHasOptions(@Nullable Boolean hasOptions);

  public abstract void setIsAllergiesEnabled(@Nullable Boolean isAllergiesEnabled);

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setImageLoading(@Nullable ImageLoadingService imageLoading);

  public abstract void setMeal(@Nullable Meal meal);

  public abstract void setAllergiesList(@Nullable List<AllergyItem> allergiesList);
}
