/*
 * Binds bingo_game_image, a CardView root holding one game icon image. bind checks for the icon by
 * ID and throws with its resource name when it is absent. The card needs no lookup because it is
 * the root.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class BingoGameImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final CardView iconContainer;

  public BingoGameImageBinding(@NonNull CardView rootView, @NonNull ImageView gameIcon,
      @NonNull CardView iconContainer) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BingoGameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BingoGameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params derived from parent without attaching
    // it, and inflate returns the root itself.
    View root = inflater.inflate(R.layout.bingo_game_image, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BingoGameImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      // iconContainer is not looked up: it is the root itself, so it and rootView refer to one
      // CardView, and a root of any other class fails this cast with ClassCastException.
      CardView iconContainer = (CardView) rootView;

      return new BingoGameImageBinding((CardView) rootView, gameIcon, iconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
