/*
 * Base for a plan day cell: the day name and date texts, plus five bound values that the subclass
 * sets and reads when binding. Unlike the other bases it declares no abstract setters, so code
 * holding only this type sets the values through setVariable with their BR ids.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mitania.dietcenter_subscription_details.epoxy.DayClickListener;

/** Generated-style binding base for res/layout/plan_days_view.xml. */
public abstract class PlanDaysViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvDayName;

  @Bindable
  protected String mDayId;

  @Bindable
  protected String mDayName;

  @Bindable
  protected String mDayDate;

  /**
   * A primitive boolean, so it cannot be null and starts as false.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * The listener is stored with the day values rather than set on a view, so a click can report
   * the day id and selection current at the time of the click.
   */
  @Bindable
  protected DayClickListener mClickListener;

  /**
   * tvDayDate comes before tvDayName, and the subclass passes the views in that same order.
   */
  protected PlanDaysViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayDate, TextView tvDayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayDate = tvDayDate;
    this.tvDayName = tvDayName;
  }
}
