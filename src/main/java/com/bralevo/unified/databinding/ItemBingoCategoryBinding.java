/*
 * Wraps the item_bingo_category layout, whose whole content is a single Button, so binding needs
 * no child lookups. Both inflate overloads funnel into bind, which casts the root and stores it in
 * both fields.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class ItemBingoCategoryBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  /**
   * Same Button instance as rootView, so either field reaches the same view.
   */
  @NonNull
  public final Button categoryButton;

  public ItemBingoCategoryBinding(@NonNull Button rootView, @NonNull Button categoryButton) {
    this.rootView = rootView;
    this.categoryButton = categoryButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBingoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBingoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bingo_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBingoCategoryBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null would pass through and land in
    // both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Button throws ClassCastException here.
    Button categoryButton = (Button) rootView;

    return new ItemBingoCategoryBinding((Button) rootView, categoryButton);
  }
}
