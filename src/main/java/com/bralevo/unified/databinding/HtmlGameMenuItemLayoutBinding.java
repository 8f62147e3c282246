/*
 * Wraps the html_game_menu_item_layout layout, whose root is a LinearLayout, in a binding with one
 * final field per view. Both inflate overloads end in bind. The one-argument form yields a
 * detached view, and the three-argument form can add the view to a parent. bind finds six children
 * by id in a fixed order and stores the root itself a second time as baseMenuHolder. If any id is
 * not found, it throws with that id's resource name, and no binding is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class HtmlGameMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageview;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout baseMenuHolder;

  @NonNull
  public final FrameLayout endButtonContainer;

  @NonNull
  public final ImageView menuButtonIcon;

  @NonNull
  public final TextView menuButtonText;

  @NonNull
  public final ConstraintLayout menuItemHolder;

  @NonNull
  public final SwitchCompat switcher;

  public HtmlGameMenuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageview, @NonNull LinearLayout baseMenuHolder,
      @NonNull FrameLayout endButtonContainer, @NonNull ImageView menuButtonIcon,
      @NonNull TextView menuButtonText, @NonNull ConstraintLayout menuItemHolder,
      @NonNull SwitchCompat switcher) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.baseMenuHolder = baseMenuHolder;
    this.endButtonContainer = endButtonContainer;
    this.menuButtonIcon = menuButtonIcon;
    this.menuButtonText = menuButtonText;
    this.menuItemHolder = menuItemHolder;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtmlGameMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a view that has no parent. Its layout_ attributes are not
    // turned into LayoutParams, so the caller must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtmlGameMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // is left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.html_game_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtmlGameMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_imageview;
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      // Taking the root itself means this step cannot fail as a missing view. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout baseMenuHolder = (LinearLayout) rootView;

      id = R.id.end_button_container;
      FrameLayout endButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (endButtonContainer == null) {
        break missingId;
      }

      id = R.id.menu_button_icon;
      ImageView menuButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonIcon == null) {
        break missingId;
      }

      id = R.id.menu_button_text;
      TextView menuButtonText = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonText == null) {
        break missingId;
      }

      id = R.id.menu_item_holder;
      ConstraintLayout menuItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (menuItemHolder == null) {
        break missingId;
      }

      id = R.id.switcher;
      // findChildViewById is generic, so a view with this id that is not a SwitchCompat fails with
      // ClassCastException on this assignment. It is not reported as missing.
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new HtmlGameMenuItemLayoutBinding((LinearLayout) rootView, arrowImageview,
          baseMenuHolder, endButtonContainer, menuButtonIcon, menuButtonText, menuItemHolder,
          switcher);
    }
    // Example: if arrow_imageview is found but end_button_container is not, id still holds
    // R.id.end_button_container when the block is left. Its resource name is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
