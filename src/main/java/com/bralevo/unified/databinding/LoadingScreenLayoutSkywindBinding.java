/*
 * Binds the loading-screen layout, whose root is the custom loading-screen view and which holds
 * two children found by ID, a ProgressView and a VideoView. inflate forwards the built tree to
 * bind. bind fails by naming the first missing child, and otherwise returns a binding with all
 * three references set.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.game.loadingscreen.ngm.SkywindLoadingScreenView;
import com.bralevo.unified.view.ProgressView;

public final class LoadingScreenLayoutSkywindBinding implements ViewBinding {

  @NonNull
  public final SkywindLoadingScreenView rootView;

  @NonNull
  public final ProgressView gameLoadingProgressView;

  @NonNull
  public final VideoView videoView;

  /**
   * bind passes the cast root and both looked-up children, and none of them may be null.
   */
  public LoadingScreenLayoutSkywindBinding(@NonNull SkywindLoadingScreenView rootView,
      @NonNull ProgressView gameLoadingProgressView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.gameLoadingProgressView = gameLoadingProgressView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public SkywindLoadingScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenLayoutSkywindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenLayoutSkywindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root is returned; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_screen_layout_skywind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenLayoutSkywindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // gameLoadingProgressView is checked before videoView, so if both are absent only
      // gameLoadingProgressView is named.
      id = R.id.gameLoadingProgressView;
      ProgressView gameLoadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (gameLoadingProgressView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast last; a root of another type throws ClassCastException rather than the
      // missing-ID error.
      return new LoadingScreenLayoutSkywindBinding((SkywindLoadingScreenView) rootView,
          gameLoadingProgressView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
