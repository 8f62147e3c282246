/*
 * Binds view_filter_tile_item: a LinearLayout root holding an ImageView, a FrameLayout with id
 * image_background and a TextView. The inflate overloads create the tile and delegate to bind.
 * bind resolves image, image_background and text in that order and returns a binding with direct
 * references, or throws a NullPointerException naming the first id it cannot find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewFilterTileItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageBackground;

  @NonNull
  public final TextView text;

  public ViewFilterTileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout imageBackground, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.imageBackground = imageBackground;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without adding the tile. addView below attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterTileItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report the one that failed. A
    // tile missing both image_background and text is reported as missing image_background.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_background;
      FrameLayout imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ViewFilterTileItemBinding((LinearLayout) rootView, image, imageBackground, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
