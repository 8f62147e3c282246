/*
 * Holds typed references to the filter and sort views of the bottom_panel layout. inflate adds the
 * layout's views directly into a parent the caller supplies, and bind then looks each child up
 * under that parent, so the parent itself becomes rootView. bind checks ids in a fixed order and
 * throws, naming the first id it cannot find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class BottomPanelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final AppCompatTextView currentFilterTextView;

  @NonNull
  public final LinearLayoutCompat sortContainer;

  @NonNull
  public final AppCompatImageView sortImageView;

  @NonNull
  public final AppCompatTextView sortTextView;

  public BottomPanelBinding(@NonNull View rootView, @NonNull FrameLayout bottomPanel,
      @NonNull AppCompatTextView currentFilterTextView,
      @NonNull LinearLayoutCompat sortContainer, @NonNull AppCompatImageView sortImageView,
      @NonNull AppCompatTextView sortTextView) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.currentFilterTextView = currentFilterTextView;
    this.sortContainer = sortContainer;
    this.sortImageView = sortImageView;
    this.sortTextView = sortTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // message that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the views to parent. That
    // is why the return value is dropped and parent is bound instead.
    inflater.inflate(R.layout.bottom_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomPanelBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after a break names exactly the first
    // missing view. For example, if bottom_panel is found but current_filter_text_view is not, the
    // message ends in that second id's resource name.
    int id;
    missingId: {
      id = R.id.bottom_panel;
      // The generic result is cast to FrameLayout on assignment, so a view with this id but of
      // another class throws ClassCastException rather than yielding null.
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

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

      return new BottomPanelBinding(rootView, bottomPanel, currentFilterTextView, sortContainer,
          sortImageView, sortTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
