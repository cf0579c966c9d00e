/*
 * Gives typed access to the home screen's bottom navigation view, which a subclass supplies from
 * the views it finds in the inflated layout.
 */
package com.mitania.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Generated-style binding base for res/layout/activity_home.xml (no variables). */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * _localFieldCount is the number of observed objects ViewDataBinding tracks; the subclass passes
   * 0.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
  }
}
