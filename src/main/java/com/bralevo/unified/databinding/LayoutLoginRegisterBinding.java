/*
 * Binds the login/register button row: inflate turns the layout resource into a view tree and
 * hands it to bind, which looks up six required children by ID and packs them with the root into
 * one holder of final fields. Callers then reach each view through its field instead of repeated
 * lookups. A layout missing any of the six IDs fails inside bind with an exception naming that ID,
 * so no field is ever left null.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.CustomButtonWithImageView;

public final class LayoutLoginRegisterBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final FrameLayout btnLoginClickContainer;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final FrameLayout btnRegisterClickContainer;

  @NonNull
  public final CustomButtonWithImageView btnSupportChatLoggedOut;

  @NonNull
  public final FrameLayout btnSupportChatLoggedOutClickContainer;

  /**
   * Holds the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout loginRegister;

  public LayoutLoginRegisterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull FrameLayout btnLoginClickContainer, @NonNull AppCompatButton btnRegister,
      @NonNull FrameLayout btnRegisterClickContainer,
      @NonNull CustomButtonWithImageView btnSupportChatLoggedOut,
      @NonNull FrameLayout btnSupportChatLoggedOutClickContainer,
      @NonNull LinearLayout loginRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginClickContainer = btnLoginClickContainer;
    this.btnRegister = btnRegister;
    this.btnRegisterClickContainer = btnRegisterClickContainer;
    this.btnSupportChatLoggedOut = btnSupportChatLoggedOut;
    this.btnSupportChatLoggedOutClickContainer = btnSupportChatLoggedOutClickContainer;
    this.loginRegister = loginRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated view rather than the
    // parent, while a non-null parent is still used to build the root's layout params; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.layout_login_register, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginRegisterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // A lookup that comes back null breaks out of this block and skips every later lookup, so only
    // the first missing ID is reported; for example, with btn_login present and
    // btn_login_click_container absent, the message ends in
    // <package>:id/btn_login_click_container.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_click_container;
      FrameLayout btnLoginClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginClickContainer == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_register_click_container;
      FrameLayout btnRegisterClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterClickContainer == null) {
        break missingId;
      }

      id = R.id.btn_support_chat_logged_out;
      CustomButtonWithImageView btnSupportChatLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportChatLoggedOut == null) {
        break missingId;
      }

      id = R.id.btn_support_chat_logged_out_click_container;
      FrameLayout btnSupportChatLoggedOutClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportChatLoggedOutClickContainer == null) {
        break missingId;
      }

      // The root itself is the loginRegister view, so it is cast rather than looked up; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout loginRegister = (LinearLayout) rootView;

      return new LayoutLoginRegisterBinding((LinearLayout) rootView, btnLogin,
          btnLoginClickContainer, btnRegister, btnRegisterClickContainer, btnSupportChatLoggedOut,
          btnSupportChatLoggedOutClickContainer, loginRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
