/*
 * Binds a horizontal category section: a LinearLayout root holding a title TextView, a
 * RecyclerView of games, a button with the id more, and a RelativeLayout with the id
 * relativeLayout2. The inflate overloads create the tree and pass its root to bind. bind resolves
 * the four children in order and builds the binding only when all of them exist. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewOpenedcategorySectionHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  @NonNull
  public final AppCompatButton more;

  @NonNull
  public final RelativeLayout relativeLayout2;

  public ViewOpenedcategorySectionHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView gamesRecyclerView,
      @NonNull AppCompatButton more, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.gamesRecyclerView = gamesRecyclerView;
    this.more = more;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the method returns the new section root. Attachment
    // happens by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_openedcategory_section_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenedcategorySectionHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Checks run categoryTitle, gamesRecyclerView, more, then relativeLayout2. A missing more
    // button stops the search with id set to R.id.more, so relativeLayout2 is not looked up and
    // the error names more.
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

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. Only the LinearLayout cast can still fail, with
      // ClassCastException if the root has another type.
      return new ViewOpenedcategorySectionHorizontalBinding((LinearLayout) rootView, categoryTitle,
          gamesRecyclerView, more, relativeLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
