/*
 * Binds the new_search_section layout, whose root is a StickyContainerView holding one
 * CustomButtonWithImageView search button. inflate hands the inflated root to bind, which requires
 * the button and otherwise throws a NullPointerException naming its id.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.main.sorting.StickyContainerView;
import com.bralevo.unified.view.CustomButtonWithImageView;

public final class NewSearchSectionBinding implements ViewBinding {
  @NonNull
  public final StickyContainerView rootView;

  @NonNull
  public final CustomButtonWithImageView buttonSearch;

  public NewSearchSectionBinding(@NonNull StickyContainerView rootView,
      @NonNull CustomButtonWithImageView buttonSearch) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
  }

  @Override
  @NonNull
  public StickyContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this returns the section itself; when attachToParent is
    // true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.new_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSearchSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the exception, when thrown, always names id/button_search.
      id = R.id.button_search;
      CustomButtonWithImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      // The layout root must be a StickyContainerView, or this cast throws ClassCastException.
      return new NewSearchSectionBinding((StickyContainerView) rootView, buttonSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
