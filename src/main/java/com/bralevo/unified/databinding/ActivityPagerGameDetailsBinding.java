/*
 * Binds the activity_pager_game_details layout to a ConstraintLayout root plus six required
 * descendants. These are a counter card with its text view, a debug button, a messaging container,
 * a popup frame and a PagerGameDetailsRecyclerView. Both inflate overloads inflate the layout
 * detached and hand the tree to bind. bind resolves the children in a fixed order and builds the
 * binding only when all six are found.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bralevo.unified.R;
import com.bralevo.unified.view.pagergamedetails.PagerGameDetailsRecyclerView;

public final class ActivityPagerGameDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView counterCardView;

  @NonNull
  public final MaterialTextView counterTextView;

  @NonNull
  public final Button debugButton;

  @NonNull
  public final LinearLayout messagingContainer;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final PagerGameDetailsRecyclerView recyclerView;

  public ActivityPagerGameDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView counterCardView, @NonNull MaterialTextView counterTextView,
      @NonNull Button debugButton, @NonNull LinearLayout messagingContainer,
      @NonNull FrameLayout popupContainer, @NonNull PagerGameDetailsRecyclerView recyclerView) {
    this.rootView = rootView;
    this.counterCardView = counterCardView;
    this.counterTextView = counterTextView;
    this.debugButton = debugButton;
    this.messagingContainer = messagingContainer;
    this.popupContainer = popupContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false attaches nothing yet but lets the parent shape the root's layout
    // params; addView below attaches it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pager_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerGameDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the ID that failed. For example, if debug_button is absent, the exception names
    // that resource after both counter views were already found.
    int id;
    missingId: {
      id = R.id.counter_card_view;
      // A view found under this ID but of another class throws ClassCastException at this
      // assignment rather than reaching the null check.
      MaterialCardView counterCardView = ViewBindings.findChildViewById(rootView, id);
      if (counterCardView == null) {
        break missingId;
      }

      id = R.id.counter_text_view;
      MaterialTextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.debug_button;
      Button debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      id = R.id.messaging_container;
      LinearLayout messagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagingContainer == null) {
        break missingId;
      }

      id = R.id.popup_container;
      FrameLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PagerGameDetailsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPagerGameDetailsBinding((ConstraintLayout) rootView, counterCardView,
          counterTextView, debugButton, messagingContainer, popupContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
