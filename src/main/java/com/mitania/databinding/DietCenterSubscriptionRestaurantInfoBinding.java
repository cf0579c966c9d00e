/*
 * Holds the nine views and eleven bindable variables of the restaurant info card, which shows a
 * diet center and either its delivery address or its pickup branch. The concrete binding hands the
 * looked-up views to this constructor. Its setters then write the protected variable fields, which
 * its binding pass reads. Views are final and set once. Variables stay null, or false for the
 * booleans, until a setter runs.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mitania.bases.services.ImageLoadingService;
import com.mitania.dietcenter_subscription_details.epoxy.ChangeOrderLocationListener;
import com.mitania.dietcenter_subscription_details.epoxy.ExpandClickListener;
import com.mitania.dietcenter_subscription_details.epoxy.NavigateClickListener;

/** Generated-style binding base for res/layout/diet_center_subscription_restaurant_info.xml. */
public abstract class DietCenterSubscriptionRestaurantInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeLocation;

  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final ImageView ivDietCenterImage;

  /**
   * Tapping this arrow reaches the expand listener through the concrete binding's first click
   * callback.
   */
  @NonNull
  public final ImageView ivRestaurantArrow;

  /**
   * Shown only while mIsExpanded is true; it holds the delivery or pickup details and their
   * buttons.
   */
  @NonNull
  public final LinearLayout llRestaurantDetails;

  @NonNull
  public final TextView tvDeliveryOrPickupAddress;

  @NonNull
  public final TextView tvDeliveryOrPickupLabel;

  @NonNull
  public final TextView tvDietCenterAddress;

  @NonNull
  public final TextView tvDietCenterName;

  /**
   * Used with mDietCenterImage to load the diet center picture, with a placeholder drawable passed
   * alongside.
   */
  @Bindable
  protected ImageLoadingService mImageLoading;

  @Bindable
  protected String mDietCenterName;

  @Bindable
  protected String mDietCenterImage;

  @Bindable
  protected String mDietCenterAddress;

  @Bindable
  protected String mDeliveryOrPickupAddress;

  /**
   * Counts only for delivery orders: the change-location button needs both this and
   * mIsDeliveryType to be true.
   */
  @Bindable
  protected boolean mShouldShowChangeDelivery;

  /**
   * Chooses the delivery or pickup label, and shows exactly one of the navigate and
   * change-location paths.
   */
  @Bindable
  protected boolean mIsDeliveryType;

  /**
   * Passed back unchanged to the expand listener on an arrow tap; nothing in the binding flips it.
   */
  @Bindable
  protected boolean mIsExpanded;

  @Bindable
  protected ExpandClickListener mClickListener;

  /**
   * Called when the change-location button is tapped; a null value makes the tap do nothing.
   */
  @Bindable
  protected ChangeOrderLocationListener mChnageLocationListener;

  @Bindable
  protected NavigateClickListener mNavigationClickListener;

  protected DietCenterSubscriptionRestaurantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeLocation, Button btnNavigate, ImageView ivDietCenterImage, ImageView ivRestaurantArrow,
      LinearLayout llRestaurantDetails, TextView tvDeliveryOrPickupAddress, TextView tvDeliveryOrPickupLabel,
      TextView tvDietCenterAddress, TextView tvDietCenterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeLocation = btnChangeLocation;
    this.btnNavigate = btnNavigate;
    this.ivDietCenterImage = ivDietCenterImage;
    this.ivRestaurantArrow = ivRestaurantArrow;
    this.llRestaurantDetails = llRestaurantDetails;
    this.tvDeliveryOrPickupAddress = tvDeliveryOrPickupAddress;
    this.tvDeliveryOrPickupLabel = tvDeliveryOrPickupLabel;
    this.tvDietCenterAddress = tvDietCenterAddress;
    this.tvDietCenterName = tvDietCenterName;
  }
}
