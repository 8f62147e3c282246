/*
 * Binds a category section layout whose LinearLayout root holds a title TextView, a RecyclerView
 * of games and a button with the id more. It has the same fields as
 * ViewOpenedcategorySectionHorizontalBinding except relativeLayout2. The inflate overloads build
 * the tree and call bind, which resolves the three children in order and returns a binding only
 * when all are found. Otherwise bind throws with the resource name of the first missing id.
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

public final class ViewOpenedcategorySectionHorizontalLayout5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  @NonNull
  public final AppCompatButton more;

  public ViewOpenedcategorySectionHorizontalLayout5Binding(@NonNull LinearLayout rootView,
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
  public static ViewOpenedcategorySectionHorizontalLayout5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalLayout5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the section root, not parent, is returned and bound;
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.view_openedcategory_section_horizontal_layout_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalLayout5Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the failed lookup. With the title and the list present but more
    // absent, the message names more; with the title absent, neither later view is searched.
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

      // The cast requires a LinearLayout root. It is reached only after all three children are
      // found, so a wrong root type throws ClassCastException here rather than the missing-id
      // error.
      return new ViewOpenedcategorySectionHorizontalLayout5Binding((LinearLayout) rootView,
          categoryTitle, gamesRecyclerView, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
