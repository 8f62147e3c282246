/*
 * Binds a small dialog with a logo image, a text view and a timer progress view under a
 * LinearLayout root. inflate builds the tree and optionally attaches it, then passes the root to
 * bind. bind resolves the three children in the order logo, progress, text and throws a
 * NullPointerException for the first one that is absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.TimerProgressView;

public final class FragmentScopeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TimerProgressView progress;

  @NonNull
  public final AppCompatTextView text;

  public FragmentScopeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull TimerProgressView progress,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.logo = logo;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScopeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScopeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must reach bind, which is why attachToRoot is false and
    // attaching happens separately.
    View root = inflater.inflate(R.layout.fragment_scope_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScopeDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById returns a generic type, so a view under the progress id that is not a
      // TimerProgressView fails with a ClassCastException at this assignment rather than returning
      // null.
      TimerProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All three views were found; a root that is not a LinearLayout fails this cast with a
      // ClassCastException.
      return new FragmentScopeDialogBinding((LinearLayout) rootView, logo, progress, text);
    }
    // If logo is missing, the message names logo even when progress and text are missing too,
    // because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
