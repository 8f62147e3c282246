/*
 * Binds the notification_layout_collapsed layout. Its shape mirrors the notification_layout
 * binding, but under separate collapsed ids: a LinearLayout root, content and title text views,
 * and an image. The inflate overloads create the tree and call bind, which looks up the three ids
 * in order and throws a NullPointerException naming the first missing one. Once all three are
 * found, bind casts the root to LinearLayout and stores the views.
 */
package com.zennetix.sportsdk.databinding;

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

import com.zennetix.sportsdk.R;

public final class NotificationLayoutCollapsedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView notificationCollapsedContent;

  @NonNull
  public final TextView notificationCollapsedTitle;

  @NonNull
  public final ImageView richpushCollapsedImage;

  public NotificationLayoutCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationCollapsedContent,
      @NonNull TextView notificationCollapsedTitle,
      @NonNull ImageView richpushCollapsedImage) {
    this.rootView = rootView;
    this.notificationCollapsedContent = notificationCollapsedContent;
    this.notificationCollapsedTitle = notificationCollapsedTitle;
    this.richpushCollapsedImage = richpushCollapsedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_layout_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutCollapsedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the exception after the block can name the view that
      // was missing.
      id = R.id.notification_collapsed_content;
      TextView notificationCollapsedContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationCollapsedContent == null) {
        break missingId;
      }

      id = R.id.notification_collapsed_title;
      TextView notificationCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationCollapsedTitle == null) {
        break missingId;
      }

      id = R.id.richpush_collapsed_image;
      ImageView richpushCollapsedImage = ViewBindings.findChildViewById(rootView, id);
      if (richpushCollapsedImage == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type throws
      // ClassCastException here.
      return new NotificationLayoutCollapsedBinding((LinearLayout) rootView,
          notificationCollapsedContent, notificationCollapsedTitle, richpushCollapsedImage);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
