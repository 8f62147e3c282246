/*
 * Binds the category_controls_view layout, a RelativeLayout root holding a search image view. Both
 * inflate overloads create the layout and hand its root to bind. bind finds the image view by id
 * and throws if it is absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class CategoryControlsViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView searchImageview;

  public CategoryControlsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView searchImageview) {
    this.rootView = rootView;
    this.searchImageview = searchImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryControlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done separately so the
    // caller's flag decides it, and a true flag with no parent throws at addView.
    View root = inflater.inflate(R.layout.category_controls_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryControlsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the search image is missing, the id kept here supplies the resource name reported in
      // the exception.
      id = R.id.search_imageview;
      AppCompatImageView searchImageview = ViewBindings.findChildViewById(rootView, id);
      if (searchImageview == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a RelativeLayout
      // throws ClassCastException even when the child exists.
      return new CategoryControlsViewBinding((RelativeLayout) rootView, searchImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
