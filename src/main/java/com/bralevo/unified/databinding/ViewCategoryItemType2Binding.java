/*
 * Binds the view_category_item_type2 layout: a CategoryItemView root from the gameicons package
 * holding a title TextView, three ImageViews and a FrameLayout container. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each child by id in a
 * fixed order and returns a binding with direct references to them. A missing child stops binding
 * with a NullPointerException naming that id.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.main.categories.gameicons.CategoryItemView;

public final class ViewCategoryItemType2Binding implements ViewBinding {
  @NonNull
  public final CategoryItemView rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final FrameLayout imagesContainer;

  public ViewCategoryItemType2Binding(@NonNull CategoryItemView rootView,
      @NonNull TextView categoryTitle, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull FrameLayout imagesContainer) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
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
  public static ViewCategoryItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it to the parent. When attachToParent is true, the root is then added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_category_item_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryItemType2Binding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order title, icon1, icon2, icon3, imagesContainer. Because id is
    // set before each lookup, the first missing one is reported: if icon2 and icon3 are both
    // absent, the message names icon2.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeeded. The cast requires the inflated root to be
      // the gameicons CategoryItemView.
      return new ViewCategoryItemType2Binding((CategoryItemView) rootView, categoryTitle, icon1,
          icon2, icon3, imagesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
