/*
 * Binds the user-info header layout: a LinearLayout root that is also exposed as headerUserInfo,
 * holding a coin icon, balance, cashier and login buttons, a username label and a logged-in
 * controls container. inflate produces the view tree and passes its root to bind. bind looks up
 * six required children in a fixed order and builds the binding only when all of them are present.
 * A missing child ends the lookup at once and throws with that child's resource name.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class HeaderViewUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final AppCompatButton headerBalance;

  @NonNull
  public final AppCompatButton headerCashierBtn;

  @NonNull
  public final AppCompatButton headerLoginBtn;

  /**
   * bind passes the root for this field, so it refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout headerUserInfo;

  @NonNull
  public final TextView headerUsername;

  @NonNull
  public final LinearLayout loggedInControls;

  public HeaderViewUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinIcon,
      @NonNull AppCompatButton headerBalance, @NonNull AppCompatButton headerCashierBtn,
      @NonNull AppCompatButton headerLoginBtn, @NonNull LinearLayout headerUserInfo,
      @NonNull TextView headerUsername, @NonNull LinearLayout loggedInControls) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.headerBalance = headerBalance;
    this.headerCashierBtn = headerCashierBtn;
    this.headerLoginBtn = headerLoginBtn;
    this.headerUserInfo = headerUserInfo;
    this.headerUsername = headerUsername;
    this.loggedInControls = loggedInControls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.header_view_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id is updated before each lookup so the error names the first
    // absent view. Example: with header_login_btn and logged_in_controls both missing, the fourth
    // lookup breaks and the message names header_login_btn.
    missingId: {
      id = R.id.coinIcon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.header_balance;
      AppCompatButton headerBalance = ViewBindings.findChildViewById(rootView, id);
      if (headerBalance == null) {
        break missingId;
      }

      id = R.id.header_cashier_btn;
      AppCompatButton headerCashierBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerCashierBtn == null) {
        break missingId;
      }

      id = R.id.header_login_btn;
      AppCompatButton headerLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginBtn == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so this field needs no ID search, and a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout headerUserInfo = (LinearLayout) rootView;

      id = R.id.header_username;
      TextView headerUsername = ViewBindings.findChildViewById(rootView, id);
      if (headerUsername == null) {
        break missingId;
      }

      id = R.id.logged_in_controls;
      LinearLayout loggedInControls = ViewBindings.findChildViewById(rootView, id);
      if (loggedInControls == null) {
        break missingId;
      }

      return new HeaderViewUserInfoBinding((LinearLayout) rootView, coinIcon, headerBalance,
          headerCashierBtn, headerLoginBtn, headerUserInfo, headerUsername, loggedInControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
