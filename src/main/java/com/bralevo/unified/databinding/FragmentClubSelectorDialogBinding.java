/*
 * Holds typed references to the views of the club selector dialog layout: a RecyclerView, a header
 * frame with a title, a content frame and a loading view, all under a LinearLayout root. Both
 * inflate overloads end in bind, which can also take a root inflated elsewhere. bind resolves the
 * children by id and the constructor only stores them, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.LoadingView;

public final class FragmentClubSelectorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView clubRecycler;

  /**
   * This is not a separate child: bind fills it with the root view itself cast to LinearLayout, so
   * it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LoadingView progressBar;

  public FragmentClubSelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clubRecycler, @NonNull LinearLayout container,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout header,
      @NonNull TextView headerTitle, @NonNull LoadingView progressBar) {
    this.rootView = rootView;
    this.clubRecycler = clubRecycler;
    this.container = container;
    this.contentContainer = contentContainer;
    this.header = header;
    this.headerTitle = headerTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it. Attaching
    // happens separately below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_club_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubSelectorDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.club_recycler;
      RecyclerView clubRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clubRecycler == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even when later children would also be missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentClubSelectorDialogBinding((LinearLayout) rootView, clubRecycler, container,
          contentContainer, header, headerTitle, progressBar);
    }
    // id still holds the last id tried, which is the first missing view in lookup order, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
