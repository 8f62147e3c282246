/*
 * Binds the fifteen named child views of the fragment_account_validation layout, under its
 * ConstraintLayout root, to public final fields. Control runs from inflate to bind, and bind can
 * also be called on an existing view. bind fetches each view by id in a fixed order and builds the
 * holder only when every view is present; otherwise it stops at the first absent id and reports
 * it. The holder keeps no other state, and views that are hidden in the layout are bound the same
 * as visible ones.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAccountValidationBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountValidationError;

  @NonNull
  public final TextView accountValidationErrorTextView;

  @NonNull
  public final TextView accountValidationTitle;

  @NonNull
  public final FrameLayout closeConfirmLoginViewButton;

  @NonNull
  public final AppCompatImageView closeConfirmLoginViewButtonImage;

  @NonNull
  public final TextInputEditText confPasswordTextField;

  @NonNull
  public final TextInputEditText confUsernameTextField;

  @NonNull
  public final MaterialButton confirmLoginDetailsButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatTextView passwordTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the platform android.widget.Toolbar, not the AppCompat one. The view declared at
   * settings_toolbar must be of that class for the lookup's result to fit this field.
   */
  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  @NonNull
  public final AppCompatTextView usernameTextView;

  public FragmentAccountValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountValidationError,
      @NonNull TextView accountValidationErrorTextView, @NonNull TextView accountValidationTitle,
      @NonNull FrameLayout closeConfirmLoginViewButton,
      @NonNull AppCompatImageView closeConfirmLoginViewButtonImage,
      @NonNull TextInputEditText confPasswordTextField,
      @NonNull TextInputEditText confUsernameTextField,
      @NonNull MaterialButton confirmLoginDetailsButton, @NonNull ImageView errorImage,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull AppCompatTextView passwordTextView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar settingsToolbar, @NonNull TextInputLayout usernameTextInputLayout,
      @NonNull AppCompatTextView usernameTextView) {
    this.rootView = rootView;
    this.accountValidationError = accountValidationError;
    this.accountValidationErrorTextView = accountValidationErrorTextView;
    this.accountValidationTitle = accountValidationTitle;
    this.closeConfirmLoginViewButton = closeConfirmLoginViewButton;
    this.closeConfirmLoginViewButtonImage = closeConfirmLoginViewButtonImage;
    this.confPasswordTextField = confPasswordTextField;
    this.confUsernameTextField = confUsernameTextField;
    this.confirmLoginDetailsButton = confirmLoginDetailsButton;
    this.errorImage = errorImage;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordTextView = passwordTextView;
    this.progressBar = progressBar;
    this.settingsToolbar = settingsToolbar;
    this.usernameTextInputLayout = usernameTextInputLayout;
    this.usernameTextView = usernameTextView;
  }

  /**
   * The return type is narrowed from the View of ViewBinding to ConstraintLayout, so callers get
   * the concrete root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The actual attach happens in the next step, and it
    // dereferences parent, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_account_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks for and collects the views, so a layout that lacks one fails here, right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each null lookup leaves this labelled block with id set to the missing view. For example, if
    // confUsernameTextField is absent, the five lookups before it succeed, the block exits, and
    // the nine after it never run.
    missingId: {
      id = R.id.accountValidationError;
      // findChildViewById is generic, so its result is cast to the local's declared type. A view
      // of an unrelated class at this id throws ClassCastException rather than returning null.
      ConstraintLayout accountValidationError = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationError == null) {
        break missingId;
      }

      id = R.id.accountValidationErrorTextView;
      TextView accountValidationErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationErrorTextView == null) {
        break missingId;
      }

      // The id is spelled accountValidation_title while the field is accountValidationTitle.
      // Renaming the id in the layout means changing this reference, not the field.
      id = R.id.accountValidation_title;
      TextView accountValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationTitle == null) {
        break missingId;
      }

      id = R.id.closeConfirmLoginViewButton;
      FrameLayout closeConfirmLoginViewButton = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirmLoginViewButton == null) {
        break missingId;
      }

      id = R.id.closeConfirmLoginViewButtonImage;
      AppCompatImageView closeConfirmLoginViewButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirmLoginViewButtonImage == null) {
        break missingId;
      }

      id = R.id.confPasswordTextField;
      TextInputEditText confPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (confPasswordTextField == null) {
        break missingId;
      }

      id = R.id.confUsernameTextField;
      TextInputEditText confUsernameTextField = ViewBindings.findChildViewById(rootView, id);
      if (confUsernameTextField == null) {
        break missingId;
      }

      id = R.id.confirmLoginDetailsButton;
      MaterialButton confirmLoginDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoginDetailsButton == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordTextView;
      AppCompatTextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id settings_toolbar feeds the field settingsToolbar, another spot where the id and
      // field spellings differ.
      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.usernameTextInputLayout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      AppCompatTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // Arguments are matched by position. Four pairs share a type (TextView, TextInputEditText,
      // TextInputLayout, AppCompatTextView), so swapping two of a pair would still compile but
      // bind the wrong views.
      return new FragmentAccountValidationBinding((ConstraintLayout) rootView,
          accountValidationError, accountValidationErrorTextView, accountValidationTitle,
          closeConfirmLoginViewButton, closeConfirmLoginViewButtonImage, confPasswordTextField,
          confUsernameTextField, confirmLoginDetailsButton, errorImage, passwordTextInputLayout,
          passwordTextView, progressBar, settingsToolbar, usernameTextInputLayout,
          usernameTextView);
    }
    // getResourceName turns the remembered int back into a name such as
    // package:id/usernameTextView, so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
