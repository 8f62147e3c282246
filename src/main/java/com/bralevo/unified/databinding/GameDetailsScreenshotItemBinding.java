/*
 * Binds the screenshot-item layout by wrapping its RelativeLayout root and two image views in one
 * holder with final fields. Both inflate overloads end in bind, which finds each child by id and
 * throws if either is absent, so a returned binding has every field set.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class GameDetailsScreenshotItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ImageView screenshotView;

  public GameDetailsScreenshotItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView placeholder, @NonNull ImageView screenshotView) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.screenshotView = screenshotView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailsScreenshotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailsScreenshotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root takes layout params from the parent
    // without being added to it; when attachToParent is true, the root is added explicitly on the
    // next lines.
    View root = inflater.inflate(R.layout.game_details_screenshot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailsScreenshotItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup stores its id before searching, so an early break leaves id pointing at the
    // exact missing view for the message below. Checking stops at the first absent view.
    missingId: {
      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      ImageView screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      return new GameDetailsScreenshotItemBinding((RelativeLayout) rootView, placeholder,
          screenshotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
