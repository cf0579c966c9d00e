/*
 * Base binding type for the edit-profile screen. It exposes the profile form's input views, error
 * texts, gender radio group and photo actions, plus the included toolbar's own binding. It has two
 * variables: the user info and the image loading service. The static inflate methods create this
 * binding straight from fragment_edit_profile, either with the app's default DataBindingComponent
 * or with one the caller supplies.
 */
package com.mitania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitania.R;
import com.mitania.bases.services.ImageLoadingService;
import com.mitania.bases.ui_models.UserInfo;
import com.mitania.customview.AuthCompoundView;

/**
 * The views of fragment_edit_profile; the user's avatar and gender come from userInfo.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * Each profile field is an AuthCompoundView, a custom input view; nothing here reads its value.
   */
  @NonNull
  public final AuthCompoundView atvCity;

  @NonNull
  public final AuthCompoundView atvCountry;

  @NonNull
  public final AuthCompoundView atvDateOfBirth;

  @NonNull
  public final AuthCompoundView atvEmail;

  @NonNull
  public final AuthCompoundView atvFirstName;

  @NonNull
  public final AuthCompoundView atvHeight;

  @NonNull
  public final AuthCompoundView atvLastName;

  @NonNull
  public final AuthCompoundView atvPhoneNumber;

  @NonNull
  public final AuthCompoundView atvWeight;

  /**
   * Barrier from the ConstraintLayout library; it positions other views and holds no data.
   */
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final View line1;

  /**
   * rbFemale and rbMale sit inside rgGender, which keeps at most one of them checked.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Binding of the included toolbar. That binding has no variables, so nothing needs to be passed
   * to it.
   */
  @NonNull
  public final EditProfileToolbarBinding toolbar;

  @NonNull
  public final TextView tvBodyInfo;

  @NonNull
  public final TextView tvDeleteProfilePhoto;

  /**
   * The error texts tvEmailError, tvFirstNameError, tvLastNameError and tvPhoneError each sit
   * beside their field. This class never sets their text or visibility.
   */
  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvFirstNameError;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvPhoneError;

  /**
   * tvUploadNewPhoto and tvDeleteProfilePhoto are plain text views; any click handling is attached
   * outside this binding.
   */
  @NonNull
  public final TextView tvUploadNewPhoto;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected ImageLoadingService mImageLoading;

  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthCompoundView atvCity,
      AuthCompoundView atvCountry,
      AuthCompoundView atvDateOfBirth,
      AuthCompoundView atvEmail,
      AuthCompoundView atvFirstName,
      AuthCompoundView atvHeight,
      AuthCompoundView atvLastName,
      AuthCompoundView atvPhoneNumber,
      AuthCompoundView atvWeight,
      Barrier barrier3,
      ImageView ivProfileImg,
      View line1,
      RadioButton rbFemale,
      RadioButton rbMale,
      RadioGroup rgGender,
      EditProfileToolbarBinding toolbar,
      TextView tvBodyInfo,
      TextView tvDeleteProfilePhoto,
      TextView tvEmailError,
      TextView tvFirstNameError,
      TextView tvGender,
      TextView tvLastNameError,
      TextView tvPersonalInfo,
      TextView tvPhoneError,
      TextView tvUploadNewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCity = atvCity;
    this.atvCountry = atvCountry;
    this.atvDateOfBirth = atvDateOfBirth;
    this.atvEmail = atvEmail;
    this.atvFirstName = atvFirstName;
    this.atvHeight = atvHeight;
    this.atvLastName = atvLastName;
    this.atvPhoneNumber = atvPhoneNumber;
    this.atvWeight = atvWeight;
    this.barrier3 = barrier3;
    this.ivProfileImg = ivProfileImg;
    this.line1 = line1;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.toolbar = toolbar;
    this.tvBodyInfo = tvBodyInfo;
    this.tvDeleteProfilePhoto = tvDeleteProfilePhoto;
    this.tvEmailError = tvEmailError;
    this.tvFirstNameError = tvFirstNameError;
    this.tvGender = tvGender;
    this.tvLastNameError = tvLastNameError;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPhoneError = tvPhoneError;
    this.tvUploadNewPhoto = tvUploadNewPhoto;
  }

  /**
   * Abstract, so the concrete binding decides how the new user info reaches the views.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setImageLoading(@Nullable ImageLoadingService imageLoading);

  /**
   * attachToRoot works as in LayoutInflater.inflate: when true, the new view is added to root.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns its binding, typed as
    // this class by the explicit type argument.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }
}
