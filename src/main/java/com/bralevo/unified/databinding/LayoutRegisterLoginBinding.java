/*
 * Turns the register/login layout into a holder of typed view references. Either inflate builds
 * the view tree and forwards it to bind, or a caller passes an already built root straight to
 * bind. bind resolves six child IDs in a fixed order and stops at the first one that is absent.
 * Otherwise it builds the binding in one constructor call, so every field is set once and none is
 * null. The root doubles as the loginRegister container.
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

/**
 * Same views as {@link LayoutLoginRegisterBinding}, bound to layout_register_login.
 */
public final class LayoutRegisterLoginBinding implements ViewBinding {

  /**
   * Same object as loginRegister; getRoot returns it.
   */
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

  @NonNull
  public final LinearLayout loginRegister;

  /**
   * Stores the references as given; bind calls this only after every lookup has succeeded.
   */
  public LayoutRegisterLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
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
  public static LayoutRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller can add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the inflated root as the return value of
    // inflater.inflate, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_register_login, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The block's last statement returns, so control leaves it without returning only through a
    // break; each break lands on the error path below with id set to the view that was not found.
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

      // No lookup is needed for the container because it is the root; the cast throws
      // ClassCastException for any other root type.
      LinearLayout loginRegister = (LinearLayout) rootView;

      return new LayoutRegisterLoginBinding((LinearLayout) rootView, btnLogin,
                                            btnLoginClickContainer, btnRegister, btnRegisterClickContainer, btnSupportChatLoggedOut,
                                            btnSupportChatLoggedOutClickContainer, loginRegister);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing btn_register
    // yields a message ending in <package>:id/btn_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
