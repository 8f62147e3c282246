/*
 * Binds the menu_user_info layout, whose FrameLayout root holds an icon button, an icon image
 * inside an icon container, a content row, a username label and an arrow image. inflate creates
 * the root and passes it to bind, which looks up five children by id, then the username label, and
 * throws a NullPointerException naming the first one absent. The root field is not looked up: it
 * is the root view cast to FrameLayout, so root and rootView always point at the same object.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class MenuUserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatButton icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView usernameTextview;

  public MenuUserInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowNext,
      @NonNull LinearLayout content, @NonNull AppCompatButton icon,
      @NonNull FrameLayout iconContainer, @NonNull AppCompatImageView iconImage,
      @NonNull FrameLayout root, @NonNull AppCompatTextView usernameTextview) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.content = content;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.iconImage = iconImage;
    this.root = root;
    this.usernameTextview = usernameTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so the returned view is the layout root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.menu_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is arrow_next, content, icon, icon_container, icon_image, username_textview,
    // and id holds the current one; so if the first three are found and icon_container is missing,
    // the error names id/icon_container and nothing after it is searched.
    missingId: {
      id = R.id.arrow_next;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This value comes from the root rather than a child search, so it cannot trigger the
      // missing-id path and leaves id at icon_image until the next lookup; the cast fails if the
      // root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.username_textview;
      AppCompatTextView usernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextview == null) {
        break missingId;
      }

      return new MenuUserInfoBinding((FrameLayout) rootView, arrowNext, content, icon, iconContainer,
          iconImage, root, usernameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
