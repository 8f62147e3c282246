/*
 * Holds typed references to the views of the app item layout. inflate creates the layout without
 * attaching it, adds it to a parent only on request, then calls bind. bind looks up each child by
 * id once and stores it in a final field. Six of the views are required, and bind throws if any of
 * them is absent. appIconImage and placeholderBackground are not checked, so callers must test
 * them for null before use.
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
import com.bralevo.unified.view.ProgressViewWithAnimation;

public final class ViewAppItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView appCoverIconPlaceholderBackground;

  @NonNull
  public final ImageView appCoverImage;

  /**
   * Looked up without a null check, so this is null when the layout has no app_icon_image view.
   */
  @Nullable
  public final ImageView appIconImage;

  @NonNull
  public final View btnDownload;

  /**
   * Like appIconImage, bind does not check this view, and it may be null.
   */
  @Nullable
  public final ImageView placeholderBackground;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressViewWithAnimation viewGameProgress;

  public ViewAppItemBinding(@NonNull View rootView,
      @NonNull ImageView appCoverIconPlaceholderBackground, @NonNull ImageView appCoverImage,
      @Nullable ImageView appIconImage, @NonNull View btnDownload,
      @Nullable ImageView placeholderBackground, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull ProgressViewWithAnimation viewGameProgress) {
    this.rootView = rootView;
    this.appCoverIconPlaceholderBackground = appCoverIconPlaceholderBackground;
    this.appCoverImage = appCoverImage;
    this.appIconImage = appIconImage;
    this.btnDownload = btnDownload;
    this.placeholderBackground = placeholderBackground;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewGameProgress = viewGameProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view from being added twice, since addView is called below; with
    // attachToParent true the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.view_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported.
    int id;
    // Lookups run in a fixed order, and the first missing required view breaks out to the error
    // below. For example, if both tv_title and view_game_progress are absent, the message names
    // only tv_title.
    missingId: {
      id = R.id.app_cover_icon_placeholder_background;
      // findChildViewById searches beneath rootView, not rootView itself, and when ids are
      // duplicated it returns the first match found.
      ImageView appCoverIconPlaceholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (appCoverIconPlaceholderBackground == null) {
        break missingId;
      }

      id = R.id.app_cover_image;
      ImageView appCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (appCoverImage == null) {
        break missingId;
      }

      id = R.id.app_icon_image;
      // There is no null check here, so a missing optional view is stored as null instead of
      // failing the bind.
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_download;
      View btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.placeholder_background;
      ImageView placeholderBackground = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_game_progress;
      ProgressViewWithAnimation viewGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewGameProgress == null) {
        break missingId;
      }

      return new ViewAppItemBinding(rootView, appCoverIconPlaceholderBackground, appCoverImage,
          appIconImage, btnDownload, placeholderBackground, tvDescription, tvTitle,
          viewGameProgress);
    }
    // Reached only through a break, with id still holding the view that was not found;
    // getResourceName turns that id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
