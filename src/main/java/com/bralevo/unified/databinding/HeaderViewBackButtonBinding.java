/*
 * Binds a small header layout whose FrameLayout root is itself the back button and contains one
 * required inner view. bind casts the root to fill backButton and looks up the inner view by id.
 * With a single child, it uses one direct check and throws in place instead of breaking out of a
 * labeled block.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class HeaderViewBackButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final View backButtonInner;

  public HeaderViewBackButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backButton, @NonNull View backButtonInner) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonInner = backButtonInner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBackButtonBinding bind(@NonNull View rootView) {
    // backButton and rootView are the same object. The cast fails with ClassCastException before
    // the lookup if the root is not a FrameLayout.
    FrameLayout backButton = (FrameLayout) rootView;

    int id = R.id.back_button_inner;
    View backButtonInner = ViewBindings.findChildViewById(rootView, id);
    if (backButtonInner == null) {
      // Resolves the id to its full resource name, so the exception identifies the absent inner
      // view.
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    return new HeaderViewBackButtonBinding((FrameLayout) rootView, backButton, backButtonInner);
  }
}
