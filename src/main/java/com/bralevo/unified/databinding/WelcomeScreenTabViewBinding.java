/*
 * Binds the welcome_screen_tab_view layout, whose root is a WelcomeScreenTabView holding one
 * platform text1 TextView. Both inflate overloads inflate without attaching, add the root to the
 * parent afterwards if asked, and then call bind, which checks that the child exists and builds
 * the binding.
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
import com.bralevo.unified.main.welcome.WelcomeScreenTabView;

public final class WelcomeScreenTabViewBinding implements ViewBinding {
  @NonNull
  public final WelcomeScreenTabView rootView;

  @NonNull
  public final TextView text1;

  public WelcomeScreenTabViewBinding(@NonNull WelcomeScreenTabView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public WelcomeScreenTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps root as the layout's own top view, so bind sees the
    // WelcomeScreenTabView rather than the parent, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.welcome_screen_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenTabViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its ID.
    int id;
    missingId: {
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a WelcomeScreenTabView; any other root type
      // gives a ClassCastException.
      return new WelcomeScreenTabViewBinding((WelcomeScreenTabView) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
