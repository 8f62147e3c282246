/*
 * Binds the view_time_status_bar_timer layout to typed fields. inflate builds the hierarchy
 * without attaching it, optionally adds it to the parent, then passes it to bind. bind finds each
 * child by id and constructs the holder. Because the root is itself the timer container, rootView
 * and timerContainer hold the same LinearLayout. bind throws if a required child is absent,
 * putting that id's resource name in the message.
 */
package com.bralevo.unified.databinding;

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

import com.bralevo.unified.R;
import com.bralevo.unified.view.SessionTimeTextView;

public final class ViewTimeStatusBarTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView timerKeyTextview;

  @NonNull
  public final SessionTimeTextView timerTextView;

  public ViewTimeStatusBarTimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timerContainer, @NonNull ImageView timerIcon,
      @NonNull TextView timerKeyTextview, @NonNull SessionTimeTextView timerTextView) {
    this.rootView = rootView;
    this.timerContainer = timerContainer;
    this.timerIcon = timerIcon;
    this.timerKeyTextview = timerKeyTextview;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeStatusBarTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and attachment is done below instead, so the root is added at most
    // once. A true flag therefore needs a non-null parent, because parent.addView is called
    // directly.
    View root = inflater.inflate(R.layout.view_time_status_bar_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeStatusBarTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, the last id tried names the missing view.
    int id;
    missingId: {
      // The root doubles as the container. The cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      LinearLayout timerContainer = (LinearLayout) rootView;

      id = R.id.timer_icon;
      ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.timer_key_textview;
      TextView timerKeyTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerKeyTextview == null) {
        break missingId;
      }

      id = R.id.timer_text_view;
      SessionTimeTextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      return new ViewTimeStatusBarTimerBinding((LinearLayout) rootView, timerContainer, timerIcon,
          timerKeyTextview, timerTextView);
    }
    // For example, if the icon is found but R.id.timer_key_textview is not, id still holds that
    // key id, so its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
