/*
 * Gives typed access to the view_time_status_bar_regulations layout: a LinearLayout root holding
 * an icon, a label and a separator. inflate builds the tree and passes its root to bind. bind
 * casts the root, then looks up regulation_icon, regulations_label and separator in that order.
 * The first view not found stops the search and is named in a NullPointerException.
 * regulationContainer and rootView hold the same view.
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

public final class ViewTimeStatusBarRegulationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout regulationContainer;

  @NonNull
  public final ImageView regulationIcon;

  @NonNull
  public final TextView regulationsLabel;

  @NonNull
  public final View separator;

  public ViewTimeStatusBarRegulationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout regulationContainer, @NonNull ImageView regulationIcon,
      @NonNull TextView regulationsLabel, @NonNull View separator) {
    this.rootView = rootView;
    this.regulationContainer = regulationContainer;
    this.regulationIcon = regulationIcon;
    this.regulationsLabel = regulationsLabel;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeStatusBarRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_status_bar_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeStatusBarRegulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the container, so a layout root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout regulationContainer = (LinearLayout) rootView;

      id = R.id.regulation_icon;
      ImageView regulationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (regulationIcon == null) {
        break missingId;
      }

      id = R.id.regulations_label;
      TextView regulationsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regulationsLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      // There is no cast here, so the separator may be any View class in the layout; only its
      // absence is an error.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewTimeStatusBarRegulationsBinding((LinearLayout) rootView, regulationContainer,
          regulationIcon, regulationsLabel, separator);
    }
    // Example: if the icon and label are found but separator is not, id holds R.id.separator, so
    // the message names the separator while the other two lookups have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
