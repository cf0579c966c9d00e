/*
 * Declares the abstract data-binding class for the top_packages_view_layout layout. It keeps final
 * references to the card's compose view, image view and six text views, and two bindable fields
 * for the item and the image loader, which the abstract setters let a subclass fill and the
 * getters return. Callers get an instance from the static inflate or bind methods, which pass this
 * layout's id to ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitania.R;
import com.mitania.bases.services.ImageLoadingService;
import com.mitania.bases.ui_models.home.TopPackages;

public abstract class TopPackagesViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivPackageImage;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMeals;

  @NonNull
  public final TextView tvPackageDuration;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPlanOriginalPrice;

  @Bindable
  protected TopPackages mItem;

  @Bindable
  protected ImageLoadingService mImageLoading;

  /**
   * Only a subclass calls this, with views it has already located. Each reference goes once into a
   * final field, so pointing the binding at other views means building a new binding.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected TopPackagesViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ImageView ivPackageImage, TextView tvCurrency, TextView tvMeals,
      TextView tvPackageDuration, TextView tvPackageName, TextView tvPackagePrice,
      TextView tvPlanOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.ivPackageImage = ivPackageImage;
    this.tvCurrency = tvCurrency;
    this.tvMeals = tvMeals;
    this.tvPackageDuration = tvPackageDuration;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPlanOriginalPrice = tvPlanOriginalPrice;
  }

  /**
   * The subclass stores the value, sets a dirty bit and schedules a rebind, so the views change on
   * a later binding pass.
   */
  public abstract void setItem(@Nullable TopPackages item);

  @Nullable
  public TopPackages getItem() {
    return mItem;
  }

  public abstract void setImageLoading(@Nullable ImageLoadingService imageLoading);

  @Nullable
  public ImageLoadingService getImageLoading() {
    return mImageLoading;
  }

  @NonNull
  public static TopPackagesViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TopPackagesViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated card comes back detached, and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<TopPackagesViewLayoutBinding>inflateInternal(inflater, R.layout.top_packages_view_layout, null, false, component);
  }

  @NonNull
  public static TopPackagesViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TopPackagesViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Either way root supplies the
    // layout parameters.
    return ViewDataBinding.<TopPackagesViewLayoutBinding>inflateInternal(inflater, R.layout.top_packages_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopPackagesViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TopPackagesViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, so view must come from
    // top_packages_view_layout.
    return (TopPackagesViewLayoutBinding)bind(component, view, R.layout.top_packages_view_layout);
  }
}
