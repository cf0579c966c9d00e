/*
 * Declares the four views of the plan dates row, fixed in the constructor, and five bindable
 * values: the start and end date strings, a status string, the freeze button's listener and
 * whether that button is shown. PlanStartEndDateLayoutBindingImpl implements the setters and
 * pushes the values into the views.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mitania.dietcenter_subscription_details.epoxy.FreezePackageClickListener;

/** Generated-style binding base for res/layout/plan_start_end_date_layout.xml. */
public abstract class PlanStartEndDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFreeze;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected String mStart;

  @Bindable
  protected String mEnd;

  @Bindable
  protected String mStatus;

  @Bindable
  protected FreezePackageClickListener mFreezePackageClickListener;

  /**
   * A primitive boolean, so it starts false and the first full bind hides the freeze button until
   * this is set to true.
   */
  @Bindable
  protected boolean mShouldShowFreezeButton;

  protected PlanStartEndDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFreeze, TextView tvEndDate, TextView tvStartDate, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreeze = btnFreeze;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
  }
}
