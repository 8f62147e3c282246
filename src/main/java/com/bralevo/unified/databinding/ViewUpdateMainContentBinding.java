/*
 * Binds the views of the view_update_main_content layout to typed fields. inflate adds the
 * layout's views straight into the given parent and then calls bind on that parent, so the parent
 * itself becomes the root. bind fetches the logo image and the update container, then wraps the
 * container in its own nested ViewUpdateFrameContainerBinding.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewUpdateMainContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView logoImageview;

  @NonNull
  public final ViewUpdateFrameContainerBinding updateLayout;

  public ViewUpdateMainContentBinding(@NonNull View rootView,
      @NonNull ImageView logoImageview,
      @NonNull ViewUpdateFrameContainerBinding updateLayout) {
    this.rootView = rootView;
    this.logoImageview = logoImageview;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateMainContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its ID.
    int id;
    // The labeled block lets any failed lookup break out while id still holds the ID that was not
    // found, so the error message names that exact view.
    missingId: {
      id = R.id.logo_imageview;
      ImageView logoImageview = ViewBindings.findChildViewById(rootView, id);
      if (logoImageview == null) {
        break missingId;
      }

      id = R.id.update_layout;
      View updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }
      // Reached only once both children were found; the container view is passed whole to the
      // nested binding's bind.
      ViewUpdateFrameContainerBinding binding_updateLayout = ViewUpdateFrameContainerBinding.bind(updateLayout);

      return new ViewUpdateMainContentBinding((View) rootView, logoImageview, binding_updateLayout
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewUpdateMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the non-null annotation, since the layout's views are added to
    // parent and bind(parent) must find them there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_update_main_content, parent);
    return ViewUpdateMainContentBinding.bind(parent);
  }
}
