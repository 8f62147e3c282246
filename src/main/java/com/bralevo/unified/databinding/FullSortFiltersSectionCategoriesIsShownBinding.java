/*
 * Binds the full_sort_filters_section_categories_is_shown layout to typed fields. These are a
 * StickyContainerView root with favorites, filter, my games and search buttons, a content layout,
 * a filter categories container, a CustomHorizontalScrollView and its scroll content. Unlike the
 * is_hidden binding it has no filteringBadge; its eight lookups otherwise follow the same order.
 * inflate creates the layout and passes its root to bind, which either fills every field or throws
 * naming the first child id it could not find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.main.sorting.StickyContainerView;
import com.bralevo.unified.view.CustomButtonWithImageView;
import com.bralevo.unified.view.CustomHorizontalScrollView;

public final class FullSortFiltersSectionCategoriesIsShownBinding implements ViewBinding {
  @NonNull
  public final StickyContainerView rootView;

  @NonNull
  public final CustomButtonWithImageView buttonFavorites;

  @NonNull
  public final CustomButtonWithImageView buttonFilter;

  @NonNull
  public final CustomButtonWithImageView buttonMyGames;

  @NonNull
  public final CustomButtonWithImageView buttonSearch;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat filterCategoriesContainer;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayoutCompat scrollContent;

  /**
   * Keeps the given views without checking them; a binding built here rather than through bind
   * carries no check that the views are non-null or belong to one layout.
   */
  public FullSortFiltersSectionCategoriesIsShownBinding(@NonNull StickyContainerView rootView,
      @NonNull CustomButtonWithImageView buttonFavorites,
      @NonNull CustomButtonWithImageView buttonFilter,
      @NonNull CustomButtonWithImageView buttonMyGames,
      @NonNull CustomButtonWithImageView buttonSearch,
      @NonNull LinearLayoutCompat contentLayout,
      @NonNull LinearLayoutCompat filterCategoriesContainer,
      @NonNull CustomHorizontalScrollView horizontalScrollView,
      @NonNull LinearLayoutCompat scrollContent) {
    this.rootView = rootView;
    this.buttonFavorites = buttonFavorites;
    this.buttonFilter = buttonFilter;
    this.buttonMyGames = buttonMyGames;
    this.buttonSearch = buttonSearch;
    this.contentLayout = contentLayout;
    this.filterCategoriesContainer = filterCategoriesContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public StickyContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSortFiltersSectionCategoriesIsShownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSortFiltersSectionCategoriesIsShownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attach false, so it returns the layout
    // root for bind. The root is added afterward only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.full_sort_filters_section_categories_is_shown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSortFiltersSectionCategoriesIsShownBinding bind(@NonNull View rootView) {
    int id;
    // A missing child makes its check break here with id still naming it, and later lookups are
    // skipped; control reaches the return only when all eight succeed.
    missingId: {
      id = R.id.button_favorites;
      CustomButtonWithImageView buttonFavorites = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorites == null) {
        break missingId;
      }

      id = R.id.button_filter;
      CustomButtonWithImageView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.button_my_games;
      CustomButtonWithImageView buttonMyGames = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyGames == null) {
        break missingId;
      }

      id = R.id.button_search;
      CustomButtonWithImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filter_categories_container;
      LinearLayoutCompat filterCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      CustomHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayoutCompat scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a StickyContainerView; another root type throws
      // ClassCastException.
      return new FullSortFiltersSectionCategoriesIsShownBinding((StickyContainerView) rootView,
          buttonFavorites, buttonFilter, buttonMyGames, buttonSearch, contentLayout,
          filterCategoriesContainer, horizontalScrollView, scrollContent);
    }
    // A layout missing only scroll_content reaches this point after seven successful lookups, and
    // the message names id/scroll_content in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
