/*
 * Binds the dialog_sort layout and exposes its FrameLayout root, a background LinearLayout, an
 * apply button, a sorting container, a label and a scroll view of the app's AdjustableScrollView
 * type. Callers inflate through either inflate overload or pass an existing view to bind. bind
 * resolves the five children in order, and the first one it cannot find ends in a
 * NullPointerException named after its resource.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.AdjustableScrollView;

public final class DialogSortBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final LinearLayout containerSorting;

  @NonNull
  public final TextView label;

  /**
   * Declared as the app's own AdjustableScrollView, so the view under R.id.scroll must be that
   * class or a subclass, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AdjustableScrollView scroll;

  public DialogSortBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout background,
      @NonNull AppCompatButton buttonApply, @NonNull LinearLayout containerSorting,
      @NonNull TextView label, @NonNull AdjustableScrollView scroll) {
    this.rootView = rootView;
    this.background = background;
    this.buttonApply = buttonApply;
    this.containerSorting = containerSorting;
    this.label = label;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent only shapes its layout params; it is attached
    // below only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // id is updated before every search, so after a break it holds the failing view's id; with
    // label missing, background, button_apply and container_sorting have been found and the
    // message names R.id.label.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_apply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.container_sorting;
      LinearLayout containerSorting = ViewBindings.findChildViewById(rootView, id);
      if (containerSorting == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.scroll;
      AdjustableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogSortBinding((FrameLayout) rootView, background, buttonApply,
          containerSorting, label, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
