/*
 * Binds the menu layout, whose ScrollView root contains a LinearLayout that holds the menu items.
 * Both inflate overloads inflate the layout and call bind. bind treats the root itself as the menu
 * container and looks up the items container by id, throwing with its resource name if it is
 * absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class MenuBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView menuContainer;

  @NonNull
  public final LinearLayout menuItemsContainer;

  public MenuBinding(@NonNull ScrollView rootView, @NonNull ScrollView menuContainer,
      @NonNull LinearLayout menuItemsContainer) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.menuItemsContainer = menuItemsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // The container is the root itself. This cast runs before any lookup, so a root that is not a
    // ScrollView throws ClassCastException before menuItemsContainer is searched. rootView and
    // menuContainer end up as the same object.
    ScrollView menuContainer = (ScrollView) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is only one lookup, so when the block breaks the exception always names
    // menuItemsContainer.
    missingId: {
      id = R.id.menuItemsContainer;
      LinearLayout menuItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsContainer == null) {
        break missingId;
      }

      return new MenuBinding((ScrollView) rootView, menuContainer, menuItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
