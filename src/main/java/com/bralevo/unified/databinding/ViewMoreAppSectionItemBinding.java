/*
 * Holds typed references to the views of the view_more_app_section_item layout, rooted at an
 * AppItemView. inflate builds the layout detached, adds it to a parent only on request, and hands
 * it to bind. bind finds five required children by id in a fixed order. It builds the binding only
 * when all five are present; otherwise it throws an exception naming the first missing id.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.main.moreapps.AppItemView;
import com.bralevo.unified.view.ProgressViewWithAnimation;

public final class ViewMoreAppSectionItemBinding implements ViewBinding {
  /**
   * The layout root is cast to AppItemView, so the layout must be rooted at that class.
   */
  @NonNull
  public final AppItemView rootView;

  @NonNull
  public final TextView appDescription;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ProgressViewWithAnimation progressView;

  @NonNull
  public final FrameLayout rippleEffectButton;

  public ViewMoreAppSectionItemBinding(@NonNull AppItemView rootView,
      @NonNull TextView appDescription, @NonNull ImageView appIcon,
      @NonNull RelativeLayout imageContainer, @NonNull ProgressViewWithAnimation progressView,
      @NonNull FrameLayout rippleEffectButton) {
    this.rootView = rootView;
    this.appDescription = appDescription;
    this.appIcon = appIcon;
    this.imageContainer = imageContainer;
    this.progressView = progressView;
    this.rippleEffectButton = rippleEffectButton;
  }

  @Override
  @NonNull
  public AppItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreAppSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreAppSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; with true it would return the parent,
    // and the cast in bind would then apply to the parent.
    View root = inflater.inflate(R.layout.view_more_app_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreAppSectionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported.
    int id;
    // Each null lookup breaks out with id still set, so the message names that view. For example,
    // if appIcon is absent, appDescription passes its check and the error names appIcon.
    missingId: {
      id = R.id.appDescription;
      TextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressViewWithAnimation progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.ripple_effect_button;
      FrameLayout rippleEffectButton = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffectButton == null) {
        break missingId;
      }

      // Reached only after all five lookups have returned views.
      return new ViewMoreAppSectionItemBinding((AppItemView) rootView, appDescription, appIcon,
          imageContainer, progressView, rippleEffectButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
