/*
 * Gives typed access to the view_time_status_bar_history layout: a LinearLayout root holding an
 * icon and a label. inflate builds the tree and passes its root to bind. bind casts the root, then
 * looks up game_history_icon and game_history_label in that order. The first view not found is
 * named in a NullPointerException. gameHistoryGroup and rootView hold the same view.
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

public final class ViewTimeStatusBarHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameHistoryGroup;

  @NonNull
  public final ImageView gameHistoryIcon;

  @NonNull
  public final TextView gameHistoryLabel;

  public ViewTimeStatusBarHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameHistoryGroup, @NonNull ImageView gameHistoryIcon,
      @NonNull TextView gameHistoryLabel) {
    this.rootView = rootView;
    this.gameHistoryGroup = gameHistoryGroup;
    this.gameHistoryIcon = gameHistoryIcon;
    this.gameHistoryLabel = gameHistoryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeStatusBarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_status_bar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeStatusBarHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the group, so a layout root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout gameHistoryGroup = (LinearLayout) rootView;

      id = R.id.game_history_icon;
      ImageView gameHistoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameHistoryIcon == null) {
        break missingId;
      }

      id = R.id.game_history_label;
      TextView gameHistoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameHistoryLabel == null) {
        break missingId;
      }

      return new ViewTimeStatusBarHistoryBinding((LinearLayout) rootView, gameHistoryGroup,
          gameHistoryIcon, gameHistoryLabel);
    }
    // Example: if game_history_icon is absent, the break happens with id set to
    // R.id.game_history_icon, so the label is never looked up and the message names the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
