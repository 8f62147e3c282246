/*
 * Binds the balance_button_container layout, a LinearLayout root holding a balance container and
 * an icon image. inflate loads the layout detached, optionally adds it to the given parent, then
 * calls bind. bind resolves both children by ID and throws a NullPointerException with the
 * resource name of whichever is missing first.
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

public final class BalanceButtonContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final ImageView icon;

  public BalanceButtonContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceContainer, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_button_container, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate passes false,
    // so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceButtonContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance_container;
      LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      // Checked after balance_container, so if both views are missing the error names
      // balance_container.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the inflated root to be a LinearLayout.
      return new BalanceButtonContainerBinding((LinearLayout) rootView, balanceContainer, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
