/*
 * Gives typed access to the views of a game item layout whose root is a GameItemTopView. Both
 * inflate overloads create the layout detached, optionally add it to a parent, and pass the root
 * to bind. bind looks up seven required children by ID in a fixed order. It stops at the first
 * absent one and throws an exception with its resource name. Only when all are found does it cast
 * the root and build the binding.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.GameItemTopView;
import com.bralevo.unified.view.GradientStrokeTextView;

public final class ViewGameItemTopViewBinding implements ViewBinding {
  @NonNull
  public final GameItemTopView rootView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final FrameLayout rippleEffectButton;

  @NonNull
  public final TextView stubView;

  /**
   * Typed as GradientStrokeTextView, so the view with top_view_number_text must be that class or a
   * subclass.
   */
  @NonNull
  public final GradientStrokeTextView topViewNumberText;

  @NonNull
  public final ImageView viewGameIcon;

  public ViewGameItemTopViewBinding(@NonNull GameItemTopView rootView,
      @NonNull RelativeLayout imageContainer, @NonNull TextView labelText,
      @NonNull ImageView placeholderBackground, @NonNull FrameLayout rippleEffectButton,
      @NonNull TextView stubView, @NonNull GradientStrokeTextView topViewNumberText,
      @NonNull ImageView viewGameIcon) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.labelText = labelText;
    this.placeholderBackground = placeholderBackground;
    this.rippleEffectButton = rippleEffectButton;
    this.stubView = stubView;
    this.topViewNumberText = topViewNumberText;
    this.viewGameIcon = viewGameIcon;
  }

  @Override
  @NonNull
  public GameItemTopView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameItemTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the view yet; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_game_item_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameItemTopViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the exception, carrying the ID of the failed
    // lookup. For example, with stub_view absent, top_view_number_text and view_game_icon are
    // never searched.
    missingId: {
      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.placeholder_background;
      ImageView placeholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBackground == null) {
        break missingId;
      }

      id = R.id.ripple_effect_button;
      FrameLayout rippleEffectButton = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffectButton == null) {
        break missingId;
      }

      id = R.id.stub_view;
      TextView stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.top_view_number_text;
      // The generic lookup is typed by this assignment, so a view found with this ID but of
      // another class throws ClassCastException here.
      GradientStrokeTextView topViewNumberText = ViewBindings.findChildViewById(rootView, id);
      if (topViewNumberText == null) {
        break missingId;
      }

      id = R.id.view_game_icon;
      ImageView viewGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewGameIcon == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is detected only after every child
      // was found.
      return new ViewGameItemTopViewBinding((GameItemTopView) rootView, imageContainer, labelText,
          placeholderBackground, rippleEffectButton, stubView, topViewNumberText, viewGameIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
