/*
 * Wraps the image_and_text_content layout, whose root is a ConstraintLayout, in a binding with
 * final fields for the root and five children. The children are a Space, an ImageView, a
 * FrameLayout, a TextView and a WebView. Both inflate overloads hand the inflated view to bind.
 * bind reuses the root as contentHolder and finds the children by id in a fixed order. It returns
 * a binding only if all are found, and otherwise throws with the resource name of the first id
 * that failed.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ImageAndTextContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentHolder;

  @NonNull
  public final Space imageAreaBackground;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout messageHolder;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final WebView webViewMessage;

  public ImageAndTextContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentHolder, @NonNull Space imageAreaBackground,
      @NonNull ImageView imageView2, @NonNull FrameLayout messageHolder,
      @NonNull TextView textViewMessage, @NonNull WebView webViewMessage) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.imageAreaBackground = imageAreaBackground;
    this.imageView2 = imageView2;
    this.messageHolder = messageHolder;
    this.textViewMessage = textViewMessage;
    this.webViewMessage = webViewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAndTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAndTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here, since attachToRoot is false. Adding to
    // it happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_and_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAndTextContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout contentHolder = (ConstraintLayout) rootView;

      id = R.id.image_area_background;
      // Assigning the generic result casts it, so a view that has this id but is not a Space
      // throws ClassCastException rather than the missing-view error.
      Space imageAreaBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageAreaBackground == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.message_holder;
      FrameLayout messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.webViewMessage;
      WebView webViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (webViewMessage == null) {
        break missingId;
      }

      return new ImageAndTextContentBinding((ConstraintLayout) rootView, contentHolder,
          imageAreaBackground, imageView2, messageHolder, textViewMessage, webViewMessage);
    }
    // Example: if every lookup up to textViewMessage succeeds but webViewMessage is absent, id
    // holds R.id.webViewMessage when the block exits. Its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
