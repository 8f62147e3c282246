/*
 * Binds the header area that switches between logged-in and logged-out controls. inflate builds
 * the view tree, and bind resolves ten child IDs, from balance_button_container to
 * logged_out_controls, into final fields. The two LinearLayout groups, loggedInControls and
 * loggedOutControls, are found as children, unlike the login/register bindings, where the
 * container is the root. Three of the buttons, the two account buttons and the logged-in support
 * chat button, each have a matching FrameLayout click-container field. A layout lacking any of the
 * ten IDs fails in bind, which names the first missing one.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.header.badged.AccountButtonView;
import com.bralevo.unified.header.balance.BalanceButtonContainer;
import com.bralevo.unified.view.CustomButtonWithImageView;

public final class LayoutUserStateControlBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BalanceButtonContainer balanceButtonContainer;

  @NonNull
  public final CustomButtonWithImageView btnDeposit;

  @NonNull
  public final AccountButtonView btnMyAccountLoggedIn;

  @NonNull
  public final FrameLayout btnMyAccountLoggedInClickContainer;

  @NonNull
  public final CustomButtonWithImageView btnMyAccountLoggedOut;

  @NonNull
  public final FrameLayout btnMyAccountLoggedOutClickContainer;

  @NonNull
  public final CustomButtonWithImageView btnSupportChatLoggedIn;

  @NonNull
  public final FrameLayout btnSupportChatLoggedInClickContainer;

  /**
   * Found by ID, so it is a descendant of rootView and not the root itself.
   */
  @NonNull
  public final LinearLayout loggedInControls;

  @NonNull
  public final LinearLayout loggedOutControls;

  /**
   * Takes the views in the same order bind finds them; swapping two arguments of the same type,
   * such as the CustomButtonWithImageView ones, would still compile and assign the wrong fields.
   */
  public LayoutUserStateControlBinding(@NonNull LinearLayout rootView,
      @NonNull BalanceButtonContainer balanceButtonContainer,
      @NonNull CustomButtonWithImageView btnDeposit,
      @NonNull AccountButtonView btnMyAccountLoggedIn,
      @NonNull FrameLayout btnMyAccountLoggedInClickContainer,
      @NonNull CustomButtonWithImageView btnMyAccountLoggedOut,
      @NonNull FrameLayout btnMyAccountLoggedOutClickContainer,
      @NonNull CustomButtonWithImageView btnSupportChatLoggedIn,
      @NonNull FrameLayout btnSupportChatLoggedInClickContainer,
      @NonNull LinearLayout loggedInControls, @NonNull LinearLayout loggedOutControls) {
    this.rootView = rootView;
    this.balanceButtonContainer = balanceButtonContainer;
    this.btnDeposit = btnDeposit;
    this.btnMyAccountLoggedIn = btnMyAccountLoggedIn;
    this.btnMyAccountLoggedInClickContainer = btnMyAccountLoggedInClickContainer;
    this.btnMyAccountLoggedOut = btnMyAccountLoggedOut;
    this.btnMyAccountLoggedOutClickContainer = btnMyAccountLoggedOutClickContainer;
    this.btnSupportChatLoggedIn = btnSupportChatLoggedIn;
    this.btnSupportChatLoggedInClickContainer = btnSupportChatLoggedInClickContainer;
    this.loggedInControls = loggedInControls;
    this.loggedOutControls = loggedOutControls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserStateControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root then has no layout params from a container until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserStateControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root is returned; when attachToParent is true
    // the root is added below, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.layout_user_state_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserStateControlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The ten lookups run in declaration order, and each stores its ID in id before the call; the
    // first null breaks out, so with btn_deposit absent the later eight are never tried and the
    // message names btn_deposit.
    missingId: {
      id = R.id.balance_button_container;
      BalanceButtonContainer balanceButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceButtonContainer == null) {
        break missingId;
      }

      id = R.id.btn_deposit;
      CustomButtonWithImageView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_my_account_logged_in;
      AccountButtonView btnMyAccountLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAccountLoggedIn == null) {
        break missingId;
      }

      id = R.id.btn_my_account_logged_in_click_container;
      FrameLayout btnMyAccountLoggedInClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAccountLoggedInClickContainer == null) {
        break missingId;
      }

      id = R.id.btn_my_account_logged_out;
      CustomButtonWithImageView btnMyAccountLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAccountLoggedOut == null) {
        break missingId;
      }

      id = R.id.btn_my_account_logged_out_click_container;
      FrameLayout btnMyAccountLoggedOutClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAccountLoggedOutClickContainer == null) {
        break missingId;
      }

      id = R.id.btn_support_chat_logged_in;
      CustomButtonWithImageView btnSupportChatLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportChatLoggedIn == null) {
        break missingId;
      }

      id = R.id.btn_support_chat_logged_in_click_container;
      FrameLayout btnSupportChatLoggedInClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportChatLoggedInClickContainer == null) {
        break missingId;
      }

      // The two control groups are looked up after all the buttons, so a layout missing both a
      // button and a group reports the button.
      id = R.id.logged_in_controls;
      LinearLayout loggedInControls = ViewBindings.findChildViewById(rootView, id);
      if (loggedInControls == null) {
        break missingId;
      }

      id = R.id.logged_out_controls;
      LinearLayout loggedOutControls = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutControls == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-ID error.
      return new LayoutUserStateControlBinding((LinearLayout) rootView, balanceButtonContainer,
          btnDeposit, btnMyAccountLoggedIn, btnMyAccountLoggedInClickContainer,
          btnMyAccountLoggedOut, btnMyAccountLoggedOutClickContainer, btnSupportChatLoggedIn,
          btnSupportChatLoggedInClickContainer, loggedInControls, loggedOutControls);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
