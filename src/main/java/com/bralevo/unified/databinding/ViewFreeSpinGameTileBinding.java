/*
 * Binds the view_free_spin_game_tile layout, a ConstraintLayout root holding a ShapeableImageView
 * icon and a name TextView. inflate creates the layout and passes its root to bind. bind finds the
 * two children and throws naming the first one that is missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bralevo.unified.R;

public final class ViewFreeSpinGameTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView gameIcon;

  @NonNull
  public final ConstraintLayout gameIconBorder;

  @NonNull
  public final TextView gameName;

  public ViewFreeSpinGameTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView gameIcon, @NonNull ConstraintLayout gameIconBorder,
      @NonNull TextView gameName) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.gameIconBorder = gameIconBorder;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeSpinGameTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeSpinGameTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.view_free_spin_game_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeSpinGameTileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if game_icon is found but game_name is not, the break
    // leaves id at R.id.game_name for the message below.
    missingId: {
      id = R.id.game_icon;
      ShapeableImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      // game_icon_border is the root view itself, so gameIconBorder and rootView are the same
      // object; no lookup is needed, but the cast requires a ConstraintLayout root.
      ConstraintLayout gameIconBorder = (ConstraintLayout) rootView;

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      return new ViewFreeSpinGameTileBinding((ConstraintLayout) rootView, gameIcon, gameIconBorder,
          gameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
