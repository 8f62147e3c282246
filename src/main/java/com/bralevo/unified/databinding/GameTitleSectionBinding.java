/*
 * Binds a layout whose root is a single MaterialTextView and exposes that view both as the root
 * and as the category title field. bind does no child lookups: it rejects null and casts the root.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.bralevo.unified.R;

public final class GameTitleSectionBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleGameCategory;

  public GameTitleSectionBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView titleGameCategory) {
    this.rootView = rootView;
    this.titleGameCategory = titleGameCategory;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_title_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTitleSectionBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this guard rejects a null root
    // up front with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. The cast throws ClassCastException if the inflated root is any
    // other view type.
    MaterialTextView titleGameCategory = (MaterialTextView) rootView;

    return new GameTitleSectionBinding((MaterialTextView) rootView, titleGameCategory);
  }
}
