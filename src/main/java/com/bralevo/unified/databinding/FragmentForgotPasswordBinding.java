/*
 * Binds the forgot password layout, a RelativeLayout root, to nineteen child views found by id:
 * five text input fields, four text views, two buttons, two LinearLayout containers, a header,
 * footer, logo, divider, loading view and background. inflate creates the tree and calls bind.
 * bind resolves the children in alphabetical id order, and the constructor stores them with the
 * root. If any child is missing, no binding is created, so callers can use all twenty fields
 * without null checks.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LoadingView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlsContainer;

  /**
   * This and emailField are separate views from the restoreUsername date of birth and email fields
   * below. All four share the EditText type, so swapping one for another still compiles.
   */
  @NonNull
  public final EditText dateOfBirthField;

  /**
   * This is typed as a plain View, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final TextView loginErrorText;

  @NonNull
  public final TextView loginExplanationText;

  @NonNull
  public final LoadingView loginLoadingView;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final LinearLayout restoreUsernameContainer;

  @NonNull
  public final EditText restoreUsernameDateOfBirthField;

  @NonNull
  public final EditText restoreUsernameEmailField;

  @NonNull
  public final TextView restoreUsernameErrorText;

  @NonNull
  public final TextView restoreUsernameExplanationText;

  @NonNull
  public final AppCompatButton restoreUsernameSendBtn;

  @NonNull
  public final View screenBackground;

  @NonNull
  public final AppCompatEditText usernameField;

  /**
   * Stores its arguments without checks. bind is the path that ensures none of them is null, so a
   * direct caller takes on that duty.
   */
  public FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlsContainer, @NonNull EditText dateOfBirthField,
      @NonNull View divider, @NonNull EditText emailField, @NonNull FooterBarLayout footer,
      @NonNull HeaderViewImpl headerView, @NonNull TextView loginErrorText,
      @NonNull TextView loginExplanationText, @NonNull LoadingView loginLoadingView,
      @NonNull ImageView loginLogo, @NonNull AppCompatButton nextBtn,
      @NonNull LinearLayout restoreUsernameContainer,
      @NonNull EditText restoreUsernameDateOfBirthField,
      @NonNull EditText restoreUsernameEmailField, @NonNull TextView restoreUsernameErrorText,
      @NonNull TextView restoreUsernameExplanationText, @NonNull AppCompatButton restoreUsernameSendBtn,
      @NonNull View screenBackground, @NonNull AppCompatEditText usernameField) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.dateOfBirthField = dateOfBirthField;
    this.divider = divider;
    this.emailField = emailField;
    this.footer = footer;
    this.headerView = headerView;
    this.loginErrorText = loginErrorText;
    this.loginExplanationText = loginExplanationText;
    this.loginLoadingView = loginLoadingView;
    this.loginLogo = loginLogo;
    this.nextBtn = nextBtn;
    this.restoreUsernameContainer = restoreUsernameContainer;
    this.restoreUsernameDateOfBirthField = restoreUsernameDateOfBirthField;
    this.restoreUsernameEmailField = restoreUsernameEmailField;
    this.restoreUsernameErrorText = restoreUsernameErrorText;
    this.restoreUsernameExplanationText = restoreUsernameExplanationText;
    this.restoreUsernameSendBtn = restoreUsernameSendBtn;
    this.screenBackground = screenBackground;
    this.usernameField = usernameField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the tree. Every other field is a descendant of it, since bind searches
    // only beneath the root.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither given container layout parameters nor attached, so
    // the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is left to addView
    // below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both inflate overloads reach this method, and it also accepts a root inflated elsewhere, as
   * long as that tree contains all nineteen ids.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The alphabetical lookup order decides which view the error names when several are missing:
      // with both footer and next_btn absent, id stops at footer.
      id = R.id.controls_container;
      LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.date_of_birth_field;
      EditText dateOfBirthField = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthField == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterBarLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.login_error_text;
      TextView loginErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorText == null) {
        break missingId;
      }

      id = R.id.login_explanation_text;
      TextView loginExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (loginExplanationText == null) {
        break missingId;
      }

      id = R.id.login_loading_view;
      LoadingView loginLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingView == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.restore_username_container;
      LinearLayout restoreUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (restoreUsernameContainer == null) {
        break missingId;
      }

      id = R.id.restore_username_date_of_birth_field;
      EditText restoreUsernameDateOfBirthField = ViewBindings.findChildViewById(rootView, id);
      if (restoreUsernameDateOfBirthField == null) {
        break missingId;
      }

      id = R.id.restore_username_email_field;
      EditText restoreUsernameEmailField = ViewBindings.findChildViewById(rootView, id);
      if (restoreUsernameEmailField == null) {
        break missingId;
      }

      id = R.id.restore_username_error_text;
      TextView restoreUsernameErrorText = ViewBindings.findChildViewById(rootView, id);
      if (restoreUsernameErrorText == null) {
        break missingId;
      }

      id = R.id.restore_username_explanation_text;
      TextView restoreUsernameExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (restoreUsernameExplanationText == null) {
        break missingId;
      }

      id = R.id.restore_username_send_btn;
      AppCompatButton restoreUsernameSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreUsernameSendBtn == null) {
        break missingId;
      }

      id = R.id.screen_background;
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      id = R.id.username_field;
      // The result is cast to AppCompatEditText at this assignment, so a plain EditText under
      // username_field throws ClassCastException and never reaches the null check.
      AppCompatEditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The RelativeLayout cast comes last, so a
      // wrong root type fails only when every child is present.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, controlsContainer,
          dateOfBirthField, divider, emailField, footer, headerView, loginErrorText,
          loginExplanationText, loginLoadingView, loginLogo, nextBtn, restoreUsernameContainer,
          restoreUsernameDateOfBirthField, restoreUsernameEmailField, restoreUsernameErrorText,
          restoreUsernameExplanationText, restoreUsernameSendBtn, screenBackground, usernameField);
    }
    // id holds the first missing id in lookup order, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
