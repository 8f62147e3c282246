/*
 * Wraps a banner item whose root is a BannerItemView and holds typed references to ten of its
 * children: a button, three text views, two image views, a RelativeLayout container, two plain
 * Views and a ProgressViewWithAnimation. bind finds each child by ID in field order. The first one
 * missing ends the search and raises NullPointerException with that ID's resource name. inflate
 * creates the layout, optionally attaches it to a parent, and routes the root through bind, so a
 * binding from either inflate overload has every field non-null. The root cast ties the binding to
 * layouts whose root view is a BannerItemView.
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

public final class ViewBannerItemBinding implements ViewBinding {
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

  /**
   * Takes all eleven views by position; swapping two of the same type, such as moreInfo and
   * optInText, still compiles but binds the wrong views.
   */
  public ViewBannerItemBinding(@NonNull BannerItemView rootView,
      @NonNull AppCompatButton actionButton, @NonNull View clickableArea,
      @NonNull RelativeLayout imageContainer, @NonNull TextView moreInfo,
      @NonNull TextView optInText, @NonNull ImageView placeholderBackground,
      @NonNull ImageView promotionImage, @NonNull TextView promotionName,
      @NonNull View separator, @NonNull ProgressViewWithAnimation viewGameProgress) {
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
  public static ViewBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block rather than nested ifs: each failed check breaks out with id set to the
    // missing view's ID.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.clickable_area;
      // clickableArea and separator are looked up as plain Views, so these lookups only check that
      // a view with the ID exists.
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
      // The lookup's result type comes from the variable, so a view with this ID that is not a
      // ProgressViewWithAnimation fails with ClassCastException rather than the missing-view
      // error.
      ProgressViewWithAnimation viewGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewGameProgress == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null.
      return new ViewBannerItemBinding((BannerItemView) rootView, actionButton, clickableArea,
          imageContainer, moreInfo, optInText, placeholderBackground, promotionImage, promotionName,
          separator, viewGameProgress);
    }
    // The int ID is resolved to its resource name so the message says which view is absent rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so lookups search only the new item's
    // hierarchy.
    return bind(root);
  }
}
