/*
 * Binds the notification panel layout, whose root is a NotificationPanelView holding a label image
 * and a text view. bind finds the two children by id and reuses the root for the third field.
 * inflate feeds a freshly inflated tree into bind.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.menu.NotificationPanelView;

public final class NotificationPanelBinding implements ViewBinding {
  @NonNull
  public final NotificationPanelView rootView;

  @NonNull
  public final ImageView rightMenuNotificationLabel;

  @NonNull
  public final TextView rightMenuNotificationText;

  /**
   * Refers to the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final NotificationPanelView rightMenuNotifications;

  public NotificationPanelBinding(@NonNull NotificationPanelView rootView,
      @NonNull ImageView rightMenuNotificationLabel,
      @NonNull TextView rightMenuNotificationText,
      @NonNull NotificationPanelView rightMenuNotifications) {
    this.rootView = rootView;
    this.rightMenuNotificationLabel = rightMenuNotificationLabel;
    this.rightMenuNotificationText = rightMenuNotificationText;
    this.rightMenuNotifications = rightMenuNotifications;
  }

  @Override
  @NonNull
  public NotificationPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.right_menu_notification_label;
      ImageView rightMenuNotificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuNotificationLabel == null) {
        break missingId;
      }

      id = R.id.right_menu_notification_text;
      TextView rightMenuNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuNotificationText == null) {
        break missingId;
      }

      // The panel is the root itself rather than a child, so it is taken by cast instead of a
      // lookup and can never trigger the missing-id branch. A root of another type throws
      // ClassCastException.
      NotificationPanelView rightMenuNotifications = (NotificationPanelView) rootView;

      return new NotificationPanelBinding((NotificationPanelView) rootView,
          rightMenuNotificationLabel, rightMenuNotificationText, rightMenuNotifications);
    }
    // Only the label and text lookups reach this point; id then holds whichever of them was
    // missing, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
