/*
 * Keeps five day values and marks a dirty bit for each one as it is set; the next binding pass
 * then writes only the views those bits affect. Bits 0x1 to 0x10 stand for dayId, dayName,
 * dayDate, selected and clickListener, and 0x20 stands for a full rebind. The day id and the
 * listener feed no view: they are read only when the root is clicked, through mCallback1, which
 * calls back into _internalCallbackOnClick.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.mitania.BR;
import com.mitania.R;
import com.mitania.dietcenter_subscription_details.epoxy.DayClickListener;

/**
 * Generated-style binding for res/layout/plan_days_view.xml: a plan day's name and date, its
 * background telling whether it is selected; a click hands the day's id and selection on.
 */
public class PlanDaysViewBindingImpl extends PlanDaysViewBinding implements com.mitania.generated.callback.OnClickListener.Listener {
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  /**
   * A single click callback with source id 1; since it is the only one, _internalCallbackOnClick
   * does not check the source id.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit 0x20.
   */
  private long mDirtyFlags = -1;

  public PlanDaysViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Three views are found: the root in slot 0, the day name in slot 1 and the day date in slot
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private PlanDaysViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] and bindings[1] are passed in the base constructor's order (date, then name),
    // not in slot order.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDayDate.setTag(null);
    this.tvDayName.setTag(null);
    setRootTag(root);
    // The callback is created before invalidateAll, so it already exists when the first pass
    // attaches it to the root.
    mCallback1 = new com.mitania.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x20 is set. Every test in executeBindings includes 0x20, so a full rebind
      // rewrites all views and attaches the click listener again.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for the five ids it knows and false for any other id, leaving the state
    // unchanged.
    boolean variableSet = true;
    if (BR.dayId == variableId) {
      setDayId((String) variable);
    } else if (BR.dayName == variableId) {
      setDayName((String) variable);
    } else if (BR.dayDate == variableId) {
      setDayDate((String) variable);
    } else if (BR.selected == variableId) {
      // safeUnbox turns a null Boolean into false, so passing null for selected shows the
      // unselected color instead of throwing.
      setSelected(safeUnbox((Boolean) variable));
    } else if (BR.clickListener == variableId) {
      setClickListener((DayClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDayId(@Nullable String DayId) {
    this.mDayId = DayId;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified first, then a pass is scheduled; several setters called in a row
    // still lead to one pass, which handles all bits set so far.
    notifyPropertyChanged(BR.dayId);
    super.requestRebind();
  }

  public void setDayName(@Nullable String DayName) {
    this.mDayName = DayName;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dayName);
    super.requestRebind();
  }

  public void setDayDate(@Nullable String DayDate) {
    this.mDayDate = DayDate;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dayDate);
    super.requestRebind();
  }

  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  public void setClickListener(@Nullable DayClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setter that runs during the pass
      // marks its bit for the next pass and that bit is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x22 is dayName's bit (0x2) or the full rebind (0x20); a change to dayDate alone (0x4)
    // leaves this text untouched.
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.tvDayName, mDayName);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.tvDayDate, mDayDate);
    }
    // For example, setSelected(true) after the first pass leaves flags at 0x8, and 0x8 & 0x28 is
    // non-zero, so the root is repainted with day_selected_color wrapped as a drawable, while 0x8
    // & 0x22 is zero, so the day name text is left alone.
    if ((dirtyFlags & 0x28L) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(getColorFromResource(
          mboundView0, mSelected ? R.color.day_selected_color : R.color.day_unselected_color)));
    }
    // The listener is attached only on a full rebind; changing clickListener sets 0x10, which
    // matches no test here, and the new listener is simply read at the next click.
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A local copy is read once, so the null check and the call use the same listener; while no
    // listener is set, clicks are ignored.
    DayClickListener clickListener = mClickListener;
    if (clickListener != null) {
      // Passes the clicked view and the current mDayId and mSelected, so the receiver sees the
      // values as they are at click time.
      clickListener.onDayClick(callbackArg_0, mDayId, mSelected);
    }
  }
}
