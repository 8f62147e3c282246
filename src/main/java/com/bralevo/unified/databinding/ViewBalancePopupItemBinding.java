/*
 * Gives typed access to a RelativeLayout root and six children: three ImageViews, two TextViews
 * and a plain View. bind looks them up by ID in field order, stops at the first absent one and
 * throws with its resource name; only when all six exist does it build the binding. The inflate
 * overloads create the layout, optionally add it to a parent, and then go through bind, so the
 * same checks apply to them. The public constructor takes views as given.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewBalancePopupItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final TextView balanceName;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final ImageView more;

  @NonNull
  public final View separator;

  /**
   * Stores the given views without any lookup or check, so direct callers must pass the right
   * children of rootView themselves.
   */
  public ViewBalancePopupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionIcon, @NonNull ImageView balanceIcon,
      @NonNull TextView balanceName, @NonNull TextView balanceValue, @NonNull ImageView more,
      @NonNull View separator) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.balanceIcon = balanceIcon;
    this.balanceName = balanceName;
    this.balanceValue = balanceValue;
    this.more = more;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalancePopupItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path can report which one failed; e.g. if
    // balance_value is missing, id holds R.id.balance_value after three successful lookups.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.balance_icon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.balance_name;
      TextView balanceName = ViewBindings.findChildViewById(rootView, id);
      if (balanceName == null) {
        break missingId;
      }

      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is looked up as a plain View, so any view type with that ID satisfies the check.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewBalancePopupItemBinding((RelativeLayout) rootView, actionIcon, balanceIcon,
          balanceName, balanceValue, more, separator);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBalancePopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalancePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added to it yet.
    View root = inflater.inflate(R.layout.view_balance_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
