/*
 * Wraps the menu_item_sports_wrapper layout so callers reach its divider, guideline, icon and text
 * views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up every required child by id and builds the instance, so an instance exists
 * only when all four children were found. getRoot returns the ConstraintLayout that the layout's
 * root was cast to.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class MenuItemSportsWrapperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  public MenuItemSportsWrapperBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View guideline, @NonNull AppCompatImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSportsWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSportsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root and not the parent;
    // passing parent still lets its layout params be built for that parent, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.menu_item_sports_wrapper, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSportsWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id holding the first view
    // that was not found; for example, with divider present but guideline absent, the message ends
    // with the resource name for id/guideline.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new MenuItemSportsWrapperBinding((ConstraintLayout) rootView, divider, guideline, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
