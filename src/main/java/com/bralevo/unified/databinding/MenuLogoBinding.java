/*
 * Binds the menu_logo layout, exposing its root LinearLayout and its single menuLogo image.
 * inflate passes the inflated root to bind, which throws a NullPointerException naming the id when
 * the image is missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class MenuLogoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView menuLogo;

  public MenuLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuLogo) {
    this.rootView = rootView;
    this.menuLogo = menuLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent; the manual addView below attaches it only on request, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuLogo;
      ImageView menuLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuLogo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MenuLogoBinding((LinearLayout) rootView, menuLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
