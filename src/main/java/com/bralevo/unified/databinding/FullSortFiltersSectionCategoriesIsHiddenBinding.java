/*
 * Gives typed access to the full_sort_filters_section_categories_is_hidden layout, whose root is a
 * StickyContainerView. It holds four CustomButtonWithImageView buttons (favorites, filter, my
 * games, search), three LinearLayoutCompat containers, a CustomHorizontalScrollView and a
 * filtering badge image. Its fields match those of the is_shown binding plus filteringBadge, so of
 * the two classes only this one exposes the badge. The inflate methods build the layout and pass
 * the root to bind, which resolves all nine children in order and throws on the first absent one,
 * so every field of a returned binding is set.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.main.sorting.StickyContainerView;
import com.bralevo.unified.view.CustomButtonWithImageView;
import com.bralevo.unified.view.CustomHorizontalScrollView;

public final class FullSortFiltersSectionCategoriesIsHiddenBinding implements ViewBinding {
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
  public final AppCompatImageView filteringBadge;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayoutCompat scrollContent;

  /**
   * Assigns the root and nine children as given; nothing checks them here, so direct callers must
   * pass views that exist.
   */
  public FullSortFiltersSectionCategoriesIsHiddenBinding(@NonNull StickyContainerView rootView,
      @NonNull CustomButtonWithImageView buttonFavorites,
      @NonNull CustomButtonWithImageView buttonFilter,
      @NonNull CustomButtonWithImageView buttonMyGames,
      @NonNull CustomButtonWithImageView buttonSearch,
      @NonNull LinearLayoutCompat contentLayout,
      @NonNull LinearLayoutCompat filterCategoriesContainer,
      @NonNull AppCompatImageView filteringBadge,
      @NonNull CustomHorizontalScrollView horizontalScrollView,
      @NonNull LinearLayoutCompat scrollContent) {
    this.rootView = rootView;
    this.buttonFavorites = buttonFavorites;
    this.buttonFilter = buttonFilter;
    this.buttonMyGames = buttonMyGames;
    this.buttonSearch = buttonSearch;
    this.contentLayout = contentLayout;
    this.filterCategoriesContainer = filterCategoriesContainer;
    this.filteringBadge = filteringBadge;
    this.horizontalScrollView = horizontalScrollView;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public StickyContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSortFiltersSectionCategoriesIsHiddenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored, and a parent that
    // later adds the root supplies default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSortFiltersSectionCategoriesIsHiddenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attach stays
    // false so the returned view is the layout root that bind needs, and attaching is done
    // afterward. Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.full_sort_filters_section_categories_is_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSortFiltersSectionCategoriesIsHiddenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from button_favorites to scroll_content, and each sets id first, so a break
    // leaves the id of the earliest missing child for the message below.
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

      id = R.id.filtering_badge;
      // This is the lookup the is_shown variant lacks; a layout without filtering_badge fails here
      // even if all later children exist.
      AppCompatImageView filteringBadge = ViewBindings.findChildViewById(rootView, id);
      if (filteringBadge == null) {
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

      // The root must be a StickyContainerView; the cast throws ClassCastException for any other
      // root type.
      return new FullSortFiltersSectionCategoriesIsHiddenBinding((StickyContainerView) rootView,
          buttonFavorites, buttonFilter, buttonMyGames, buttonSearch, contentLayout,
          filterCategoriesContainer, filteringBadge, horizontalScrollView, scrollContent);
    }
    // For example, if the scroll view and the scroll content were both missing, the block breaks
    // at horizontal_scroll_view and only that id is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
