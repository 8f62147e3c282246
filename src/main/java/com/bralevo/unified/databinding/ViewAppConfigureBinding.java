/*
 * Binds the view_app_configure layout: a LinearLayout root with a text view and an icon. bind
 * looks up app_configure_view_text, then icon, and throws NullPointerException with the resource
 * name of the first one absent; otherwise it casts the root and builds the binding. Both inflate
 * overloads end in bind.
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

public final class ViewAppConfigureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appConfigureViewText;

  @NonNull
  public final ImageView icon;

  public ViewAppConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appConfigureViewText, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.appConfigureViewText = appConfigureViewText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it without attaching; addView below
    // attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_app_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppConfigureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error names the view that failed; with the text
    // found and icon absent, it names icon.
    missingId: {
      id = R.id.app_configure_view_text;
      TextView appConfigureViewText = ViewBindings.findChildViewById(rootView, id);
      if (appConfigureViewText == null) {
        break missingId;
      }

      id = R.id.icon;
      // A view under icon that is not an ImageView throws ClassCastException here instead of the
      // missing-ID error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewAppConfigureBinding((LinearLayout) rootView, appConfigureViewText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
