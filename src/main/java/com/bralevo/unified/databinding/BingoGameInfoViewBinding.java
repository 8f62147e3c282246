/*
 * Binds bingo_game_info_view, a LinearLayout holding an image and a text view. Either inflate
 * overload builds the layout detached, adds it to a parent if asked, then hands it to bind. bind
 * finds both children by ID and returns the binding, or throws naming the first one that is
 * absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class BingoGameInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public BingoGameInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BingoGameInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BingoGameInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and
    // inflate returns the root rather than parent for bind.
    View root = inflater.inflate(R.layout.bingo_game_info_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so such calls need a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BingoGameInfoViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This lookup runs only once image was found, so if both views are missing the error names
      // the image ID.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new BingoGameInfoViewBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
