/*
 * Binds a selector row made of a ConstraintLayout root with a name TextView and a selection
 * ImageView. Inflation and binding both end in one bind call that looks up the two children, so a
 * binding exists only when both were found.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewSingleAppSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selection;

  public ViewSingleAppSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageView selection) {
    this.rootView = rootView;
    this.name = name;
    this.selection = selection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleAppSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleAppSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_single_app_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleAppSelectorBinding bind(@NonNull View rootView) {
    int id;
    // name is looked up first, so when both children are missing the error reports name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewSingleAppSelectorBinding((ConstraintLayout) rootView, name, selection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with id still holding the child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
