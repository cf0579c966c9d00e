package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitania.R;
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

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout mealLayout;

  @NonNull
  public final RecyclerView rvSideDishes;

  @NonNull
  public final CenteralizedPlaingToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddNotes;

  @NonNull
  public final TextView tvChooseYourSide;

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

  public abstract void setAdapter(@Nullable SideDishAdapter adapter);

  public abstract void setImageLoading(@Nullable ImageLoadingService imageLoading);

  public abstract void setMeal(@Nullable Meal meal);

  public abstract void setMealDescription(@Nullable String mealDescription);

  public abstract void setViewmodel(@Nullable EditMealViewModel viewmodel);

  @NonNull
  public static FragmentEditMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditMealBinding>inflateInternal(inflater, R.layout.fragment_edit_meal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditMealBinding>inflateInternal(inflater, R.layout.fragment_edit_meal, null, false, component);
  }

  public static FragmentEditMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditMealBinding)bind(component, view, R.layout.fragment_edit_meal);
  }
}
