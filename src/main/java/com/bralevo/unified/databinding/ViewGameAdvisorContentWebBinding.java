/*
 * Ties the view_game_advisor_content_web layout to a GameAdvisorWebView root and the WebView under
 * the webview id; inflate creates the tree and bind finds that one child or throws.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.gameadvisor.view.GameAdvisorWebView;

public final class ViewGameAdvisorContentWebBinding implements ViewBinding {
  @NonNull
  public final GameAdvisorWebView rootView;

  @NonNull
  public final WebView webview;

  public ViewGameAdvisorContentWebBinding(@NonNull GameAdvisorWebView rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public GameAdvisorWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameAdvisorContentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameAdvisorContentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent just supplies LayoutParams; addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_game_advisor_content_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameAdvisorContentWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.webview;
      // The lookup result is cast to WebView on assignment, so the view with this id must be a
      // WebView or ClassCastException follows.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView itself must be a GameAdvisorWebView; this cast is checked only after the webview
      // child is found.
      return new ViewGameAdvisorContentWebBinding((GameAdvisorWebView) rootView, webview);
    }
    // id is always R.id.webview here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
