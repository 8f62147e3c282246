/*
 * Binds bingo_closable_container, whose content is inflated straight into a parent the caller must
 * supply, to a header image, a header text and a start image. There is no standalone inflate: the
 * parent becomes the binding's root, and bind searches under that parent for the three views.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class BingoClosableContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView containerHeaderImage;

  @NonNull
  public final TextView containerHeaderText;

  @NonNull
  public final ImageView containerStartImage;

  public BingoClosableContainerBinding(@NonNull View rootView,
      @NonNull ImageView containerHeaderImage, @NonNull TextView containerHeaderText,
      @NonNull ImageView containerStartImage) {
    this.rootView = rootView;
    this.containerHeaderImage = containerHeaderImage;
    this.containerHeaderText = containerHeaderText;
    this.containerStartImage = containerStartImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BingoClosableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument at run time, so the null is rejected here
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, not the new
    // content, which is why parent is what gets bound.
    inflater.inflate(R.layout.bingo_closable_container, parent);
    // getRoot therefore returns the caller's own container, and any children it already had stay
    // in place beside the inflated ones.
    return bind(parent);
  }

  @NonNull
  public static BingoClosableContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.container_header_image;
      ImageView containerHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderImage == null) {
        break missingId;
      }

      id = R.id.container_header_text;
      TextView containerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderText == null) {
        break missingId;
      }

      id = R.id.container_start_image;
      ImageView containerStartImage = ViewBindings.findChildViewById(rootView, id);
      if (containerStartImage == null) {
        break missingId;
      }

      return new BingoClosableContainerBinding(rootView, containerHeaderImage, containerHeaderText,
          containerStartImage);
    }
    // For example, if container_start_image is the only one absent, the first two lookups succeed
    // and the message ends with that ID's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
