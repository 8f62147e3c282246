/*
 * Holds references to a section's LinearLayout root, its FrameLayout background, its title, its
 * RecyclerView of items and its more button. Callers either inflate the section, optionally adding
 * it to a parent, or bind a tree that already exists. Both routes end in bind, which looks up all
 * four children and fails with the first missing id. The fields are final and set once, so a
 * binding always points at the views found when it was made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewOpenedcategorySectionHorizontalWithBackgroundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout categoryBackground;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  @NonNull
  public final AppCompatButton more;

  public ViewOpenedcategorySectionHorizontalWithBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout categoryBackground, @NonNull TextView categoryTitle,
      @NonNull RecyclerView gamesRecyclerView, @NonNull AppCompatButton more) {
    this.rootView = rootView;
    this.categoryBackground = categoryBackground;
    this.categoryTitle = categoryTitle;
    this.gamesRecyclerView = gamesRecyclerView;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalWithBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalWithBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_openedcategory_section_horizontal_with_background, parent, false);
    // The view is added by hand after inflation. Passing attachToParent true with a null parent
    // fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalWithBackgroundBinding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block is the single failure path: any null lookup breaks to the code after it,
    // where id names the missing view. The background is checked first, so a layout lacking both
    // background and title reports the background.
    missingId: {
      id = R.id.categoryBackground;
      FrameLayout categoryBackground = ViewBindings.findChildViewById(rootView, id);
      if (categoryBackground == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.gamesRecyclerView;
      RecyclerView gamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new ViewOpenedcategorySectionHorizontalWithBackgroundBinding((LinearLayout) rootView,
          categoryBackground, categoryTitle, gamesRecyclerView, more);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
