package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

/**
 * Binds the sort section included by fragment_game_section_details: the current filter text and
 * the sort button (container, text and icon).
 */
public final class SortSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentFilterTextView;

  @NonNull
  public final LinearLayoutCompat sortContainer;

  @NonNull
  public final AppCompatImageView sortImageView;

  @NonNull
  public final AppCompatTextView sortTextView;

  private SortSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentFilterTextView, @NonNull LinearLayoutCompat sortContainer,
      @NonNull AppCompatImageView sortImageView, @NonNull AppCompatTextView sortTextView) {
    this.rootView = rootView;
    this.currentFilterTextView = currentFilterTextView;
    this.sortContainer = sortContainer;
    this.sortImageView = sortImageView;
    this.sortTextView = sortTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_filter_text_view;
      AppCompatTextView currentFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentFilterTextView == null) {
        break missingId;
      }

      id = R.id.sort_container;
      LinearLayoutCompat sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sort_image_view;
      AppCompatImageView sortImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortImageView == null) {
        break missingId;
      }

      id = R.id.sort_text_view;
      AppCompatTextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      return new SortSectionBinding((LinearLayout) rootView, currentFilterTextView, sortContainer,
          sortImageView, sortTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
