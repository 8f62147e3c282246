/*
 * Binds view_category_item_type2_no_title, which has the same children as the titled type2 item
 * except the title: a gameicons CategoryItemView root with three ImageViews and a FrameLayout
 * container. The inflate overloads create the tree and delegate to bind. bind resolves the four
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.main.categories.gameicons.CategoryItemView;

public final class ViewCategoryItemType2NoTitleBinding implements ViewBinding {
  @NonNull
  public final CategoryItemView rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final FrameLayout imagesContainer;

  public ViewCategoryItemType2NoTitleBinding(@NonNull CategoryItemView rootView,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull FrameLayout imagesContainer) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.imagesContainer = imagesContainer;
  }

  @Override
  @NonNull
  public CategoryItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryItemType2NoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryItemType2NoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it happens below, only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.view_category_item_type2_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryItemType2NoTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that failed. For
    // example, a layout lacking imagesContainer passes the three icon checks and reports
    // imagesContainer.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.imagesContainer;
      FrameLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is the gameicons CategoryItemView.
      return new ViewCategoryItemType2NoTitleBinding((CategoryItemView) rootView, icon1, icon2,
          icon3, imagesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
