/*
 * Wraps the login-methods selection layout so callers get typed references to its root
 * LinearLayout, close button and its image, recycler view, header title and toolbar. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the instance
 * only when all five are found; otherwise it throws, naming the first id it could not find. Every
 * field is final and set once in the constructor, so an instance is a fixed set of references into
 * one inflated view tree.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;

public final class FragmentLoginMethodsSelectionBinding implements ViewBinding {
  /**
   * The layout's top-level view, also returned by getRoot; bind casts whatever root it is given to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeLoginMethodsButton;

  @NonNull
  public final AppCompatImageView closeLoginMethodsButtonImage;

  @NonNull
  public final RecyclerView loginMethodsRecyclerView;

  @NonNull
  public final TextView settingsHeaderTitle;

  @NonNull
  public final Toolbar settingsToolbar;

  public FragmentLoginMethodsSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout closeLoginMethodsButton,
      @NonNull AppCompatImageView closeLoginMethodsButtonImage,
      @NonNull RecyclerView loginMethodsRecyclerView, @NonNull TextView settingsHeaderTitle,
      @NonNull Toolbar settingsToolbar) {
    this.rootView = rootView;
    this.closeLoginMethodsButton = closeLoginMethodsButton;
    this.closeLoginMethodsButtonImage = closeLoginMethodsButtonImage;
    this.loginMethodsRecyclerView = loginMethodsRecyclerView;
    this.settingsHeaderTitle = settingsHeaderTitle;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no container to build layout params from, and the root is
   * left unattached.
   */
  @NonNull
  public static FragmentLoginMethodsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMethodsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_login_methods_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMethodsSelectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, and the
    // lookups after it are skipped; for example, if the button is found but its image is not, id
    // is R.id.closeLoginMethodsButtonImage when control reaches the throw.
    missingId: {
      id = R.id.closeLoginMethodsButton;
      FrameLayout closeLoginMethodsButton = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginMethodsButton == null) {
        break missingId;
      }

      id = R.id.closeLoginMethodsButtonImage;
      AppCompatImageView closeLoginMethodsButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginMethodsButtonImage == null) {
        break missingId;
      }

      id = R.id.loginMethodsRecyclerView;
      RecyclerView loginMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.settingsHeaderTitle;
      TextView settingsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderTitle == null) {
        break missingId;
      }

      // This id is written in snake case, unlike the other ids here, so it does not match the
      // field name.
      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      return new FragmentLoginMethodsSelectionBinding((LinearLayout) rootView,
          closeLoginMethodsButton, closeLoginMethodsButtonImage, loginMethodsRecyclerView,
          settingsHeaderTitle, settingsToolbar);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // package:id/closeLoginMethodsButtonImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
