/*
 * Gives typed access to the views of the login option picker screen: a title, subtitle and bottom
 * title, a recycler view, an inner LinearLayoutCompat and cancel and continue buttons under a
 * ConstraintLayout root. Callers either inflate the layout or hand an already inflated root to
 * bind, and both ways end in bind's ordered lookups. bind returns an instance only if all seven
 * child views exist; the first one missing ends the search and is reported by its resource name in
 * a NullPointerException. The instance keeps no other state than these final view references.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one reference per required child, so a binding can only be obtained for a view tree that
 * contains all of them.
 */
public final class FragmentLoginOptionPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginPickerBottomTitle;

  @NonNull
  public final MaterialButton loginPickerCancelButton;

  @NonNull
  public final MaterialButton loginPickerContinueButton;

  @NonNull
  public final LinearLayoutCompat loginPickerParent;

  @NonNull
  public final RecyclerView loginPickerRecyclerView;

  @NonNull
  public final AppCompatTextView loginPickerSubtitle;

  @NonNull
  public final AppCompatTextView loginPickerTitle;

  public FragmentLoginOptionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginPickerBottomTitle,
      @NonNull MaterialButton loginPickerCancelButton,
      @NonNull MaterialButton loginPickerContinueButton,
      @NonNull LinearLayoutCompat loginPickerParent,
      @NonNull RecyclerView loginPickerRecyclerView,
      @NonNull AppCompatTextView loginPickerSubtitle,
      @NonNull AppCompatTextView loginPickerTitle) {
    this.rootView = rootView;
    this.loginPickerBottomTitle = loginPickerBottomTitle;
    this.loginPickerCancelButton = loginPickerCancelButton;
    this.loginPickerContinueButton = loginPickerContinueButton;
    this.loginPickerParent = loginPickerParent;
    this.loginPickerRecyclerView = loginPickerRecyclerView;
    this.loginPickerSubtitle = loginPickerSubtitle;
    this.loginPickerTitle = loginPickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent-derived layout params and no
   * attachment.
   */
  @NonNull
  public static FragmentLoginOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself while still letting it use
    // the parent for layout params; the conditional addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_option_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOptionPickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the same order as the constructor's parameters, and whichever is first to
    // come back null decides which id ends up in the error message.
    missingId: {
      id = R.id.login_picker_bottom_title;
      // findChildViewById is generic, so the returned view is cast to the declared type on
      // assignment; a view with this id but of another class would fail with a ClassCastException
      // rather than take the break.
      AppCompatTextView loginPickerBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPickerBottomTitle == null) {
        break missingId;
      }

      id = R.id.login_picker_cancel_button;
      MaterialButton loginPickerCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPickerCancelButton == null) {
        break missingId;
      }

      id = R.id.login_picker_continue_button;
      MaterialButton loginPickerContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPickerContinueButton == null) {
        break missingId;
      }

      id = R.id.login_picker_parent;
      LinearLayoutCompat loginPickerParent = ViewBindings.findChildViewById(rootView, id);
      if (loginPickerParent == null) {
        break missingId;
      }

      id = R.id.login_picker_recycler_view;
      RecyclerView loginPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loginPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.login_picker_subtitle;
      AppCompatTextView loginPickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPickerSubtitle == null) {
        break missingId;
      }

      id = R.id.login_picker_title;
      AppCompatTextView loginPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPickerTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast directly, so bind must be given a
      // ConstraintLayout or the cast throws.
      return new FragmentLoginOptionPickerBinding((ConstraintLayout) rootView,
          loginPickerBottomTitle, loginPickerCancelButton, loginPickerContinueButton,
          loginPickerParent, loginPickerRecyclerView, loginPickerSubtitle, loginPickerTitle);
    }
    // Reached only through a break, so id always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
