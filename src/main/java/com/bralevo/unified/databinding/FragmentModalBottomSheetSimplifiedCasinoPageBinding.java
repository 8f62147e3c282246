/*
 * Binds the fragment_modal_bottom_sheet_simplified_casino_page layout. Its LinearLayoutCompat root
 * holds a close button, a RecyclerView game list, a grabber view and a title text view. The
 * inflate overloads inflate the layout, optionally add it to a parent, and delegate to bind. bind
 * fetches each child by id and throws for the first one that is absent. Every field is final and
 * non-null once construction succeeds.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class FragmentModalBottomSheetSimplifiedCasinoPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final View grabberView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public FragmentModalBottomSheetSimplifiedCasinoPageBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView closeButton,
      @NonNull RecyclerView gameList, @NonNull View grabberView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.gameList = gameList;
    this.grabberView = grabberView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalBottomSheetSimplifiedCasinoPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalBottomSheetSimplifiedCasinoPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root rather than the
    // parent; parent is used only to derive layout parameters.
    View root = inflater.inflate(R.layout.fragment_modal_bottom_sheet_simplified_casino_page,
        parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalBottomSheetSimplifiedCasinoPageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    // Checks run in the order close, game list, grabber, title, so the reported id is the earliest
    // missing one in that order.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.game_list;
      // The RecyclerView type comes from the assignment; a view with this id of another type
      // throws ClassCastException rather than being reported as missing.
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.grabber_view;
      // grabberView is plain View, so the lookup only requires that some view carries the id.
      View grabberView = ViewBindings.findChildViewById(rootView, id);
      if (grabberView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new FragmentModalBottomSheetSimplifiedCasinoPageBinding((LinearLayoutCompat) rootView,
          closeButton, gameList, grabberView, titleTextView);
    }
    // getResourceName converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
