/*
 * Binds the pattern login layout, exposing its title, error text, custom PatternView and forgot
 * and cancel buttons under a ConstraintLayout root. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the result to bind, which resolves the five children
 * by id in order. If any is absent bind throws with that view's resource name; otherwise it builds
 * an instance whose final fields point into that view tree.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;
import com.zennetix.sportsdk.login.pattern_login.pattern_view.PatternView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPatternLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView patternErrorText;

  @NonNull
  public final MaterialButton patternForgotButton;

  @NonNull
  public final TextView patternTitle;

  /**
   * The drawing surface of the screen, typed as the app's own PatternView class rather than a
   * platform widget.
   */
  @NonNull
  public final PatternView patternView;

  @NonNull
  public final MaterialButton patternViewCancelButton;

  public FragmentPatternLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patternErrorText, @NonNull MaterialButton patternForgotButton,
      @NonNull TextView patternTitle, @NonNull PatternView patternView,
      @NonNull MaterialButton patternViewCancelButton) {
    this.rootView = rootView;
    this.patternErrorText = patternErrorText;
    this.patternForgotButton = patternForgotButton;
    this.patternTitle = patternTitle;
    this.patternView = patternView;
    this.patternViewCancelButton = patternViewCancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view is returned on its own; attachment happens only
    // when requested, and then parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_pattern_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each break leaves id set to the view that was not found; if all five are found the return
    // inside the block runs and the throw below is never reached.
    missingId: {
      id = R.id.pattern_error_text;
      TextView patternErrorText = ViewBindings.findChildViewById(rootView, id);
      if (patternErrorText == null) {
        break missingId;
      }

      id = R.id.pattern_forgot_button;
      MaterialButton patternForgotButton = ViewBindings.findChildViewById(rootView, id);
      if (patternForgotButton == null) {
        break missingId;
      }

      id = R.id.pattern_title;
      TextView patternTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternTitle == null) {
        break missingId;
      }

      id = R.id.pattern_view;
      // The custom view is resolved by the same generic lookup; the assignment casts it, so the id
      // must belong to a PatternView.
      PatternView patternView = ViewBindings.findChildViewById(rootView, id);
      if (patternView == null) {
        break missingId;
      }

      id = R.id.pattern_view_cancel_button;
      MaterialButton patternViewCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (patternViewCancelButton == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout.
      return new FragmentPatternLoginBinding((ConstraintLayout) rootView, patternErrorText,
          patternForgotButton, patternTitle, patternView, patternViewCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
