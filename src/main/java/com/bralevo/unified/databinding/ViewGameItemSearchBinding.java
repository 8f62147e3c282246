/*
 * Holds typed references to the views of the game search row layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the layout detached and hand its root to bind.
 * bind looks up each required child by ID, casts the root to SearchGameView and constructs the
 * binding. A missing child stops it with an exception naming that ID. rootView and itemGameSearch
 * end up as the same object.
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
import com.bralevo.unified.inappsearch.SearchGameView;

public final class ViewGameItemSearchBinding implements ViewBinding {
  @NonNull
  public final SearchGameView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView gameTitle;

  /**
   * Same instance as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final SearchGameView itemGameSearch;

  @NonNull
  public final FrameLayout leftIconsContainer;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView recentlyPlayedIcon;

  @NonNull
  public final ImageView searchIcon;

  public ViewGameItemSearchBinding(@NonNull SearchGameView rootView, @NonNull View divider,
      @NonNull TextView gameTitle, @NonNull SearchGameView itemGameSearch,
      @NonNull FrameLayout leftIconsContainer, @NonNull ImageView playIcon,
      @NonNull ImageView recentlyPlayedIcon, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.gameTitle = gameTitle;
    this.itemGameSearch = itemGameSearch;
    this.leftIconsContainer = leftIconsContainer;
    this.playIcon = playIcon;
    this.recentlyPlayedIcon = recentlyPlayedIcon;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public SearchGameView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so attaching happens separately below, while parent still supplies
    // layout parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_game_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the exception below with id still holding
    // the ID not found, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gameTitle;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a SearchGameView throws
      // ClassCastException only once divider and gameTitle were found.
      SearchGameView itemGameSearch = (SearchGameView) rootView;

      id = R.id.leftIconsContainer;
      FrameLayout leftIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftIconsContainer == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.recentlyPlayedIcon;
      ImageView recentlyPlayedIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedIcon == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new ViewGameItemSearchBinding((SearchGameView) rootView, divider, gameTitle,
          itemGameSearch, leftIconsContainer, playIcon, recentlyPlayedIcon, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
