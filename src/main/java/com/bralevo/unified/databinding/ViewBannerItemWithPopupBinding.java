/*
 * Holds typed references to the views of a banner item layout with a popup, rooted at a
 * BannerItemView. inflate creates the view tree detached, attaches it to the parent only on
 * request, and always finishes in bind. bind resolves eleven children by id in a fixed order and
 * stores each in a final field. Every child is required, so a binding built by bind holds no null
 * view, and a single absent id stops the whole bind with an exception naming it.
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

public final class ViewBannerItemWithPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot, this is the inflated layout root itself, not a child found by id.
   */
  @NonNull
  public final BannerItemView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView backgroundLabel;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final TextView promotionDetailedDescription;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final View separator;

  @NonNull
  public final ProgressViewWithAnimation viewGameProgress;

  /**
   * The public constructor stores its arguments exactly as given; only bind checks that the views
   * are present.
   */
  public ViewBannerItemWithPopupBinding(@NonNull BannerItemView rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView backgroundLabel,
      @NonNull View clickableArea, @NonNull RelativeLayout imageContainer,
      @NonNull TextView moreInfo, @NonNull ImageView placeholderBackground,
      @NonNull TextView promotionDetailedDescription, @NonNull ImageView promotionImage,
      @NonNull TextView promotionName, @NonNull View separator,
      @NonNull ProgressViewWithAnimation viewGameProgress) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundLabel = backgroundLabel;
    this.clickableArea = clickableArea;
    this.imageContainer = imageContainer;
    this.moreInfo = moreInfo;
    this.placeholderBackground = placeholderBackground;
    this.promotionDetailedDescription = promotionDetailedDescription;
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
  public static ViewBannerItemWithPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes get no LayoutParams from a container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerItemWithPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; true would return the parent instead. Attaching
    // in the step below means bind always receives the root.
    View root = inflater.inflate(R.layout.view_banner_item_with_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerItemWithPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported.
    int id;
    // The labeled block acts as a single error exit: any failed required lookup breaks out here
    // with id set to that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.background_label;
      TextView backgroundLabel = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLabel == null) {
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

      id = R.id.placeholder_background;
      ImageView placeholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBackground == null) {
        break missingId;
      }

      id = R.id.promotion_detailed_description;
      // Order matters only for the error message. If promotion_detailed_description and separator
      // were both missing, the message would name promotion_detailed_description, because it is
      // checked first.
      TextView promotionDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailedDescription == null) {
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

      // Every lookup succeeded at this point; the cast requires the layout root to be a
      // BannerItemView, and any other root throws ClassCastException here.
      return new ViewBannerItemWithPopupBinding((BannerItemView) rootView, actionButton,
          backgroundLabel, clickableArea, imageContainer, moreInfo, placeholderBackground,
          promotionDetailedDescription, promotionImage, promotionName, separator, viewGameProgress);
    }
    // Reached only through a break; the exception is a NullPointerException that carries the full
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
