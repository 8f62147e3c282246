/*
 * Binds the banner layout, whose root is a BannerView, to nine required descendants. These are the
 * banner frame, an IndicatorView, a stop-scroll image and its frame, previous and next image
 * views, a more button, a promotion title and a title bar. inflate loads the layout without
 * attaching, adds it to the parent only on request, and calls bind. bind looks the views up in a
 * fixed order and throws a NullPointerException with the resource name of the first one it cannot
 * find, so a returned binding has no null field.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.bannerview.BannerView;
import com.bralevo.unified.view.bannerview.IndicatorView;

public final class BannerBinding implements ViewBinding {
  /**
   * The inflated root itself, typed as BannerView; bind casts to it, so the banner layout's root
   * element must be that class.
   */
  @NonNull
  public final BannerView rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final IndicatorView bannersIndicator;

  @NonNull
  public final ImageView btStopScroll;

  @NonNull
  public final Button more;

  @NonNull
  public final AppCompatImageView nextImageview;

  @NonNull
  public final AppCompatImageView previousImageview;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final FrameLayout stopScrollContainer;

  @NonNull
  public final LinearLayout titleBar;

  public BannerBinding(@NonNull BannerView rootView, @NonNull FrameLayout bannerContainer,
      @NonNull IndicatorView bannersIndicator, @NonNull ImageView btStopScroll,
      @NonNull Button more, @NonNull AppCompatImageView nextImageview,
      @NonNull AppCompatImageView previousImageview, @NonNull TextView promotionTitle,
      @NonNull FrameLayout stopScrollContainer, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannersIndicator = bannersIndicator;
    this.btStopScroll = btStopScroll;
    this.more = more;
    this.nextImageview = nextImageview;
    this.previousImageview = previousImageview;
    this.promotionTitle = promotionTitle;
    this.stopScrollContainer = stopScrollContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent with attach set to false only supplies layout params. Attaching happens in
    // the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it names the
    // failing view. For example, a layout lacking more but holding the four earlier views reports
    // more.
    int id;
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannersIndicator;
      IndicatorView bannersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannersIndicator == null) {
        break missingId;
      }

      id = R.id.bt_stop_scroll;
      ImageView btStopScroll = ViewBindings.findChildViewById(rootView, id);
      if (btStopScroll == null) {
        break missingId;
      }

      id = R.id.more;
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.next_imageview;
      AppCompatImageView nextImageview = ViewBindings.findChildViewById(rootView, id);
      if (nextImageview == null) {
        break missingId;
      }

      id = R.id.previous_imageview;
      AppCompatImageView previousImageview = ViewBindings.findChildViewById(rootView, id);
      if (previousImageview == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.stop_scroll_container;
      FrameLayout stopScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopScrollContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All nine lookups passed; the cast to BannerView throws ClassCastException if the root is
      // another class.
      return new BannerBinding((BannerView) rootView, bannerContainer, bannersIndicator,
          btStopScroll, more, nextImageview, previousImageview, promotionTitle, stopScrollContainer,
          titleBar);
    }
    // Resolves the numeric ID to its resource name so the exception message identifies the view
    // rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
