/*
 * Binds a promotion item whose root is a PromotionView and exposes fifteen child views. They are
 * the name and detailed description texts, the opt-in and more-info texts, dividers, icons, the
 * more-info button, the detailed-description area and a ProgressViewWithAnimation. inflate creates
 * the tree and passes it to bind. bind looks up each child in field order and stops at the first
 * required one that is missing. iconHolder is the one optional child: it is stored even when
 * absent, so code using this binding must handle it being null, while every other field is
 * non-null.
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
import com.bralevo.unified.promotions.PromotionView;
import com.bralevo.unified.view.ProgressViewWithAnimation;

public final class ViewPromotionItemBinding implements ViewBinding {
  @NonNull
  public final PromotionView rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final RelativeLayout detailedDescriptionArea;

  @NonNull
  public final View detailedDescriptionDivider;

  @NonNull
  public final View iconContainer;

  /**
   * The only field that may be null: bind stores whatever the lookup returns for icon_holder
   * without checking it.
   */
  @Nullable
  public final FrameLayout iconHolder;

  @NonNull
  public final RelativeLayout moreInfoBtn;

  @NonNull
  public final View moreInfoDivider;

  @NonNull
  public final TextView moreInfoText;

  @NonNull
  public final TextView optInText;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final TextView promotionDetailedDescription;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final ProgressViewWithAnimation viewGameProgress;

  @NonNull
  public final ImageView viewPromotionIcon;

  /**
   * Takes every child already resolved. The constructor performs no checks, so direct callers must
   * pass non-null views for every argument except iconHolder.
   */
  public ViewPromotionItemBinding(@NonNull PromotionView rootView, @NonNull ImageView arrowNext,
      @NonNull RelativeLayout detailedDescriptionArea,
      @NonNull View detailedDescriptionDivider, @NonNull View iconContainer,
      @Nullable FrameLayout iconHolder, @NonNull RelativeLayout moreInfoBtn,
      @NonNull View moreInfoDivider, @NonNull TextView moreInfoText, @NonNull TextView optInText,
      @NonNull ImageView pinIcon, @NonNull ImageView placeholderBackground,
      @NonNull TextView promotionDetailedDescription, @NonNull TextView promotionName,
      @NonNull ProgressViewWithAnimation viewGameProgress, @NonNull ImageView viewPromotionIcon) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.detailedDescriptionArea = detailedDescriptionArea;
    this.detailedDescriptionDivider = detailedDescriptionDivider;
    this.iconContainer = iconContainer;
    this.iconHolder = iconHolder;
    this.moreInfoBtn = moreInfoBtn;
    this.moreInfoDivider = moreInfoDivider;
    this.moreInfoText = moreInfoText;
    this.optInText = optInText;
    this.pinIcon = pinIcon;
    this.placeholderBackground = placeholderBackground;
    this.promotionDetailedDescription = promotionDetailedDescription;
    this.promotionName = promotionName;
    this.viewGameProgress = viewGameProgress;
    this.viewPromotionIcon = viewPromotionIcon;
  }

  @Override
  @NonNull
  public PromotionView getRoot() {
    // Returns the PromotionView itself, so callers can use its own methods without casting.
    return rootView;
  }

  @NonNull
  public static ViewPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters. The explicit addView
    // below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.view_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup. When a lookup yields null, the break leaves id on
    // that view, so the exception names exactly the first missing required child in the order
    // listed here.
    missingId: {
      id = R.id.arrow_next;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.detailed_description_area;
      RelativeLayout detailedDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (detailedDescriptionArea == null) {
        break missingId;
      }

      id = R.id.detailed_description_divider;
      View detailedDescriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailedDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.icon_container;
      View iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_holder;
      // There is no null check and no break here, so a missing icon_holder does not fail binding.
      // id is overwritten by the next step, so this id can never be the one reported.
      FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.more_info_btn;
      RelativeLayout moreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoBtn == null) {
        break missingId;
      }

      id = R.id.more_info_divider;
      View moreInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoDivider == null) {
        break missingId;
      }

      id = R.id.more_info_text;
      TextView moreInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoText == null) {
        break missingId;
      }

      id = R.id.opt_in_text;
      TextView optInText = ViewBindings.findChildViewById(rootView, id);
      if (optInText == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.placeholder_background;
      ImageView placeholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBackground == null) {
        break missingId;
      }

      id = R.id.promotion_detailed_description;
      TextView promotionDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailedDescription == null) {
        break missingId;
      }

      id = R.id.promotion_name;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.view_game_progress;
      // The lookup is generic, so its result is assigned straight to ProgressViewWithAnimation. A
      // view with this id but of another class would throw ClassCastException at this assignment.
      ProgressViewWithAnimation viewGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewGameProgress == null) {
        break missingId;
      }

      id = R.id.view_promotion_icon;
      ImageView viewPromotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPromotionIcon == null) {
        break missingId;
      }

      // Casting rootView to PromotionView throws ClassCastException if bind is given a root of
      // another type. All fourteen required lookups have passed by this point.
      return new ViewPromotionItemBinding((PromotionView) rootView, arrowNext,
          detailedDescriptionArea, detailedDescriptionDivider, iconContainer, iconHolder,
          moreInfoBtn, moreInfoDivider, moreInfoText, optInText, pinIcon, placeholderBackground,
          promotionDetailedDescription, promotionName, viewGameProgress, viewPromotionIcon);
    }
    // Converts the failing id into its resource name for the message. The exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
