/*
 * Gives typed access to the views of the fragment_modal_bottom_sheet_game layout, whose root is a
 * LinearLayoutCompat. It holds two image buttons, a FrameLayout fragment container, a grabber view
 * and a title text view. inflate creates the view tree and passes it to bind. bind finds each
 * child by id in a fixed order and builds the binding only once all five are present. The fields
 * are final and set only in the constructor, so a binding keeps pointing at the same view
 * instances for its whole life.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class FragmentModalBottomSheetGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View grabberView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public FragmentModalBottomSheetGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeButton,
      @NonNull FrameLayout fragmentContainer, @NonNull View grabberView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
    this.grabberView = grabberView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalBottomSheetGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent and attachToParent false produces a detached root with no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalBottomSheetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that the returned root is the layout root and not the parent.
    // The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_modal_bottom_sheet_game, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalBottomSheetGameBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    // Lookups run in this order: back, close, fragmentContainer, grabber, title. If several views
    // are missing, only the first one in that order is reported.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches below rootView, so an id placed on the root itself would not be
      // found.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.grabber_view;
      // grabberView is typed as plain View, so any view type carrying this id satisfies the
      // lookup.
      View grabberView = ViewBindings.findChildViewById(rootView, id);
      if (grabberView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // throws ClassCastException.
      return new FragmentModalBottomSheetGameBinding((LinearLayoutCompat) rootView, backButton,
          closeButton, fragmentContainer, grabberView, titleTextView);
    }
    // The numeric id is turned into its resource name so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
