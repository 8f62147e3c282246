/*
 * Gives typed access to the view_time_status_bar_date layout: a LinearLayout root holding an icon
 * and two text views. inflate builds the tree and passes its root to bind. bind casts the root,
 * then looks up date_icon, date_key_textview and date_textview in that order. The first view not
 * found ends the search and is named in a NullPointerException. dateContainer and rootView hold
 * the same view.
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

public final class ViewTimeStatusBarDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dateKeyTextview;

  @NonNull
  public final TextView dateTextview;

  public ViewTimeStatusBarDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateContainer, @NonNull ImageView dateIcon,
      @NonNull TextView dateKeyTextview, @NonNull TextView dateTextview) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dateIcon = dateIcon;
    this.dateKeyTextview = dateKeyTextview;
    this.dateTextview = dateTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeStatusBarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params; the root is added afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_status_bar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeStatusBarDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the container, so a layout root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout dateContainer = (LinearLayout) rootView;

      id = R.id.date_icon;
      ImageView dateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_key_textview;
      TextView dateKeyTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateKeyTextview == null) {
        break missingId;
      }

      id = R.id.date_textview;
      TextView dateTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      return new ViewTimeStatusBarDateBinding((LinearLayout) rootView, dateContainer, dateIcon,
          dateKeyTextview, dateTextview);
    }
    // Example: if date_icon is found but date_key_textview is not, id still holds
    // R.id.date_key_textview, so the message ends with that view's resource name and date_textview
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
