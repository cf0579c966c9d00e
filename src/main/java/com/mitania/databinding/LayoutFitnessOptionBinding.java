/*
 * Holds a fitness stat tile: an icon, a title, a value with its unit, a linear progress indicator
 * and an extra text. Each part is a separate bound value set through its own abstract setter, and
 * every setter accepts null. Two Boolean values, named for showing the progress indicator and the
 * extra text, are separate from their content, so visibility and data can be changed
 * independently.
 */
package com.mitania.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The views of layout_fitness_option: a title, value and unit, an optional progress bar and extra text.
 */
public abstract class LayoutFitnessOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFitnessOptionImage;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView tvFitnessOptionTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected String mUnit;

  /**
   * Progress is held twice, as the Integer mProgressValue and the String mProgress; which view
   * each one feeds is decided by the layout's expressions, not by this class.
   */
  @Bindable
  protected Integer mProgressValue;

  @Bindable
  protected String mProgress;

  /**
   * Boxed Booleans, so they can be null before being set, and the layout's expressions must treat
   * null as a state too.
   */
  @Bindable
  protected Boolean mShouldShowExtraText;

  @Bindable
  protected Boolean mShouldShowProgress;

  /**
   * Both colors are boxed Integers, so the setters accept null.
   */
  @Bindable
  protected Integer mProgressColor;

  @Bindable
  protected Integer mExtraTextColor;

  /**
   * A ready Drawable is bound rather than a resource id, so the caller resolves the icon before
   * setting it.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mExtraText;

  protected LayoutFitnessOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFitnessOptionImage,
      LinearProgressIndicator progress,
      TextView tvExtraText,
      TextView tvFitnessOptionTitle,
      TextView tvUnit,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFitnessOptionImage = ivFitnessOptionImage;
    this.progress = progress;
    this.tvExtraText = tvExtraText;
    this.tvFitnessOptionTitle = tvFitnessOptionTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  public abstract void setUnit(@Nullable String unit);

  public abstract void setProgressValue(@Nullable Integer progressValue);

  public abstract void setProgress(@Nullable String progress);

  public abstract void setShouldShowExtraText(@Nullable Boolean shouldShowExtraText);

  public abstract void setShouldShowProgress(@Nullable Boolean shouldShowProgress);

  public abstract void setProgressColor(@Nullable Integer progressColor);

  public abstract void setExtraTextColor(@Nullable Integer extraTextColor);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setExtraText(@Nullable String extraText);
}
