/*
 * Gives typed access to the clear and title text views inside the RelativeLayout root of
 * view_header_section. inflate builds the layout and calls bind, which finds both ids in order and
 * throws on the first absent one, so a returned binding has both fields set.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewHeaderSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView title;

  public ViewHeaderSectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView clear,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clear = clear;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderSectionBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only clear is reported, because its lookup runs first and the
    // break leaves the block at once.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a root that is not a
      // RelativeLayout shows up as ClassCastException.
      return new ViewHeaderSectionBinding((RelativeLayout) rootView, clear, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
