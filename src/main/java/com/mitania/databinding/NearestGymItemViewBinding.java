/*
 * Holds one nearest-gym row: banner and logo images and name and address texts. It is bound to a
 * Gym and an ImageLoadingService through two abstract setters, and both accept null.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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

  /**
   * The image loader is bound alongside the Gym, so the two images can only load once both values
   * have been set.
   */
  @Bindable
  protected ImageLoadingService mImageLoading;

  @Bindable
  protected Gym mGym;

  /**
   * The two ImageViews and the two TextViews share a type, so arguments must keep their order to
   * land in the matching fields.
   */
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
}
