/*
 * Binds a filter dialog layout: a FrameLayout root with a background layout, a label, an
 * AdjustableScrollView, a container, and apply and reset buttons. Both inflate overloads produce
 * the view tree and pass it to bind. bind resolves all six children by id and fails on the first
 * id it cannot resolve. The resulting object holds only those references.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.AdjustableScrollView;

public final class DialogFiltersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final AdjustableScrollView scroll;

  public DialogFiltersBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout background,
      @NonNull AppCompatButton buttonApply, @NonNull AppCompatButton buttonReset,
      @NonNull LinearLayout container, @NonNull TextView label,
      @NonNull AdjustableScrollView scroll) {
    this.rootView = rootView;
    this.background = background;
    this.buttonApply = buttonApply;
    this.buttonReset = buttonReset;
    this.container = container;
    this.label = label;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches. Attaching happens only through the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break the exception reports exactly the
    // view that was absent.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_apply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_reset;
      AppCompatButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The generic lookup is checked against AdjustableScrollView on assignment. A view of
      // another class under this id throws ClassCastException here instead of breaking out.
      AdjustableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found.
      return new DialogFiltersBinding((FrameLayout) rootView, background, buttonApply, buttonReset,
          container, label, scroll);
    }
    // Example: with background and both buttons present but container absent, id equals
    // R.id.container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
