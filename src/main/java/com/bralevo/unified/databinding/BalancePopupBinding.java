/*
 * Gives typed access to the balance_popup layout: a RelativeLayout root with two AppCompat
 * buttons, a footer and a header amount, label and icon. It also holds a plain header background
 * view, a sort label, an inner ConstraintLayout and a RecyclerView for balances. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and defer to bind. bind
 * resolves ten descendants in a fixed order and builds the binding only if every one exists;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class BalancePopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBalances;

  @NonNull
  public final AppCompatButton btnBonuses;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView headerAmount;

  /**
   * Typed as plain View, so any widget class with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View headerBalanceBackground;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ConstraintLayout labelSort;

  /**
   * Unlike the rootView field, this is a descendant found under the ID root, not the inflated root
   * itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvBalances;

  public BalancePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBalances, @NonNull AppCompatButton btnBonuses,
      @NonNull LinearLayout footerLayout, @NonNull TextView headerAmount,
      @NonNull View headerBalanceBackground, @NonNull ImageView headerIcon,
      @NonNull TextView headerLabel, @NonNull ConstraintLayout labelSort,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvBalances) {
    this.rootView = rootView;
    this.btnBalances = btnBalances;
    this.btnBonuses = btnBonuses;
    this.footerLayout = footerLayout;
    this.headerAmount = headerAmount;
    this.headerBalanceBackground = headerBalanceBackground;
    this.headerIcon = headerIcon;
    this.headerLabel = headerLabel;
    this.labelSort = labelSort;
    this.root = root;
    this.rvBalances = rvBalances;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalancePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root is not added twice; addView below attaches it only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.balance_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalancePopupBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it is the first missing one. For example, if
    // footer_layout is absent, the two button lookups have succeeded and the error names
    // footer_layout.
    int id;
    missingId: {
      id = R.id.btn_balances;
      AppCompatButton btnBalances = ViewBindings.findChildViewById(rootView, id);
      if (btnBalances == null) {
        break missingId;
      }

      id = R.id.btn_bonuses;
      AppCompatButton btnBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btnBonuses == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_amount;
      TextView headerAmount = ViewBindings.findChildViewById(rootView, id);
      if (headerAmount == null) {
        break missingId;
      }

      id = R.id.header_balance_background;
      View headerBalanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBalanceBackground == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.label_sort;
      ConstraintLayout labelSort = ViewBindings.findChildViewById(rootView, id);
      if (labelSort == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so this finds an inner
      // ConstraintLayout with the ID root rather than returning the RelativeLayout root.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_balances;
      RecyclerView rvBalances = ViewBindings.findChildViewById(rootView, id);
      if (rvBalances == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the inflated root has another type;
      // the inner root is passed separately.
      return new BalancePopupBinding((RelativeLayout) rootView, btnBalances, btnBonuses,
          footerLayout, headerAmount, headerBalanceBackground, headerIcon, headerLabel, labelSort,
          root, rvBalances);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
