/*
 * Looks up the views of the view_filtering_controls layout once and keeps them in final fields, so
 * callers reach each child without repeated ID searches. Either inflate overload creates the
 * layout and hands its root to bind, and bind can also wrap a root that already exists. bind
 * checks nine child IDs in a fixed order and throws on the first one that is absent, so a returned
 * binding has every field set. The root must be a ConstraintLayout, and that same object also
 * serves as containerFilters.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

/**
 * Holds direct references to the layout's views; no field changes after construction.
 */
public final class ViewFilteringControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonFilters;

  @NonNull
  public final LinearLayoutCompat buttonSort;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerFilters;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView filteringBadge;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageSort;

  @NonNull
  public final AppCompatTextView labelFilter;

  @NonNull
  public final AppCompatTextView labelSort;

  /**
   * Stores each reference as given without checks; bind is the path that confirms the views exist
   * first.
   */
  public ViewFilteringControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonFilters, @NonNull LinearLayoutCompat buttonSort,
      @NonNull ConstraintLayout containerButtons, @NonNull ConstraintLayout containerFilters,
      @NonNull View divider, @NonNull AppCompatImageView filteringBadge,
      @NonNull ImageView imageFilter, @NonNull ImageView imageSort,
      @NonNull AppCompatTextView labelFilter, @NonNull AppCompatTextView labelSort) {
    this.rootView = rootView;
    this.buttonFilters = buttonFilters;
    this.buttonSort = buttonSort;
    this.containerButtons = containerButtons;
    this.containerFilters = containerFilters;
    this.divider = divider;
    this.filteringBadge = filteringBadge;
    this.imageFilter = imageFilter;
    this.imageSort = imageSort;
    this.labelFilter = labelFilter;
    this.labelSort = labelSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the new root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ViewFilteringControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilteringControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while keeping the return
    // value as the layout's own root, which bind needs; attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_filtering_controls, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilteringControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view; for example, if button_filters is found but button_sort is not, the break
    // happens with id equal to R.id.button_sort and the message names that resource.
    missingId: {
      id = R.id.button_filters;
      ConstraintLayout buttonFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilters == null) {
        break missingId;
      }

      id = R.id.button_sort;
      LinearLayoutCompat buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      // container_filters is the root itself, so no lookup is made, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerFilters = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filtering_badge;
      AppCompatImageView filteringBadge = ViewBindings.findChildViewById(rootView, id);
      if (filteringBadge == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.image_sort;
      ImageView imageSort = ViewBindings.findChildViewById(rootView, id);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.label_filter;
      AppCompatTextView labelFilter = ViewBindings.findChildViewById(rootView, id);
      if (labelFilter == null) {
        break missingId;
      }

      id = R.id.label_sort;
      AppCompatTextView labelSort = ViewBindings.findChildViewById(rootView, id);
      if (labelSort == null) {
        break missingId;
      }

      return new ViewFilteringControlsBinding((ConstraintLayout) rootView, buttonFilters, buttonSort,
          containerButtons, containerFilters, divider, filteringBadge, imageFilter, imageSort,
          labelFilter, labelSort);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
