/*
 * Gives typed, direct access to the views of the fragment_web_login layout: a header, two
 * FrameLayout containers, a retry button with its text and container, a background view and a
 * loading view. The inflate methods build the layout and pass its root to bind, and bind can also
 * be called on a tree inflated elsewhere. bind resolves the eight children by id in a fixed order
 * and throws on the first one it cannot find, so a binding it returns never holds a null view. The
 * root must be a RelativeLayout because bind casts it without a check.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LoadingView;

public final class FragmentWebLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final FrameLayout loginWebViewContainer;

  @NonNull
  public final FrameLayout popupWebViewContainer;

  @NonNull
  public final Button retry;

  @NonNull
  public final LinearLayout retryContainer;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final View screenBackground;

  @NonNull
  public final LoadingView webLoginLoadingView;

  /**
   * Stores the views as passed with no null check; only bind verifies that each one was found.
   */
  public FragmentWebLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderViewImpl headerView, @NonNull FrameLayout loginWebViewContainer,
      @NonNull FrameLayout popupWebViewContainer, @NonNull Button retry,
      @NonNull LinearLayout retryContainer, @NonNull TextView retryText,
      @NonNull View screenBackground, @NonNull LoadingView webLoginLoadingView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.loginWebViewContainer = loginWebViewContainer;
    this.popupWebViewContainer = popupWebViewContainer;
    this.retry = retry;
    this.retryContainer = retryContainer;
    this.retryText = retryText;
    this.screenBackground = screenBackground;
    this.webLoginLoadingView = webLoginLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach false still sizes the root with the parent's
    // layout params. It also returns the layout root itself rather than the parent, which is what
    // bind must receive, so attaching is done by hand afterward. parent must not be null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_web_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the first view not
    // found; when several views are absent, the order of these lookups decides which one is named.
    missingId: {
      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.loginWebViewContainer;
      FrameLayout loginWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginWebViewContainer == null) {
        break missingId;
      }

      id = R.id.popupWebViewContainer;
      FrameLayout popupWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupWebViewContainer == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retryContainer;
      LinearLayout retryContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryContainer == null) {
        break missingId;
      }

      id = R.id.retryText;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.screen_background;
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      id = R.id.webLoginLoadingView;
      LoadingView webLoginLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (webLoginLoadingView == null) {
        break missingId;
      }

      return new FragmentWebLoginBinding((RelativeLayout) rootView, headerView,
          loginWebViewContainer, popupWebViewContainer, retry, retryContainer, retryText,
          screenBackground, webLoginLoadingView);
    }
    // getResourceName gives the full package:type/entry name, so a missing header yields a message
    // ending in id/header_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
