/*
 * Binds the login_method_selection_item layout, whose FrameLayout root is also exposed as
 * parentLayout, with a single TextView looked up under the id title. Inflating goes through bind,
 * which either returns a complete binding or throws naming the absent view.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;

public final class LoginMethodSelectionItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView title;

  public LoginMethodSelectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMethodSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMethodSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.login_method_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMethodSelectionItemBinding bind(@NonNull View rootView) {
    // Cast outside the labelled block and before the only lookup, so a root of any other type
    // fails here with ClassCastException. parentLayout ends up as the same object as rootView.
    FrameLayout parentLayout = (FrameLayout) rootView;
    int id;
    missingId: {
      // With only one lookup, a failure can only ever report the id title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LoginMethodSelectionItemBinding((FrameLayout) rootView, parentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
