/*
 * Ties the view_layout_item_wide layout to typed fields: an apply button, two icons and four
 * label/value text pairs. It uses the same ids as ViewLayoutItemBinding except item_container,
 * which is neither looked up nor stored. inflate builds the tree and passes it to bind, which
 * finds all eleven children, casts the root to LayoutView and calls the constructor. A missing
 * child ends in an exception instead of a binding.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.ice2017.configure.LayoutView;

public final class ViewLayoutItemWideBinding implements ViewBinding {
  @NonNull
  public final LayoutView rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView colorSchemeLabel;

  @NonNull
  public final TextView colorSchemeValue;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final TextView languageValue;

  @NonNull
  public final ImageView layoutIcon;

  @NonNull
  public final TextView regulationLabel;

  @NonNull
  public final TextView regulationValue;

  @NonNull
  public final TextView tileImageLabel;

  @NonNull
  public final TextView tileImageValue;

  /**
   * Assigns the twelve views as given, with no lookup or check of its own; bind is the path that
   * finds them under one root.
   */
  public ViewLayoutItemWideBinding(@NonNull LayoutView rootView,
      @NonNull AppCompatButton applyButton, @NonNull ImageView checkIcon,
      @NonNull TextView colorSchemeLabel, @NonNull TextView colorSchemeValue,
      @NonNull TextView languageLabel, @NonNull TextView languageValue,
      @NonNull ImageView layoutIcon, @NonNull TextView regulationLabel,
      @NonNull TextView regulationValue, @NonNull TextView tileImageLabel,
      @NonNull TextView tileImageValue) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.checkIcon = checkIcon;
    this.colorSchemeLabel = colorSchemeLabel;
    this.colorSchemeValue = colorSchemeValue;
    this.languageLabel = languageLabel;
    this.languageValue = languageValue;
    this.layoutIcon = layoutIcon;
    this.regulationLabel = regulationLabel;
    this.regulationValue = regulationValue;
    this.tileImageLabel = tileImageLabel;
    this.tileImageValue = tileImageValue;
  }

  /**
   * Exposes the root already typed as LayoutView, so callers need not cast.
   */
  @Override
  @NonNull
  public LayoutView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ViewLayoutItemWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutItemWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the parent only provides
    // LayoutParams. addView then attaches the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_layout_item_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child under rootView in the listed order; that order decides which id is reported
   * when several are missing.
   */
  @NonNull
  public static ViewLayoutItemWideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each null check breaks here with id already set to the id that failed, so control skips the
    // return and reaches the exception. For example, if only tile_image_value is absent, the ten
    // earlier lookups succeed and the message names tile_image_value.
    missingId: {
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.color_scheme_label;
      TextView colorSchemeLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorSchemeLabel == null) {
        break missingId;
      }

      id = R.id.color_scheme_value;
      TextView colorSchemeValue = ViewBindings.findChildViewById(rootView, id);
      if (colorSchemeValue == null) {
        break missingId;
      }

      id = R.id.language_label;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.language_value;
      TextView languageValue = ViewBindings.findChildViewById(rootView, id);
      if (languageValue == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      ImageView layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.regulation_label;
      TextView regulationLabel = ViewBindings.findChildViewById(rootView, id);
      if (regulationLabel == null) {
        break missingId;
      }

      id = R.id.regulation_value;
      TextView regulationValue = ViewBindings.findChildViewById(rootView, id);
      if (regulationValue == null) {
        break missingId;
      }

      id = R.id.tile_image_label;
      TextView tileImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tileImageLabel == null) {
        break missingId;
      }

      id = R.id.tile_image_value;
      TextView tileImageValue = ViewBindings.findChildViewById(rootView, id);
      if (tileImageValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // inflated root is some other view type.
      return new ViewLayoutItemWideBinding((LayoutView) rootView, applyButton, checkIcon,
          colorSchemeLabel, colorSchemeValue, languageLabel, languageValue, layoutIcon,
          regulationLabel, regulationValue, tileImageLabel, tileImageValue);
    }
    // Resolves the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind, so a caller can never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
