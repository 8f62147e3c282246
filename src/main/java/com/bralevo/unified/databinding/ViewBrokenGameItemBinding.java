/*
 * Wraps the inflated broken-game item layout so callers reach its root LinearLayout, two image
 * views, name text and image container through typed fields. Both inflate overloads end in bind,
 * which looks up each child by id once and fails fast if one is absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewBrokenGameItemBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; bind casts the passed root to LinearLayout, so the
   * layout's top element must be one or the cast throws.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imagePlaceholder;

  public ViewBrokenGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameImageView, @NonNull TextView gameName,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imagePlaceholder) {
    this.rootView = rootView;
    this.gameImageView = gameImageView;
    this.gameName = gameName;
    this.imageContainer = imageContainer;
    this.imagePlaceholder = imagePlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrokenGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrokenGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the view is
    // then added by hand only when asked, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_broken_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrokenGameItemBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor and falls through to
    // the exception; lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.gameImageView;
      ImageView gameImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameImageView == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new ViewBrokenGameItemBinding((LinearLayout) rootView, gameImageView, gameName,
          imageContainer, imagePlaceholder);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, for example
    // ending in id/gameName, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
