/*
 * Binds the fragment_passkey_management layout, a LinearLayout root holding a ComposeView and a
 * HeaderViewImpl. inflate creates the tree and hands its root to bind. bind looks up both children
 * by id, since both are required, and throws a NullPointerException naming the first one absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;

public final class FragmentPasskeyManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final HeaderViewImpl headerView;

  public FragmentPasskeyManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull HeaderViewImpl headerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasskeyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasskeyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; when attachToParent is true, the
    // next line adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_passkey_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasskeyManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException after both children were found.
      return new FragmentPasskeyManagementBinding((LinearLayout) rootView, composeView,
          headerView);
    }
    // If compose_view and header_view are both missing, compose_view is checked first and is the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
