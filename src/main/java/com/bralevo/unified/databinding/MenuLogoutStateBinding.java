/*
 * Binds the menu_logout_state layout, holding its join-now and login buttons, its title text and
 * the root LinearLayout. inflate delegates to bind, which resolves the buttons and the title by id
 * in that order and throws a NullPointerException naming the first one absent. menuUserInfoLayout
 * is not looked up: it is the root itself, so it and rootView always reference the same object.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class MenuLogoutStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton joinNowBtn;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final LinearLayout menuUserInfoLayout;

  @NonNull
  public final TextView title;

  public MenuLogoutStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton joinNowBtn, @NonNull AppCompatButton loginBtn,
      @NonNull LinearLayout menuUserInfoLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.joinNowBtn = joinNowBtn;
    this.loginBtn = loginBtn;
    this.menuUserInfoLayout = menuUserInfoLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLogoutStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLogoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_logout_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLogoutStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run join_now_btn, login_btn, title, and the id variable keeps the last one tried,
      // so if both buttons exist but title does not, the error names id/title.
      id = R.id.join_now_btn;
      AppCompatButton joinNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinNowBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The root is taken for this field directly, so this step cannot reach the missing-id path
      // and leaves id untouched; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout menuUserInfoLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MenuLogoutStateBinding((LinearLayout) rootView, joinNowBtn, loginBtn,
          menuUserInfoLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
