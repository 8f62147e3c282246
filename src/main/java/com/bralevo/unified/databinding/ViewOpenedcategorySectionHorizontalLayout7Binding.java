/*
 * Wraps one section layout and keeps direct references to its title text, its RecyclerView and its
 * more button, so callers reach those views without repeated lookups. Both inflate methods build
 * the view tree and pass it to bind. bind finds each child by id, checks that all three exist, and
 * builds the immutable holder. getRoot returns the LinearLayout at the top.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewOpenedcategorySectionHorizontalLayout7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  @NonNull
  public final AppCompatButton more;

  public ViewOpenedcategorySectionHorizontalLayout7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView gamesRecyclerView,
      @NonNull AppCompatButton more) {
    this.rootView = rootView;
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
  public static ViewOpenedcategorySectionHorizontalLayout7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalLayout7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The view is added below only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.view_openedcategory_section_horizontal_layout_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalLayout7Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the id
    // that was not found. Children are checked in field order, and the first missing one is
    // reported.
    missingId: {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewOpenedcategorySectionHorizontalLayout7Binding((LinearLayout) rootView,
          categoryTitle, gamesRecyclerView, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
