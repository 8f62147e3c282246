/*
 * Wraps the view_game_item_categroy_section_horizontal_scroll layout, whose root is a
 * GameItemViewSimple; no child views are referenced, so bind only checks and casts the root.
 * inflate creates the layout detached and attaches it to parent only when asked.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.main.openedcategory.layout5.GameItemViewSimple;

public final class ViewGameItemCategroySectionHorizontalScrollBinding implements ViewBinding {
  @NonNull
  public final GameItemViewSimple rootView;

  public ViewGameItemCategroySectionHorizontalScrollBinding(@NonNull GameItemViewSimple rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GameItemViewSimple getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameItemCategroySectionHorizontalScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemCategroySectionHorizontalScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_item_categroy_section_horizontal_scroll, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameItemCategroySectionHorizontalScrollBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this null check is the only validation before the cast, which
    // throws ClassCastException for any root that is not a GameItemViewSimple.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGameItemCategroySectionHorizontalScrollBinding((GameItemViewSimple) rootView);
  }
}
