/*
 * Base binding type for the edit-profile toolbar layout. It has no views and no variables, and
 * only passes its arguments to ViewDataBinding.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The toolbar edit_profile_toolbar, included by fragment_edit_profile.
 */
public abstract class EditProfileToolbarBinding extends ViewDataBinding {
  protected EditProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
