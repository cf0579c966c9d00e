package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitania.R;
import com.mitania.bases.services.ImageLoadingService;
import com.mitania.bases.ui_models.home.Gym;

/**
 * The views of nearest_gym_item_view: a gym's banner, logo, name and address.
 */
public abstract class NearestGymItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGymBanner;

  @NonNull
  public final ImageView ivGymLogo;

  @NonNull
  public final TextView tvGymAddress;

  @NonNull
  public final TextView tvGymName;

  @Bindable
  protected ImageLoadingService mImageLoading;

  @Bindable
  protected Gym mGym;

  protected NearestGymItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGymBanner,
      ImageView ivGymLogo,
      TextView tvGymAddress,
      TextView tvGymName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGymBanner = ivGymBanner;
    this.ivGymLogo = ivGymLogo;
    this.tvGymAddress = tvGymAddress;
    this.tvGymName = tvGymName;
  }

  public abstract void setImageLoading(@Nullable ImageLoadingService imageLoading);

  public abstract void setGym(@Nullable Gym gym);

  @NonNull
  public static NearestGymItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearestGymItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NearestGymItemViewBinding>inflateInternal(inflater, R.layout.nearest_gym_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static NearestGymItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearestGymItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NearestGymItemViewBinding>inflateInternal(inflater, R.layout.nearest_gym_item_view, null, false, component);
  }

  public static NearestGymItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NearestGymItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NearestGymItemViewBinding)bind(component, view, R.layout.nearest_gym_item_view);
  }
}
