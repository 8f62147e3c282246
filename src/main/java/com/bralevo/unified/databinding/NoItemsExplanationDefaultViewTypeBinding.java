/*
 * Holds typed references to the views of the default no-items explanation layout: an image, a
 * title, a body text, a footer bar and a go-to-main button, all under a LinearLayout root. The
 * inflate overloads build the view tree from the layout resource and hand it to bind. bind looks
 * up each child by id and either returns a filled holder or throws. Code that already has the view
 * can call bind directly.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;

public final class NoItemsExplanationDefaultViewTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView explanationImage;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView explanationTextTitle;

  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final AppCompatButton goToMainButton;

  public NoItemsExplanationDefaultViewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView explanationImage, @NonNull TextView explanationText,
      @NonNull TextView explanationTextTitle, @NonNull FooterBarLayout footer,
      @NonNull AppCompatButton goToMainButton) {
    this.rootView = rootView;
    this.explanationImage = explanationImage;
    this.explanationText = explanationText;
    this.explanationTextTitle = explanationTextTitle;
    this.footer = footer;
    this.goToMainButton = goToMainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemsExplanationDefaultViewTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemsExplanationDefaultViewTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own view, not the
    // parent. The parent still supplies layout params. Attaching is done by hand below, which
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.no_items_explanation_default_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemsExplanationDefaultViewTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found. If
    // explanation_text_title is absent, the image and text are found first and the message names
    // explanation_text_title.
    missingId: {
      id = R.id.explanation_image;
      ImageView explanationImage = ViewBindings.findChildViewById(rootView, id);
      if (explanationImage == null) {
        break missingId;
      }

      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.explanation_text_title;
      TextView explanationTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterBarLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.go_to_main_button;
      AppCompatButton goToMainButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMainButton == null) {
        break missingId;
      }

      return new NoItemsExplanationDefaultViewTypeBinding((LinearLayout) rootView, explanationImage,
          explanationText, explanationTextTitle, footer, goToMainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
