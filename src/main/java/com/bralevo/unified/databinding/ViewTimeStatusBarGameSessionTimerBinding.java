/*
 * Gives typed access to the view_time_status_bar_game_session_timer layout: a LinearLayout root
 * holding an icon, a key TextView and a SessionTimeTextView. inflate builds the tree and passes
 * its root to bind. bind casts the root, then looks up game_session_timer_icon,
 * game_session_timer_key_textview and game_session_timer_textview in that order. The first view
 * not found stops the search and is named in a NullPointerException. gameSessionTimerContainer and
 * rootView hold the same view.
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
import com.bralevo.unified.view.SessionTimeTextView;

public final class ViewTimeStatusBarGameSessionTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameSessionTimerContainer;

  @NonNull
  public final ImageView gameSessionTimerIcon;

  @NonNull
  public final TextView gameSessionTimerKeyTextview;

  @NonNull
  public final SessionTimeTextView gameSessionTimerTextview;

  public ViewTimeStatusBarGameSessionTimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameSessionTimerContainer, @NonNull ImageView gameSessionTimerIcon,
      @NonNull TextView gameSessionTimerKeyTextview,
      @NonNull SessionTimeTextView gameSessionTimerTextview) {
    this.rootView = rootView;
    this.gameSessionTimerContainer = gameSessionTimerContainer;
    this.gameSessionTimerIcon = gameSessionTimerIcon;
    this.gameSessionTimerKeyTextview = gameSessionTimerKeyTextview;
    this.gameSessionTimerTextview = gameSessionTimerTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarGameSessionTimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeStatusBarGameSessionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_status_bar_game_session_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeStatusBarGameSessionTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the container, so a layout root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout gameSessionTimerContainer = (LinearLayout) rootView;

      id = R.id.game_session_timer_icon;
      ImageView gameSessionTimerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameSessionTimerIcon == null) {
        break missingId;
      }

      id = R.id.game_session_timer_key_textview;
      TextView gameSessionTimerKeyTextview =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameSessionTimerKeyTextview == null) {
        break missingId;
      }

      id = R.id.game_session_timer_textview;
      // The cast demands the app's SessionTimeTextView class; a view with this id of any other
      // class throws ClassCastException instead of reaching the missing-view path.
      SessionTimeTextView gameSessionTimerTextview =
          (SessionTimeTextView) ViewBindings.findChildViewById(rootView, id);
      if (gameSessionTimerTextview == null) {
        break missingId;
      }

      return new ViewTimeStatusBarGameSessionTimerBinding((LinearLayout) rootView,
          gameSessionTimerContainer, gameSessionTimerIcon, gameSessionTimerKeyTextview,
          gameSessionTimerTextview);
    }
    // Example: with the icon and key view present but game_session_timer_textview absent, id holds
    // R.id.game_session_timer_textview when the block is left, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
