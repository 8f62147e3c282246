/*
 * Binds the views of the view_category_item_openend_layout_4 layout. Its root must be the
 * CategoryItemView from the openedcategory.fixedcolumns package, and it must hold a TextView with
 * id categoryTitle. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the title and throws a NullPointerException naming the id if it is absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.main.openedcategory.fixedcolumns.CategoryItemView;

public final class ViewCategoryItemOpenendLayout4Binding implements ViewBinding {
  @NonNull
  public final CategoryItemView rootView;

  @NonNull
  public final TextView categoryTitle;

  public ViewCategoryItemOpenendLayout4Binding(@NonNull CategoryItemView rootView,
      @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public CategoryItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryItemOpenendLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryItemOpenendLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root. Attaching
    // is left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_category_item_openend_layout_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryItemOpenendLayout4Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id holding the view that was not found, and
    // the message below names it.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is this fixedcolumns CategoryItemView
      // type.
      return new ViewCategoryItemOpenendLayout4Binding((CategoryItemView) rootView, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
