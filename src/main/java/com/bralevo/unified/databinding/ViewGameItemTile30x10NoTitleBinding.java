/*
 * Binds the no-title variant of the tile layout, which exposes only its root GameItemView. bind
 * checks for null and casts, and inflate delegates to it.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.view.GameItemView;

public final class ViewGameItemTile30x10NoTitleBinding implements ViewBinding {
  @NonNull
  public final GameItemView rootView;

  public ViewGameItemTile30x10NoTitleBinding(@NonNull GameItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GameItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameItemTile30x10NoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemTile30x10NoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment forced off so parent only supplies layout parameters; attaching is
    // done by addView below when requested.
    View root = inflater.inflate(R.layout.view_game_item_tile_30x10_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameItemTile30x10NoTitleBinding bind(@NonNull View rootView) {
    // The explicit check raises the exception with the parameter name before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ViewGameItemTile30x10NoTitleBinding((GameItemView) rootView);
  }
}
