/*
 * Binds the loading view layout, whose ConstraintLayout root holds a logo image, a Lottie logo
 * animation, a text view, a second Lottie view, a progress container, a ProgressView and one more
 * image view, and keeps each of them in a final field. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the seven children by id in a fixed order. At the first
 * one that is missing it throws a NullPointerException naming that id, so a LoadingViewBinding is
 * only built when all seven were found.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralevo.unified.R;
import com.bralevo.unified.view.ProgressView;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingScreenLogo;

  @NonNull
  public final LottieAnimationView loadingScreenLogoLottie;

  @NonNull
  public final TextView loadingViewText;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ImageView progressViewGiff;

  public LoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingScreenLogo,
      @NonNull LottieAnimationView loadingScreenLogoLottie, @NonNull TextView loadingViewText,
      @NonNull LottieAnimationView lottie, @NonNull FrameLayout progressContainer,
      @NonNull ProgressView progressView, @NonNull ImageView progressViewGiff) {
    this.rootView = rootView;
    this.loadingScreenLogo = loadingScreenLogo;
    this.loadingScreenLogoLottie = loadingScreenLogoLottie;
    this.loadingViewText = loadingViewText;
    this.lottie = lottie;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.progressViewGiff = progressViewGiff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The seven lookups run top to bottom and the first null ends the block. For example, if
    // loading_screen_logo and loading_screen_logo_lottie are found but loading_view_text is not,
    // id still equals R.id.loading_view_text at the throw, and lottie, progress_container,
    // progress_view and progress_view_giff are never searched.
    missingId: {
      id = R.id.loading_screen_logo;
      ImageView loadingScreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreenLogo == null) {
        break missingId;
      }

      id = R.id.loading_screen_logo_lottie;
      LottieAnimationView loadingScreenLogoLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreenLogoLottie == null) {
        break missingId;
      }

      id = R.id.loading_view_text;
      TextView loadingViewText = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewText == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_view_giff;
      ImageView progressViewGiff = ViewBindings.findChildViewById(rootView, id);
      if (progressViewGiff == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child was found, so a root of
      // another type gets past the lookups and then fails here with ClassCastException.
      return new LoadingViewBinding((ConstraintLayout) rootView, loadingScreenLogo,
          loadingScreenLogoLottie, loadingViewText, lottie, progressContainer, progressView,
          progressViewGiff);
    }
    // Converts the int id to its "package:type/entry" resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
