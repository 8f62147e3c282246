/*
 * Gives typed access to the view_time_status_bar_search layout: a LinearLayout root holding an
 * icon and a label. inflate builds the tree and passes its root to bind. bind casts the root, then
 * looks up game_search_icon and game_search_label in that order. The first view not found is named
 * in a NullPointerException. The root is exposed as both rootView and gameHistoryGroup.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewTimeStatusBarSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameHistoryGroup;

  @NonNull
  public final ImageView gameSearchIcon;

  @NonNull
  public final TextView gameSearchLabel;

  public ViewTimeStatusBarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameHistoryGroup, @NonNull ImageView gameSearchIcon,
      @NonNull TextView gameSearchLabel) {
    this.rootView = rootView;
    this.gameHistoryGroup = gameHistoryGroup;
    this.gameSearchIcon = gameSearchIcon;
    this.gameSearchLabel = gameSearchLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeStatusBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_status_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeStatusBarSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as gameHistoryGroup, so a layout root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout gameHistoryGroup = (LinearLayout) rootView;

      id = R.id.game_search_icon;
      ImageView gameSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameSearchIcon == null) {
        break missingId;
      }

      id = R.id.game_search_label;
      TextView gameSearchLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameSearchLabel == null) {
        break missingId;
      }

      return new ViewTimeStatusBarSearchBinding((LinearLayout) rootView, gameHistoryGroup,
          gameSearchIcon, gameSearchLabel);
    }
    // Example: if game_search_icon is present but game_search_label is not, id holds
    // R.id.game_search_label, and the message names the label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
