/*
 * Binds one menu item layout, a RelativeLayout root holding a background image, a bonus count text
 * inside its own container, an image holder with normal and checked images, and a label text. The
 * inflate overloads inflate the layout and pass the root to bind. bind fills seven fields by id
 * lookup and one from the root itself, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class MenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView bonusCount;

  @NonNull
  public final RelativeLayout bonusCountContainer;

  @NonNull
  public final RelativeLayout menuItemHolder;

  @NonNull
  public final ImageView menuItemImage;

  @NonNull
  public final ImageView menuItemImageChecked;

  @NonNull
  public final FrameLayout menuItemImageHolder;

  @NonNull
  public final TextView menuItemText;

  public MenuItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull TextView bonusCount, @NonNull RelativeLayout bonusCountContainer,
      @NonNull RelativeLayout menuItemHolder, @NonNull ImageView menuItemImage,
      @NonNull ImageView menuItemImageChecked, @NonNull FrameLayout menuItemImageHolder,
      @NonNull TextView menuItemText) {
    this.rootView = rootView;
    this.background = background;
    this.bonusCount = bonusCount;
    this.bonusCountContainer = bonusCountContainer;
    this.menuItemHolder = menuItemHolder;
    this.menuItemImage = menuItemImage;
    this.menuItemImageChecked = menuItemImageChecked;
    this.menuItemImageHolder = menuItemImageHolder;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the item root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Seven lookups run in order and the first null breaks out with id still set to it. For
    // example, if background and bonus_count are found but bonus_count_container is not, the
    // message names bonus_count_container and none of the menu_item_* ids are searched.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bonus_count;
      TextView bonusCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusCount == null) {
        break missingId;
      }

      id = R.id.bonus_count_container;
      RelativeLayout bonusCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusCountContainer == null) {
        break missingId;
      }

      // menuItemHolder is the root cast to RelativeLayout, done after the first three lookups. A
      // root of another type throws ClassCastException here, before menu_item_image and later ids
      // are checked.
      RelativeLayout menuItemHolder = (RelativeLayout) rootView;

      id = R.id.menu_item_image;
      ImageView menuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImage == null) {
        break missingId;
      }

      id = R.id.menu_item_image_checked;
      ImageView menuItemImageChecked = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImageChecked == null) {
        break missingId;
      }

      id = R.id.menu_item_image_holder;
      FrameLayout menuItemImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImageHolder == null) {
        break missingId;
      }

      id = R.id.menu_item_text;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      // rootView and menuItemHolder are the same object, both taken from the root.
      return new MenuItemLayoutBinding((RelativeLayout) rootView, background, bonusCount,
          bonusCountContainer, menuItemHolder, menuItemImage, menuItemImageChecked,
          menuItemImageHolder, menuItemText);
    }
    // Turns the failing int id into its "package:type/entry" name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
