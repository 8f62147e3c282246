/*
 * Binds one settings list row: an icon, main text, subtext, description, a switch, a next arrow, a
 * badge and a divider, plus a FrameLayout container, all under a LinearLayout root. inflate builds
 * the row from settings_item_view, and bind resolves the nine children by id, so every field of a
 * holder it returns is non-null.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class SettingsItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any kind of view with the divider id satisfies the lookup without a
   * cast failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout settingsItemContainer;

  @NonNull
  public final ImageView settingsItemIcon;

  @NonNull
  public final TextView settingsItemSubtext;

  @NonNull
  public final TextView settingsItemText;

  /**
   * An AppCompat SwitchCompat rather than the platform Switch; a platform Switch carrying this id
   * would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final ImageView viewBadge;

  public SettingsItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowNext,
      @NonNull TextView description, @NonNull View divider,
      @NonNull FrameLayout settingsItemContainer, @NonNull ImageView settingsItemIcon,
      @NonNull TextView settingsItemSubtext, @NonNull TextView settingsItemText,
      @NonNull SwitchCompat switcher, @NonNull ImageView viewBadge) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.description = description;
    this.divider = divider;
    this.settingsItemContainer = settingsItemContainer;
    this.settingsItemIcon = settingsItemIcon;
    this.settingsItemSubtext = settingsItemSubtext;
    this.settingsItemText = settingsItemText;
    this.switcher = switcher;
    this.viewBadge = viewBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row's own LinearLayout; passing the
    // parent still gives the row layout params from it.
    View root = inflater.inflate(R.layout.settings_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, and the block is left at the first null, so the
    // exception names that one id. Example: a row layout without settings_item_subtext finds
    // arrow_next through settings_item_icon, then breaks with id holding settings_item_subtext;
    // settings_item_text, switcher and view_badge are not searched.
    missingId: {
      id = R.id.arrow_next;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById searches the root's descendants, not the root, so an id set only on the
      // LinearLayout itself is not found.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.settings_item_container;
      FrameLayout settingsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemContainer == null) {
        break missingId;
      }

      id = R.id.settings_item_icon;
      ImageView settingsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemIcon == null) {
        break missingId;
      }

      id = R.id.settings_item_subtext;
      TextView settingsItemSubtext = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemSubtext == null) {
        break missingId;
      }

      id = R.id.settings_item_text;
      TextView settingsItemText = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemText == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.view_badge;
      ImageView viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two views of the same type here, such
      // as the TextViews, would compile but bind the wrong views.
      return new SettingsItemViewBinding((LinearLayout) rootView, arrowNext, description, divider,
          settingsItemContainer, settingsItemIcon, settingsItemSubtext, settingsItemText, switcher,
          viewBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
