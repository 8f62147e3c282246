/*
 * Holds typed references to the views of the activity_dynamic_error layout: a
 * GradientBackgroundLayout root, a logo ImageView and an info TextView. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and fails on the first one that is
 * absent. A returned binding therefore always has all three views non-null.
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
import com.bralevo.unified.view.GradientBackgroundLayout;

public final class ActivityDynamicErrorBinding implements ViewBinding {
  @NonNull
  public final GradientBackgroundLayout rootView;

  @NonNull
  public final ImageView fragmentJsonerrorLogo;

  @NonNull
  public final TextView fragmentJsonerrorTvInfo;

  public ActivityDynamicErrorBinding(@NonNull GradientBackgroundLayout rootView,
      @NonNull ImageView fragmentJsonerrorLogo, @NonNull TextView fragmentJsonerrorTvInfo) {
    this.rootView = rootView;
    this.fragmentJsonerrorLogo = fragmentJsonerrorLogo;
    this.fragmentJsonerrorTvInfo = fragmentJsonerrorTvInfo;
  }

  @Override
  @NonNull
  public GradientBackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, which
    // bind needs. Attaching is done by hand afterwards, and a null parent with attachToParent true
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_jsonerror_logo;
      ImageView fragmentJsonerrorLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJsonerrorLogo == null) {
        break missingId;
      }

      id = R.id.fragment_jsonerror_tv_info;
      TextView fragmentJsonerrorTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJsonerrorTvInfo == null) {
        break missingId;
      }

      return new ActivityDynamicErrorBinding((GradientBackgroundLayout) rootView,
          fragmentJsonerrorLogo, fragmentJsonerrorTvInfo);
    }
    // id still holds the lookup that failed. For example, if the logo is found but the info text
    // is not, the message carries the resource name of fragment_jsonerror_tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
