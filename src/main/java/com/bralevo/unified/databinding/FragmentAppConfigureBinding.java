/*
 * Binds the fragment_app_configure layout to typed references: the header, a RecyclerView list,
 * the app bar and a background view under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind, which fetches the four children in order and fails with a
 * NullPointerException naming the first one absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;

public final class FragmentAppConfigureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final RecyclerView layoutsList;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final View screenBackground;

  public FragmentAppConfigureBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderViewImpl headerView, @NonNull RecyclerView layoutsList,
      @NonNull AppBarLayout mainAppbar, @NonNull View screenBackground) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.layoutsList = layoutsList;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; the returned view is the layout
    // root, and addView attaches it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppConfigureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, skipping
    // construction.
    missingId: {
      id = R.id.header_view;
      // findChildViewById searches the views below rootView and returns null when no match exists.
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layouts_list;
      RecyclerView layoutsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutsList == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.screen_background;
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentAppConfigureBinding((RelativeLayout) rootView, headerView, layoutsList,
          mainAppbar, screenBackground);
    }
    // If both main_appbar and screen_background were absent, the message names main_appbar,
    // because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
