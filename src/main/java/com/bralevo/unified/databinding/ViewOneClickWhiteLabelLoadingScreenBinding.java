/*
 * Binds a loading-screen layout that is inflated straight into a caller-supplied parent. Because
 * the layout is attached as it is inflated, the parent itself becomes the binding's root, and bind
 * searches the parent for eight required children. Those children are a close image, a debug
 * button, two text views, a progress indicator, a logo, a text container and a watermark. bind
 * stops at the first id it cannot find and throws with that id's resource name. No parentless
 * inflate overload exists, so a parent is always required.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bralevo.unified.R;

public final class ViewOneClickWhiteLabelLoadingScreenBinding implements ViewBinding {
  /**
   * This holds whatever view was handed to bind. After inflate, that is the caller's parent, not a
   * view created from the layout, which is why the type is plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView closeLoadingView;

  @NonNull
  public final AppCompatButton debugHideLoadingScreen;

  @NonNull
  public final AppCompatTextView gameTextView;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView progressTextView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatImageView watermarkImageView;

  public ViewOneClickWhiteLabelLoadingScreenBinding(@NonNull View rootView,
      @NonNull AppCompatImageView closeLoadingView,
      @NonNull AppCompatButton debugHideLoadingScreen, @NonNull AppCompatTextView gameTextView,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull AppCompatImageView logoImageView, @NonNull AppCompatTextView progressTextView,
      @NonNull LinearLayout textContainer, @NonNull AppCompatImageView watermarkImageView) {
    this.rootView = rootView;
    this.closeLoadingView = closeLoadingView;
    this.debugHideLoadingScreen = debugHideLoadingScreen;
    this.gameTextView = gameTextView;
    this.linearProgressIndicator = linearProgressIndicator;
    this.logoImageView = logoImageView;
    this.progressTextView = progressTextView;
    this.textContainer = textContainer;
    this.watermarkImageView = watermarkImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneClickWhiteLabelLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, and its result is ignored.
    // The binding is then built on parent, so the lookups below search parent's children,
    // including any views parent already held.
    inflater.inflate(R.layout.view_one_click_white_label_loading_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOneClickWhiteLabelLoadingScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: close_loading_view, then debug_hide_loading_screen,
    // game_text_view, linear_progress_indicator, logo_image_view, progress_text_view,
    // text_container and watermark_image_view. If the first five are found and progress_text_view
    // is not, id holds R.id.progress_text_view when the block exits. The later three are never
    // checked, and the error names only progress_text_view.
    missingId: {
      id = R.id.close_loading_view;
      AppCompatImageView closeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (closeLoadingView == null) {
        break missingId;
      }

      id = R.id.debug_hide_loading_screen;
      AppCompatButton debugHideLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (debugHideLoadingScreen == null) {
        break missingId;
      }

      id = R.id.game_text_view;
      AppCompatTextView gameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTextView == null) {
        break missingId;
      }

      id = R.id.linear_progress_indicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      AppCompatTextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.watermark_image_view;
      AppCompatImageView watermarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImageView == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any view type can be bound as long as all
      // eight children are found beneath it.
      return new ViewOneClickWhiteLabelLoadingScreenBinding(rootView, closeLoadingView,
          debugHideLoadingScreen, gameTextView, linearProgressIndicator, logoImageView,
          progressTextView, textContainer, watermarkImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
