/*
 * Wraps an inflated toolbar layout whose root is a FrameLayout and returns that root.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of app_collapsing_toolbar (a plain layout, included with an id).
 */
public final class AppCollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private AppCollapsingToolbarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCollapsingToolbarBinding bind(@NonNull View rootView) {
    // A null root throws here. A root that isn't a FrameLayout throws ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AppCollapsingToolbarBinding((FrameLayout) rootView);
  }
}
