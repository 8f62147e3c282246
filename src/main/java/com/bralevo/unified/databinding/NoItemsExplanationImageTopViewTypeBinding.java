/*
 * Binds the image-on-top variant of the no-items explanation layout, exposing its image, body
 * text, footer bar and go-to-main button; unlike the default variant it has no title view. inflate
 * creates the view tree from no_items_explanation_image_top_view_type and passes it to bind, which
 * resolves the four children and wraps them with the LinearLayout root.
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

public final class NoItemsExplanationImageTopViewTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView explanationImage;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final AppCompatButton goToMainButton;

  /**
   * Takes the views as given with no checks; bind is the path that ensures each one was found.
   */
  public NoItemsExplanationImageTopViewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView explanationImage, @NonNull TextView explanationText,
      @NonNull FooterBarLayout footer, @NonNull AppCompatButton goToMainButton) {
    this.rootView = rootView;
    this.explanationImage = explanationImage;
    this.explanationText = explanationText;
    this.footer = footer;
    this.goToMainButton = goToMainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemsExplanationImageTopViewTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemsExplanationImageTopViewTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this point; adding to it happens
    // next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.no_items_explanation_image_top_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemsExplanationImageTopViewTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing id and report it. With footer missing, image and text
    // resolve, id holds R.id.footer at the break, and go_to_main_button is never searched.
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

      // The root is cast rather than looked up, so a root of any type other than LinearLayout
      // throws ClassCastException here, after every child was found.
      return new NoItemsExplanationImageTopViewTypeBinding((LinearLayout) rootView, explanationImage,
          explanationText, footer, goToMainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
