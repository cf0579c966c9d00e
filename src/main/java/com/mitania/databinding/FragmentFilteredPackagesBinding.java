/*
 * Base binding type for the filtered packages screen. It exposes a back arrow, a title, lists for
 * plan types, food types and results, a swipe-to-refresh container, and two ConstraintLayout
 * groups. There are no variables, so all content and visibility are set by code outside this
 * binding.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Generated-style binding base for res/layout/fragment_filtered_packages.xml (no variables). */
public abstract class FragmentFilteredPackagesBinding extends ViewDataBinding {
  /**
   * A Group switches the visibility of all the views it references at once. This one covers the
   * food-type section.
   */
  @NonNull
  public final Group groupFoodType;

  /**
   * Group for the views shown when there are no packages to list.
   */
  @NonNull
  public final Group groupNoValues;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFilteredPackages;

  @NonNull
  public final RecyclerView rvFoodType;

  @NonNull
  public final RecyclerView rvPlanType;

  /**
   * Wraps the results so a pull gesture can ask for a reload; the refresh listener is set
   * elsewhere.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvChoosePlanType;

  @NonNull
  public final TextView tvTitle;

  protected FragmentFilteredPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupFoodType, Group groupNoValues, ImageView ivBack, RecyclerView rvFilteredPackages,
      RecyclerView rvFoodType, RecyclerView rvPlanType, SwipeRefreshLayout srlRefresh,
      TextView tvChoosePlanType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFoodType = groupFoodType;
    this.groupNoValues = groupNoValues;
    this.ivBack = ivBack;
    this.rvFilteredPackages = rvFilteredPackages;
    this.rvFoodType = rvFoodType;
    this.rvPlanType = rvPlanType;
    this.srlRefresh = srlRefresh;
    this.tvChoosePlanType = tvChoosePlanType;
    this.tvTitle = tvTitle;
  }
}
