/*
 * Binds the main header layout: a LinearLayout root holding left, center and right containers, an
 * inbox button, a settings image and a separator. inflate builds the view tree and hands its root
 * to bind. bind looks up each of the six required children by ID in a fixed order and stores them.
 * A binding is created only when every child is found, so bind never returns one with a null
 * field.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.header.badged.InboxButtonView;

public final class HeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InboxButtonView btnInbox;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final View separator;

  public HeaderViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InboxButtonView btnInbox, @NonNull ImageView btnSettings,
      @NonNull LinearLayout centerContainer, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull View separator) {
    this.rootView = rootView;
    this.btnInbox = btnInbox;
    this.btnSettings = btnSettings;
    this.centerContainer = centerContainer;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still names the missing child, and
    // checks stop at the first miss. Example: if both btn_settings and separator are absent, the
    // block exits after the second lookup and the exception names btn_settings.
    missingId: {
      id = R.id.btn_inbox;
      // The result type comes from the assignment, so a view under this ID that is not an
      // InboxButtonView throws ClassCastException here instead of reaching the null check.
      InboxButtonView btnInbox = ViewBindings.findChildViewById(rootView, id);
      if (btnInbox == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new HeaderViewLayoutBinding((LinearLayout) rootView, btnInbox, btnSettings,
          centerContainer, leftContainer, rightContainer, separator);
    }
    // Converts the numeric ID into its resource name so the exception message identifies which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
