/*
 * Wraps the inflated white-label loading screen layout in an object whose final fields hold its
 * banner image, centered view, debug hide button, progress view and footer brand image, so callers
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind can also be called on a root that already exists. It resolves each child by
 * id in a fixed order, stops at the first one not found, and throws with that id's resource name,
 * so a binding exists only when every child was found.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.game.loadingscreen.ngm.WhiteLabelLoadingScreenView;
import com.bralevo.unified.view.ProgressView;

public final class LoadingScreenLayoutWhiteLabelBinding implements ViewBinding {
  @NonNull
  public final WhiteLabelLoadingScreenView rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final View centeredView;

  @NonNull
  public final Button debugHideLoadingScreen;

  @NonNull
  public final ProgressView gameLoadingProgressView;

  @NonNull
  public final ImageView ivFooterBrand;

  /**
   * Refers to the same object as rootView, because bind passes the root, cast to
   * WhiteLabelLoadingScreenView, for both.
   */
  @NonNull
  public final WhiteLabelLoadingScreenView loadingScreen;

  public LoadingScreenLayoutWhiteLabelBinding(@NonNull WhiteLabelLoadingScreenView rootView,
      @NonNull ImageView bannerImageView, @NonNull View centeredView,
      @NonNull Button debugHideLoadingScreen, @NonNull ProgressView gameLoadingProgressView,
      @NonNull ImageView ivFooterBrand, @NonNull WhiteLabelLoadingScreenView loadingScreen) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.centeredView = centeredView;
    this.debugHideLoadingScreen = debugHideLoadingScreen;
    this.gameLoadingProgressView = gameLoadingProgressView;
    this.ivFooterBrand = ivFooterBrand;
    this.loadingScreen = loadingScreen;
  }

  @Override
  @NonNull
  public WhiteLabelLoadingScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenLayoutWhiteLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenLayoutWhiteLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach still lets it build layout params
    // for the root from parent, and this method's own flag decides the attach step. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.loading_screen_layout_white_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenLayoutWhiteLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null at any lookup jumps past the return to the throw below, with id still holding the
    // failing lookup. For example, if bannerImageView is found but centered_view is not, the
    // message names centered_view and the three later ids are never searched.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.centered_view;
      View centeredView = ViewBindings.findChildViewById(rootView, id);
      if (centeredView == null) {
        break missingId;
      }

      id = R.id.debug_hide_loading_screen;
      Button debugHideLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (debugHideLoadingScreen == null) {
        break missingId;
      }

      id = R.id.gameLoadingProgressView;
      ProgressView gameLoadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (gameLoadingProgressView == null) {
        break missingId;
      }

      id = R.id.iv_footer_brand;
      ImageView ivFooterBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterBrand == null) {
        break missingId;
      }

      // The root itself must be a WhiteLabelLoadingScreenView, or this cast throws
      // ClassCastException, and it does so only after all five children were found.
      WhiteLabelLoadingScreenView loadingScreen = (WhiteLabelLoadingScreenView) rootView;

      return new LoadingScreenLayoutWhiteLabelBinding((WhiteLabelLoadingScreenView) rootView,
          bannerImageView, centeredView, debugHideLoadingScreen, gameLoadingProgressView,
          ivFooterBrand, loadingScreen);
    }
    // getResourceName yields the full "package:type/entry" name, which reads better in the message
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
