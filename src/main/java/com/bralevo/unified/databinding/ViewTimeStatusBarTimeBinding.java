/*
 * Gives typed access to the view_time_status_bar_time layout: a LinearLayout root holding an icon,
 * a key TextView and a TimeTextView. inflate builds the tree and passes its root to bind. bind
 * casts the root, then looks up time_icon, time_key_textview and time_textview in that order. The
 * first view not found stops the search and is named in a NullPointerException. timeContainer and
 * rootView hold the same view.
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
import com.bralevo.unified.view.TimeTextView;

public final class ViewTimeStatusBarTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeKeyTextview;

  @NonNull
  public final TimeTextView timeTextview;

  public ViewTimeStatusBarTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timeContainer, @NonNull ImageView timeIcon,
      @NonNull TextView timeKeyTextview, @NonNull TimeTextView timeTextview) {
    this.rootView = rootView;
    this.timeContainer = timeContainer;
    this.timeIcon = timeIcon;
    this.timeKeyTextview = timeKeyTextview;
    this.timeTextview = timeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeStatusBarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_status_bar_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeStatusBarTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the container, so a layout root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout timeContainer = (LinearLayout) rootView;

      id = R.id.time_icon;
      ImageView timeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.time_key_textview;
      TextView timeKeyTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeKeyTextview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      // A view with this id that is not the app's TimeTextView throws ClassCastException rather
      // than the missing-view error.
      TimeTextView timeTextview = (TimeTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      return new ViewTimeStatusBarTimeBinding((LinearLayout) rootView, timeContainer, timeIcon,
          timeKeyTextview, timeTextview);
    }
    // Example: with time_icon found but time_key_textview absent, id holds R.id.time_key_textview,
    // time_textview is never looked up, and the message names the key view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
