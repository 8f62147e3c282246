/*
 * Wraps the fsb2_buttons layout, a LinearLayout root with two TextViews named as negative and
 * positive buttons, in typed fields. bind resolves the negative one first, then the positive one,
 * and either returns a binding with both set or throws naming the first id not found.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class Fsb2ButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fsb2NegativeButton;

  @NonNull
  public final TextView fsb2PositiveButton;

  public Fsb2ButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView fsb2NegativeButton,
      @NonNull TextView fsb2PositiveButton) {
    this.rootView = rootView;
    this.fsb2NegativeButton = fsb2NegativeButton;
    this.fsb2PositiveButton = fsb2PositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fsb2ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fsb2ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params derived from the parent,
    // and returns the root itself for bind rather than the parent.
    View root = inflater.inflate(R.layout.fsb2_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fsb2ButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fsb2_negative_button;
      TextView fsb2NegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (fsb2NegativeButton == null) {
        break missingId;
      }

      id = R.id.fsb2_positive_button;
      TextView fsb2PositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (fsb2PositiveButton == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast to LinearLayout throws if the
      // layout root is another type.
      return new Fsb2ButtonsBinding((LinearLayout) rootView, fsb2NegativeButton,
          fsb2PositiveButton);
    }
    // If only the positive button is absent, id still holds fsb2_positive_button here, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
