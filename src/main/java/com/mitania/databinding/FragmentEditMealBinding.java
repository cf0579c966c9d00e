/*
 * Base binding type for the edit-meal screen. It exposes the meal's image, texts, notes field,
 * side-dish list, loader, save button and an included toolbar. Five variables are set through
 * abstract setters: the side-dish adapter, the image loader, the meal, a separate description
 * string, and the view model.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitania.bases.services.ImageLoadingService;
import com.mitania.editmeal.EditMealViewModel;
import com.mitania.editmeal.SideDishAdapter;
import com.mitania.network.response.models.meals.Meal;

/**
 * The views of fragment_edit_meal and its variables: a meal, its side dishes and the edit meal view model.
 */
public abstract class FragmentEditMealBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivMealImage;

  /**
   * Progress indicator; nothing in this class decides when it shows.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * Container for the meal's content. It is exposed apart from the loader so the two can be shown
   * independently.
   */
  @NonNull
  public final ConstraintLayout mealLayout;

  @NonNull
  public final RecyclerView rvSideDishes;

  /**
   * Binding of the included toolbar layout, kept as its own binding rather than as a raw view.
   */
  @NonNull
  public final CenteralizedPlaingToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddNotes;

  @NonNull
  public final TextView tvChooseYourSide;

  /**
   * Text about the side-dish limit. This class never fills it.
   */
  @NonNull
  public final TextView tvMaxSides;

  @NonNull
  public final TextView tvMealCalories;

  @NonNull
  public final TextView tvMealDescription;

  @NonNull
  public final TextView tvMealName;

  @Bindable
  protected SideDishAdapter mAdapter;

  @Bindable
  protected ImageLoadingService mImageLoading;

  @Bindable
  protected Meal mMeal;

  /**
   * Kept apart from mMeal, so the description text can be set independently of the meal object.
   */
  @Bindable
  protected String mMealDescription;

  @Bindable
  protected EditMealViewModel mViewmodel;

  protected FragmentEditMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      EditText etNotes,
      ImageView ivMealImage,
      ProgressBar loader,
      ConstraintLayout mealLayout,
      RecyclerView rvSideDishes,
      CenteralizedPlaingToolbarBinding toolbar,
      TextView tvAddNotes,
      TextView tvChooseYourSide,
      TextView tvMaxSides,
      TextView tvMealCalories,
      TextView tvMealDescription,
      TextView tvMealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etNotes = etNotes;
    this.ivMealImage = ivMealImage;
    this.loader = loader;
    this.mealLayout = mealLayout;
    this.rvSideDishes = rvSideDishes;
    this.toolbar = toolbar;
    this.tvAddNotes = tvAddNotes;
    this.tvChooseYourSide = tvChooseYourSide;
    this.tvMaxSides = tvMaxSides;
    this.tvMealCalories = tvMealCalories;
    this.tvMealDescription = tvMealDescription;
    this.tvMealName = tvMealName;
  }

  /**
   * The setters are abstract, so callers can set variables through this base type without naming
   * the concrete binding class.
   */
  public abstract void setAdapter(@Nullable SideDishAdapter adapter);

  public abstract void setImageLoading(@Nullable ImageLoadingService imageLoading);

  public abstract void setMeal(@Nullable Meal meal);

  /**
   * Changes only the description variable; mMeal stays as it was.
   */
  public abstract void setMealDescription(@Nullable String mealDescription);

  public abstract void setViewmodel(@Nullable EditMealViewModel viewmodel);
}
