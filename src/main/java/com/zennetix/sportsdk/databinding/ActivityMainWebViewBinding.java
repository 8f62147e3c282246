/*
 * Holds typed references to the views of the activity_main_web_view layout. The inflate methods
 * inflate the layout and pass its root to bind. bind finds each required child by ID, wraps the
 * two included layouts in their own bindings, and builds the binding. The root also serves as
 * mainView. If any required child is absent, bind throws a NullPointerException naming its
 * resource instead of returning a partly filled binding.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;

public final class ActivityMainWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final TextView debugButton;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  /**
   * Wrapped in its own binding, so the included layout's children are reached through it rather
   * than through a plain view.
   */
  @NonNull
  public final InfoBannerBinding infoBanner;

  @NonNull
  public final ConstraintLayout infoBannerParent;

  /**
   * This is the same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final SplashLayoutBinding splashId;

  @NonNull
  public final ConstraintLayout splashLayout;

  public ActivityMainWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blurView, @NonNull TextView debugButton,
      @NonNull ConstraintLayout fragmentContainer, @NonNull InfoBannerBinding infoBanner,
      @NonNull ConstraintLayout infoBannerParent, @NonNull ConstraintLayout mainView,
      @NonNull WebView mainWebView, @NonNull SplashLayoutBinding splashId,
      @NonNull ConstraintLayout splashLayout) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.debugButton = debugButton;
    this.fragmentContainer = fragmentContainer;
    this.infoBanner = infoBanner;
    this.infoBannerParent = infoBannerParent;
    this.mainView = mainView;
    this.mainWebView = mainWebView;
    this.splashId = splashId;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind gets the layout's own root;
    // inflating with attach set to true would return the parent instead. Passing parent still lets
    // its layout params apply. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWebViewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Example: if blurView is found but debug_button is not, the break leaves id holding
    // debug_button's ID, and no later lookup runs.
    missingId: {
      id = R.id.blurView;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.debug_button;
      TextView debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.info_banner;
      View infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }
      InfoBannerBinding binding_infoBanner = InfoBannerBinding.bind(infoBanner);

      id = R.id.info_banner_parent;
      ConstraintLayout infoBannerParent = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerParent == null) {
        break missingId;
      }

      // Not looked up: the root is cast, which throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.mainWebView;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.splashId;
      View splashId = ViewBindings.findChildViewById(rootView, id);
      if (splashId == null) {
        break missingId;
      }
      SplashLayoutBinding binding_splashId = SplashLayoutBinding.bind(splashId);

      id = R.id.splashLayout;
      ConstraintLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      return new ActivityMainWebViewBinding((ConstraintLayout) rootView, blurView, debugButton,
          fragmentContainer, binding_infoBanner, infoBannerParent, mainView, mainWebView,
          binding_splashId, splashLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
