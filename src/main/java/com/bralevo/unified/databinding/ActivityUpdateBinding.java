/*
 * Wraps the activity_update layout, a ScrollView root holding a RelativeLayout named content and a
 * ProgressView. bind checks content first, then update_progressview, and returns a binding only
 * when both are found below the root. Otherwise it throws with the name of the first one missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.ProgressView;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ProgressView updateProgressview;

  public ActivityUpdateBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout content,
      @NonNull ProgressView updateProgressview) {
    this.rootView = rootView;
    this.content = content;
    this.updateProgressview = updateProgressview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the ScrollView itself,
    // so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches below the root, not the root itself, so an id set on the
      // ScrollView would not match.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.update_progressview;
      ProgressView updateProgressview = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressview == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws.
      return new ActivityUpdateBinding((ScrollView) rootView, content, updateProgressview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
