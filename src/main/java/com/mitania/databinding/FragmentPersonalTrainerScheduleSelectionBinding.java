/*
 * Holds the views of a personal trainer booking screen: the trainer's photo, name, rating and
 * favorite checkbox; two session type choices; a location field; a chip group for schedule slots
 * with a separate no-schedules text; and a checkout button with a loader. The two session type
 * choices are included layouts, each with its own LayoutRadioBtnBinding, so their label and
 * checked state are set on those nested bindings rather than here. Trainer details arrive as
 * separate bound values (name, image URL, rating, favorite flag), while the view model and image
 * loader are bound variables, all set through the abstract setters.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.mitania.bases.services.ImageLoadingService;
import com.mitania.peronaltrainercheckout.personaltrainerscheduleselection.PersonalTrainerScheduleSelectionViewModel;

/**
 * The views of fragment_personal_trainer_schedule_selection: the trainer, the session types and the schedule state.
 */
public abstract class FragmentPersonalTrainerScheduleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final CheckBox cbFavorite;

  /**
   * A ChipGroup, so schedule slots are chip children added to it rather than views with their own
   * fields in this binding.
   */
  @NonNull
  public final ChipGroup cgSchedule;

  /**
   * consultationSessionType and trainingSessionType are two instances of the same nested binding,
   * each with its own text and selection values.
   */
  @NonNull
  public final LayoutRadioBtnBinding consultationSessionType;

  @NonNull
  public final EditText etLocationSelection;

  @NonNull
  public final ImageView ivPersonalTrainer;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RatingBar ptReview;

  /**
   * A nested binding for the included toolbar layout.
   */
  @NonNull
  public final AppCollapsingToolbarBinding toolbar;

  @NonNull
  public final LayoutRadioBtnBinding trainingSessionType;

  @NonNull
  public final TextView tvChooseSessionTime;

  @NonNull
  public final TextView tvCoachInfo;

  @NonNull
  public final TextView tvNoSchedules;

  @NonNull
  public final TextView tvPtName;

  @NonNull
  public final TextView tvSessionDate;

  @NonNull
  public final TextView tvSessionLocationTitle;

  @NonNull
  public final TextView tvSessionTimeDurationInformation;

  @NonNull
  public final TextView tvSessionType;

  @NonNull
  public final TextView tvSessionTypeDescription;

  /**
   * The favorite flag, the name and the rating are held as separate values rather than one trainer
   * object, so each can be updated alone.
   */
  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected String mPtName;

  @Bindable
  protected ImageLoadingService mImageLoadingService;

  /**
   * The image URL and the ImageLoadingService are bound separately, so the photo can only load
   * once both have been set.
   */
  @Bindable
  protected String mPtImageUrl;

  /**
   * Boxed Float, so setPtReview can take null; the RatingBar is the view shown for it.
   */
  @Bindable
  protected Float mPtReview;

  @Bindable
  protected PersonalTrainerScheduleSelectionViewModel mViewmodel;

  /**
   * The two LayoutRadioBtnBinding arguments must go to the matching session type; both have the
   * same type, so swapping them would still compile.
   */
  protected FragmentPersonalTrainerScheduleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckout,
      CheckBox cbFavorite,
      ChipGroup cgSchedule,
      LayoutRadioBtnBinding consultationSessionType,
      EditText etLocationSelection,
      ImageView ivPersonalTrainer,
      ProgressBar loader,
      RatingBar ptReview,
      AppCollapsingToolbarBinding toolbar,
      LayoutRadioBtnBinding trainingSessionType,
      TextView tvChooseSessionTime,
      TextView tvCoachInfo,
      TextView tvNoSchedules,
      TextView tvPtName,
      TextView tvSessionDate,
      TextView tvSessionLocationTitle,
      TextView tvSessionTimeDurationInformation,
      TextView tvSessionType,
      TextView tvSessionTypeDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.cbFavorite = cbFavorite;
    this.cgSchedule = cgSchedule;
    this.consultationSessionType = consultationSessionType;
    this.etLocationSelection = etLocationSelection;
    this.ivPersonalTrainer = ivPersonalTrainer;
    this.loader = loader;
    this.ptReview = ptReview;
    this.toolbar = toolbar;
    this.trainingSessionType = trainingSessionType;
    this.tvChooseSessionTime = tvChooseSessionTime;
    this.tvCoachInfo = tvCoachInfo;
    this.tvNoSchedules = tvNoSchedules;
    this.tvPtName = tvPtName;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionLocationTitle = tvSessionLocationTitle;
    this.tvSessionTimeDurationInformation = tvSessionTimeDurationInformation;
    this.tvSessionType = tvSessionType;
    this.tvSessionTypeDescription = tvSessionTypeDescription;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  public abstract void setPtName(@Nullable String ptName);

  public abstract void setImageLoadingService(@Nullable ImageLoadingService imageLoadingService);

  public abstract void setPtImageUrl(@Nullable String ptImageUrl);

  public abstract void setPtReview(@Nullable Float ptReview);

  public abstract void setViewmodel(@Nullable PersonalTrainerScheduleSelectionViewModel viewmodel);
}
