/*
 * Binds a settings section title row: a title TextView and a Space above it inside a LinearLayout
 * root. inflate creates the row from settings_item_title, and bind finds both children before
 * wrapping them.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class SettingsItemTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView settingsTitle;

  /**
   * A Space draws nothing and only reserves room in the layout.
   */
  @NonNull
  public final Space topSpace;

  public SettingsItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsTitle, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.settingsTitle = settingsTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is built with attachToRoot false so the returned view is the row itself; it is added
    // to the parent only on request.
    View root = inflater.inflate(R.layout.settings_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // settings_title is looked up first, then topSpace. id always names the last attempted lookup,
    // so a miss on topSpace reports topSpace even though the title was found.
    missingId: {
      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new SettingsItemTitleBinding((LinearLayout) rootView, settingsTitle, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
