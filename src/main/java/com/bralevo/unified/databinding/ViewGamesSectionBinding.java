/*
 * Wraps the view_games_section layout, whose root is itself the RecyclerView, so rootView and
 * gamesRecyclerView refer to the same object. bind does no child lookups; it only rejects null and
 * casts.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class ViewGamesSectionBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  public ViewGamesSectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView gamesRecyclerView) {
    this.rootView = rootView;
    this.gamesRecyclerView = gamesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGamesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGamesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_games_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGamesSectionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would produce a binding
    // with two null fields; it fails here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so no id lookup is needed; a root of another class throws
    // ClassCastException.
    RecyclerView gamesRecyclerView = (RecyclerView) rootView;

    return new ViewGamesSectionBinding((RecyclerView) rootView, gamesRecyclerView);
  }
}
