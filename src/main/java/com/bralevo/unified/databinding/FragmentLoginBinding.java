/*
 * Holds typed references to the views of the fragment_login layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads create the view tree and end in
 * bind, and bind can also be handed a root inflated elsewhere. bind looks up all 28 required child
 * views in a fixed order and builds the object only when every one is found. Otherwise it throws,
 * naming the first id it could not find. All fields are final and set once in the constructor, so
 * a binding keeps pointing at the views of the one tree it was built from.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LoadingView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root it receives to RelativeLayout,
   * so the layout file's top element has to stay that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView biometricIv;

  @NonNull
  public final TextView biometricLogin;

  @NonNull
  public final LinearLayout biometricLoginSwitcher;

  @NonNull
  public final SwitchCompat biometricSwitch;

  @NonNull
  public final AppCompatButton btnCsLiveChat;

  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final AppCompatButton btnJoinNow;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFitToPlay;

  @NonNull
  public final ImageView imgRememberMe;

  @NonNull
  public final LinearLayout layoutFitToPlay;

  @NonNull
  public final LoadingView loginLoadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatEditText passwordField;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Declared as plain View, so any view class carrying the screen_background id satisfies the
   * lookup.
   */
  @NonNull
  public final View screenBackground;

  @NonNull
  public final TextView txtFitToPayError;

  @NonNull
  public final TextView txtFitToPlay;

  @NonNull
  public final TextView txtLoginError;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtRememberMe;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final AppCompatEditText usernameField;

  public FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView biometricIv,
      @NonNull TextView biometricLogin, @NonNull LinearLayout biometricLoginSwitcher,
      @NonNull SwitchCompat biometricSwitch, @NonNull AppCompatButton btnCsLiveChat,
      @NonNull AppCompatButton btnForgotPassword, @NonNull AppCompatButton btnJoinNow,
      @NonNull AppCompatButton btnLogin, @NonNull LinearLayout controlsContainer,
      @NonNull FooterBarLayout footer, @NonNull HeaderViewImpl headerView,
      @NonNull ImageView imgClose, @NonNull ImageView imgFitToPlay, @NonNull ImageView imgRememberMe,
      @NonNull LinearLayout layoutFitToPlay, @NonNull LoadingView loginLoadingView,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatEditText passwordField,
      @NonNull TextInputLayout passwordLayout, @NonNull View screenBackground,
      @NonNull TextView txtFitToPayError, @NonNull TextView txtFitToPlay,
      @NonNull TextView txtLoginError, @NonNull TextView txtPassword,
      @NonNull TextView txtRememberMe, @NonNull TextView txtTitle, @NonNull TextView txtUsername,
      @NonNull AppCompatEditText usernameField) {
    this.rootView = rootView;
    this.biometricIv = biometricIv;
    this.biometricLogin = biometricLogin;
    this.biometricLoginSwitcher = biometricLoginSwitcher;
    this.biometricSwitch = biometricSwitch;
    this.btnCsLiveChat = btnCsLiveChat;
    this.btnForgotPassword = btnForgotPassword;
    this.btnJoinNow = btnJoinNow;
    this.btnLogin = btnLogin;
    this.controlsContainer = controlsContainer;
    this.footer = footer;
    this.headerView = headerView;
    this.imgClose = imgClose;
    this.imgFitToPlay = imgFitToPlay;
    this.imgRememberMe = imgRememberMe;
    this.layoutFitToPlay = layoutFitToPlay;
    this.loginLoadingView = loginLoadingView;
    this.nestedScrollView = nestedScrollView;
    this.passwordField = passwordField;
    this.passwordLayout = passwordLayout;
    this.screenBackground = screenBackground;
    this.txtFitToPayError = txtFitToPayError;
    this.txtFitToPlay = txtFitToPlay;
    this.txtLoginError = txtLoginError;
    this.txtPassword = txtPassword;
    this.txtRememberMe = txtRememberMe;
    this.txtTitle = txtTitle;
    this.txtUsername = txtUsername;
    this.usernameField = usernameField;
  }

  /**
   * Returns the same object that was passed to bind, so when built through inflate it is the newly
   * inflated layout root, attached or not depending on the call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to resolve against
   * and nothing is attached. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return this layout's own root rather than
    // parent, while a non-null parent still supplies layout params for it. bind needs that root,
    // since with true the returned view would be parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching by hand after inflation lets the same root be both added to parent and bound
    // below.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here. When attachToParent was true, the root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Each view is found under rootView by its id and assigned to its declared field type. A found
   * view whose class differs from that type fails with ClassCastException at its own lookup, not
   * with the missing-id error.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the remaining
    // lookups and the constructor call, so control falls through to the throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap. If both btn_login and footer
      // were absent, the error would name btn_login, because its check comes first and footer is
      // never searched.
      id = R.id.biometric_iv;
      ImageView biometricIv = ViewBindings.findChildViewById(rootView, id);
      if (biometricIv == null) {
        break missingId;
      }

      id = R.id.biometric_login;
      TextView biometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (biometricLogin == null) {
        break missingId;
      }

      id = R.id.biometric_login_switcher;
      LinearLayout biometricLoginSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoginSwitcher == null) {
        break missingId;
      }

      id = R.id.biometric_switch;
      SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.btn_cs_live_chat;
      AppCompatButton btnCsLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (btnCsLiveChat == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      AppCompatButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_join_now;
      AppCompatButton btnJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNow == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.controls_container;
      LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterBarLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_fit_to_play;
      ImageView imgFitToPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgFitToPlay == null) {
        break missingId;
      }

      id = R.id.img_remember_me;
      ImageView imgRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (imgRememberMe == null) {
        break missingId;
      }

      id = R.id.layout_fit_to_play;
      LinearLayout layoutFitToPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutFitToPlay == null) {
        break missingId;
      }

      id = R.id.login_loading_view;
      LoadingView loginLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.password_field;
      AppCompatEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.screen_background;
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      id = R.id.txt_fit_to_pay_error;
      TextView txtFitToPayError = ViewBindings.findChildViewById(rootView, id);
      if (txtFitToPayError == null) {
        break missingId;
      }

      id = R.id.txt_fit_to_play;
      TextView txtFitToPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtFitToPlay == null) {
        break missingId;
      }

      id = R.id.txt_login_error;
      TextView txtLoginError = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginError == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_remember_me;
      TextView txtRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (txtRememberMe == null) {
        break missingId;
      }

      // This id resource is named txtTitle, not in the underscored form of its neighbours, so a
      // search for txt_title would not match it.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.username_field;
      AppCompatEditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, biometricIv, biometricLogin,
          biometricLoginSwitcher, biometricSwitch, btnCsLiveChat, btnForgotPassword, btnJoinNow,
          btnLogin, controlsContainer, footer, headerView, imgClose, imgFitToPlay, imgRememberMe,
          layoutFitToPlay, loginLoadingView, nestedScrollView, passwordField, passwordLayout,
          screenBackground, txtFitToPayError, txtFitToPlay, txtLoginError, txtPassword,
          txtRememberMe, txtTitle, txtUsername, usernameField);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null or a partial binding. A layout
    // that lost a required view therefore fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
