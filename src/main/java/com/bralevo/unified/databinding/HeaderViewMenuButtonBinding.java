/*
 * Binds the menu-button header layout, whose FrameLayout root doubles as the menu button and must
 * contain a child with the menu_button_inner ID. The inflate overloads inflate that layout and
 * pass its root to bind. bind stores the root twice, once as rootView and once as menuButton,
 * along with the inner child, or throws naming the missing ID.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class HeaderViewMenuButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout menuButton;

  @NonNull
  public final View menuButtonInner;

  public HeaderViewMenuButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout menuButton, @NonNull View menuButtonInner) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.menuButtonInner = menuButtonInner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_view_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewMenuButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-ID check.
      FrameLayout menuButton = (FrameLayout) rootView;

      id = R.id.menu_button_inner;
      View menuButtonInner = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonInner == null) {
        break missingId;
      }

      return new HeaderViewMenuButtonBinding((FrameLayout) rootView, menuButton, menuButtonInner);
    }
    // Only reached through break, when the inner child is absent; id then still holds
    // menu_button_inner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
