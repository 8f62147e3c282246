/*
 * Binds the connect dialog layout, whose root is a RelativeLayout, to typed fields for a loading
 * view, three buttons, an inner LinearLayout and a title text view. inflate builds the view tree
 * and may attach it to a parent, then calls bind. bind finds the six children by id beneath the
 * root and passes them to the constructor, which only stores them. A binding exists only if every
 * child was found, so no field of a returned binding is null.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.LoadingView;

public final class FragmentConnectDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton neutralButton;

  @NonNull
  public final AppCompatButton positiveButton;

  /**
   * This is a child found by id and is distinct from rootView, the RelativeLayout at the top of
   * the tree.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleTextview;

  public FragmentConnectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView loadingView, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton neutralButton, @NonNull AppCompatButton positiveButton,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.rootLayout = rootLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps a single attach path.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_connect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order from loading_view to title_textview. The first one that
      // returns null leaves id pointing at that view and jumps past the return.
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      AppCompatButton neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups succeed, so a root of
      // another type fails with ClassCastException at this point.
      return new FragmentConnectDialogBinding((RelativeLayout) rootView, loadingView, negativeButton,
          neutralButton, positiveButton, rootLayout, titleTextview);
    }
    // For example, if neutral_button is absent, loading_view and negative_button resolve, id ends
    // as the neutral_button id, and the message names that resource; the later three views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
