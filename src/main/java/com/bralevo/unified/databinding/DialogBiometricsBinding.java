/*
 * Binds a dialog rooted in a LinearLayout with a logo, title and message texts, a progress bar,
 * positive, negative and neutral button views, and their containers. Both inflate overloads hand
 * the view tree to bind. bind finds all twelve children by id in a fixed order and either builds
 * the binding or throws for the first id not found. The positive button is a ConstraintLayout with
 * its own icon and title views, while the negative and neutral buttons are TextViews.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogBiometricsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNeutralContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView ivImagePositiveButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView neutralButton;

  @NonNull
  public final ConstraintLayout positiveButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RelativeLayout found by id below the root. It is a separate view from rootView, which is the
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitlePositiveButton;

  public DialogBiometricsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNeutralContainer, @NonNull LinearLayout buttonsContainer,
      @NonNull ImageView ivImagePositiveButton, @NonNull ImageView ivLogo,
      @NonNull TextView negativeButton, @NonNull TextView neutralButton,
      @NonNull ConstraintLayout positiveButton, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitlePositiveButton) {
    this.rootView = rootView;
    this.btnNeutralContainer = btnNeutralContainer;
    this.buttonsContainer = buttonsContainer;
    this.ivImagePositiveButton = ivImagePositiveButton;
    this.ivLogo = ivLogo;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTitlePositiveButton = tvTitlePositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned view is detached and has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below.
    // Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiometricsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code after it. id
    // always holds the id last tried, and that is the one reported.
    missingId: {
      id = R.id.btn_neutral_container;
      LinearLayout btnNeutralContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutralContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.iv_image_positive_button;
      ImageView ivImagePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePositiveButton == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      TextView neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      // The generic lookup result is checked against the declared type on assignment. If a view of
      // another class sits under positive_button, this line throws ClassCastException rather than
      // returning null.
      id = R.id.positive_button;
      ConstraintLayout positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_positive_button;
      AppCompatTextView tvTitlePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePositiveButton == null) {
        break missingId;
      }

      // Only the root is cast explicitly here, and it must be a LinearLayout or this throws
      // ClassCastException.
      return new DialogBiometricsBinding((LinearLayout) rootView, btnNeutralContainer,
          buttonsContainer, ivImagePositiveButton, ivLogo, negativeButton, neutralButton,
          positiveButton, progressBar, rootLayout, tvMessage, tvTitle, tvTitlePositiveButton);
    }
    // Example: if every view up to tv_title is found but tv_title_positive_button is missing, id
    // holds that id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
