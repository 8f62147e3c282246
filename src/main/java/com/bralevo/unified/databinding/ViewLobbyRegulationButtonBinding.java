/*
 * Binds a ConstraintLayout-rooted layout that holds an image view and a text view. The inflate
 * overloads create the tree and pass its root to bind. bind checks the two children in a fixed
 * order and stops at the first one missing, then reports it by resource name. The container field
 * and the root are the same object.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewLobbyRegulationButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout regulationButtonContainer;

  @NonNull
  public final AppCompatImageView regulationButtonImageView;

  @NonNull
  public final AppCompatTextView regulationButtonTextView;

  public ViewLobbyRegulationButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout regulationButtonContainer,
      @NonNull AppCompatImageView regulationButtonImageView,
      @NonNull AppCompatTextView regulationButtonTextView) {
    this.rootView = rootView;
    this.regulationButtonContainer = regulationButtonContainer;
    this.regulationButtonImageView = regulationButtonImageView;
    this.regulationButtonTextView = regulationButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLobbyRegulationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLobbyRegulationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root, not parent; addView then attaches it
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lobby_regulation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLobbyRegulationButtonBinding bind(@NonNull View rootView) {
    // The container is the root itself, cast once here and stored twice. Any root that is not a
    // ConstraintLayout throws ClassCastException before any lookup.
    ConstraintLayout regulationButtonContainer = (ConstraintLayout) rootView;

    int id;
    // Lookups run image first, then text. If the image is found but the text is not, id holds
    // R.id.regulationButtonTextView when the block exits, so only that name appears in the error.
    missingId: {
      id = R.id.regulationButtonImageView;
      AppCompatImageView regulationButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (regulationButtonImageView == null) {
        break missingId;
      }

      id = R.id.regulationButtonTextView;
      AppCompatTextView regulationButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (regulationButtonTextView == null) {
        break missingId;
      }

      // The root is passed both as rootView and as regulationButtonContainer, so a caller may use
      // either field for the same view.
      return new ViewLobbyRegulationButtonBinding((ConstraintLayout) rootView,
          regulationButtonContainer, regulationButtonImageView, regulationButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
