/*
 * Binds the dialog_game_item layout, a FrameLayout root holding two required ImageViews, iv_game
 * and iv_placeholder. inflate creates the tree, and bind finds both views below the root before
 * constructing the binding.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogGameItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivPlaceholder;

  public DialogGameItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGame,
      @NonNull ImageView ivPlaceholder) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, never the parent. Attaching, if
    // requested, follows via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at the id just tried. Example: iv_game found but
    // iv_placeholder absent gives a message naming iv_placeholder.
    missingId: {
      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // Both lookups skip the root itself and match only descendants; the root must be a
      // FrameLayout or this cast throws ClassCastException.
      return new DialogGameItemBinding((FrameLayout) rootView, ivGame, ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
