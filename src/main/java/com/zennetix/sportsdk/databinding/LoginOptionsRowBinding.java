/*
 * Binds the login_options_row layout: a ConstraintLayout root holding an option-name label and a
 * radio button. The inflate overloads build the row and delegate to bind. bind finds the two
 * children in order and fails on the first absent one with a NullPointerException naming it.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;

public final class LoginOptionsRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loginOptionName;

  /**
   * Found under the id logion_option_radio_button. The view must be an AppCompatRadioButton, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton logionOptionRadioButton;

  public LoginOptionsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginOptionName,
      @NonNull AppCompatRadioButton logionOptionRadioButton) {
    this.rootView = rootView;
    this.loginOptionName = loginOptionName;
    this.logionOptionRadioButton = logionOptionRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_options_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOptionsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the name label is missing, the radio button is never looked up, so the message names
      // login_option_name.
      id = R.id.login_option_name;
      TextView loginOptionName = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionName == null) {
        break missingId;
      }

      id = R.id.logion_option_radio_button;
      AppCompatRadioButton logionOptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (logionOptionRadioButton == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type shows up only once
      // both children have been found.
      return new LoginOptionsRowBinding((ConstraintLayout) rootView, loginOptionName,
          logionOptionRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
