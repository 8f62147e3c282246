/*
 * Holds typed references to the views of a banner item layout whose root is a BannerItemView.
 * inflate creates the layout without attaching it, adds it to a parent only on request, and passes
 * it to bind. bind looks up ten children by id in a fixed order. All ten are required, so bind
 * either sets every field to a non-null view or throws and builds no binding.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.ProgressViewWithAnimation;
import com.bralevo.unified.view.bannerview.BannerItemView;

public final class ViewBannerItem3Binding implements ViewBinding {
  /**
   * This is the same object that getRoot returns; bind casts the inflated root to BannerItemView,
   * so the layout's root must be of that type.
   */
  @NonNull
  public final BannerItemView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final TextView optInText;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final View separator;

  @NonNull
  public final ProgressViewWithAnimation viewGameProgress;

  public ViewBannerItem3Binding(@NonNull BannerItemView rootView,
      @NonNull AppCompatButton actionButton, @NonNull View clickableArea,
      @NonNull RelativeLayout imageContainer, @NonNull TextView moreInfo,
      @NonNull TextView optInText, @NonNull ImageView placeholderBackground,
      @NonNull ImageView promotionImage, @NonNull TextView promotionName, @NonNull View separator,
      @NonNull ProgressViewWithAnimation viewGameProgress) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.clickableArea = clickableArea;
    this.imageContainer = imageContainer;
    this.moreInfo = moreInfo;
    this.optInText = optInText;
    this.placeholderBackground = placeholderBackground;
    this.promotionImage = promotionImage;
    this.promotionName = promotionName;
    this.separator = separator;
    this.viewGameProgress = viewGameProgress;
  }

  @Override
  @NonNull
  public BannerItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true the parent must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.view_banner_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerItem3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported.
    int id;
    // Each lookup that returns null jumps out of this block with id left at the failed view. Later
    // ids are not tried, so only the first missing view is reported.
    missingId: {
      id = R.id.action_button;
      // The result type is taken from the variable, so a view that has this id but is of another
      // class fails with ClassCastException rather than the missing-view error.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.clickable_area;
      View clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.more_info;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.opt_in_text;
      TextView optInText = ViewBindings.findChildViewById(rootView, id);
      if (optInText == null) {
        break missingId;
      }

      id = R.id.placeholder_background;
      ImageView placeholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBackground == null) {
        break missingId;
      }

      id = R.id.promotion_image;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.promotion_name;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.view_game_progress;
      ProgressViewWithAnimation viewGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewGameProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a BannerItemView fails this
      // cast with ClassCastException.
      return new ViewBannerItem3Binding((BannerItemView) rootView, actionButton, clickableArea,
          imageContainer, moreInfo, optInText, placeholderBackground, promotionImage,
          promotionName, separator, viewGameProgress);
    }
    // id still names the view that was not found, and getResourceName expands it into the full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
