/*
 * Binds the fragment_xenia_games_dialog layout, a RelativeLayout root holding a close button and a
 * WebView, to typed fields. inflate builds the layout and hands the root to bind, which looks up
 * the button and then the WebView and throws naming the first one missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class FragmentXeniaGamesDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCloseDev;

  @NonNull
  public final WebView webView;

  public FragmentXeniaGamesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCloseDev, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCloseDev = btnCloseDev;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXeniaGamesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXeniaGamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a view is added to it only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_xenia_games_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXeniaGamesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close_dev;
      AppCompatButton btnCloseDev = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDev == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentXeniaGamesDialogBinding((RelativeLayout) rootView, btnCloseDev, webView);
    }
    // Reached only through a break, with id holding the btn_close_dev or webView id, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
