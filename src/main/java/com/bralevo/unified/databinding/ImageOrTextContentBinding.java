/*
 * Wraps the image_or_text_content layout, whose root is a ConstraintLayout, in a binding for the
 * root and four children. The children are an ImageView, a FrameLayout, a TextView and a WebView.
 * It works like ImageAndTextContentBinding but has no image_area_background lookup. Both inflate
 * overloads pass their view to bind. bind stores the root as contentHolder, finds the children by
 * id in a fixed order, and throws with the resource name of the first one missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ImageOrTextContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentHolder;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout messageHolder;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final WebView webViewMessage;

  public ImageOrTextContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentHolder, @NonNull ImageView imageView2,
      @NonNull FrameLayout messageHolder, @NonNull TextView textViewMessage,
      @NonNull WebView webViewMessage) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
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
  public static ImageOrTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view comes back unattached and without LayoutParams taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOrTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_or_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOrTextContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any child lookup runs.
      ConstraintLayout contentHolder = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of being reported missing.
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

      return new ImageOrTextContentBinding((ConstraintLayout) rootView, contentHolder, imageView2,
          messageHolder, textViewMessage, webViewMessage);
    }
    // Example: if imageView2 and message_holder are found but textViewMessage is not, id holds
    // R.id.textViewMessage at the break. That name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
