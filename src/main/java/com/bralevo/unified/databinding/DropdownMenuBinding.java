/*
 * Binds the dropdown_menu layout and exposes five arrow images, a content LinearLayout, a
 * FrameLayout that holds the top arrows, and the RelativeLayout root. The root appears twice, as
 * rootView and as dropdownMenu, because bind assigns both from the same view. Both inflate
 * overloads end in bind, which resolves the six looked-up children in order and throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DropdownMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBottom;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ImageView arrowTopRightAligned;

  @NonNull
  public final LinearLayout dropDownMenuContent;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout dropdownMenu;

  @NonNull
  public final FrameLayout topArrowsContainer;

  public DropdownMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBottom,
      @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight, @NonNull ImageView arrowTop,
      @NonNull ImageView arrowTopRightAligned, @NonNull LinearLayout dropDownMenuContent,
      @NonNull RelativeLayout dropdownMenu, @NonNull FrameLayout topArrowsContainer) {
    this.rootView = rootView;
    this.arrowBottom = arrowBottom;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowTop = arrowTop;
    this.arrowTopRightAligned = arrowTopRightAligned;
    this.dropDownMenuContent = dropDownMenuContent;
    this.dropdownMenu = dropdownMenu;
    this.topArrowsContainer = topArrowsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params, then attaches by hand when asked;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Five ImageView lookups come first; if arrowRight is missing, arrowBottom and arrowLeft are
    // found, id stays R.id.arrowRight and the remaining children are never searched.
    missingId: {
      id = R.id.arrowBottom;
      ImageView arrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (arrowBottom == null) {
        break missingId;
      }

      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.arrowTop;
      ImageView arrowTop = ViewBindings.findChildViewById(rootView, id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.arrowTopRightAligned;
      ImageView arrowTopRightAligned = ViewBindings.findChildViewById(rootView, id);
      if (arrowTopRightAligned == null) {
        break missingId;
      }

      id = R.id.dropDownMenuContent;
      LinearLayout dropDownMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenuContent == null) {
        break missingId;
      }

      // No lookup runs for the root, so id still holds R.id.dropDownMenuContent; this is harmless
      // because the next step sets id before it can break.
      RelativeLayout dropdownMenu = (RelativeLayout) rootView;

      id = R.id.topArrowsContainer;
      FrameLayout topArrowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topArrowsContainer == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once above for dropdownMenu, so both casts
      // need the layout root to be a RelativeLayout.
      return new DropdownMenuBinding((RelativeLayout) rootView, arrowBottom, arrowLeft, arrowRight,
          arrowTop, arrowTopRightAligned, dropDownMenuContent, dropdownMenu, topArrowsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
