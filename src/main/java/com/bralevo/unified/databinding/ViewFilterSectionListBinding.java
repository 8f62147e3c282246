/*
 * Binds view_filter_section_list, a LinearLayout root that contains a second LinearLayout with id
 * filters_list. inflate creates the tree, optionally adds it to a parent, and hands the root to
 * bind. bind resolves filters_list and throws a NullPointerException naming that id when it is
 * absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewFilterSectionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Distinct from rootView: it is found among the root's descendants, so the layout must nest it
   * inside the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout filtersList;

  public ViewFilterSectionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filtersList) {
    this.rootView = rootView;
    this.filtersList = filtersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filters_list;
      LinearLayout filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, just like the child it contains.
      return new ViewFilterSectionListBinding((LinearLayout) rootView, filtersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
