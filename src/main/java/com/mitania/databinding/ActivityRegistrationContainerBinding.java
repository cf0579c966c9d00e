/*
 * Exposes the registration container's header views, step pager, Next button and loading indicator
 * as typed fields. A subclass fills them once in its constructor. The fields are final, so a
 * binding keeps the same views for its whole lifetime.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of activity_registration_container: the header's back and sign-in views, the
 * steps' pager, and the shared Next button with its loading indicator. It has no variables.
 */
public abstract class ActivityRegistrationContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegistrationContainerNextAction;

  @NonNull
  public final TextView btnSignin;

  @NonNull
  public final ViewPager fragmentContainerRegistrationSteps;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupSignIn;

  @NonNull
  public final ProgressBar progressLoadingAuthCycle;

  @NonNull
  public final TextView tvBack;

  /**
   * The view arguments arrive in this fixed order, and the subclass must follow it when it takes
   * them from the mapped array.
   */
  protected ActivityRegistrationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegistrationContainerNextAction, TextView btnSignin,
      ViewPager fragmentContainerRegistrationSteps, Group groupSignIn,
      ProgressBar progressLoadingAuthCycle, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistrationContainerNextAction = btnRegistrationContainerNextAction;
    this.btnSignin = btnSignin;
    this.fragmentContainerRegistrationSteps = fragmentContainerRegistrationSteps;
    this.groupSignIn = groupSignIn;
    this.progressLoadingAuthCycle = progressLoadingAuthCycle;
    this.tvBack = tvBack;
  }
}
