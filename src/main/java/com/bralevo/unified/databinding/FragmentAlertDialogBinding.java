/*
 * Binds the alert dialog layout: a ConstraintLayout root holding an icon, title and message text,
 * a scrolling message area, a web view, a list, a checkbox, a loading view, three buttons and
 * several containers. Instances come from bind, either directly or through the inflate methods,
 * which inflate fragment_alert_dialog first. bind resolves fifteen child views by id in a fixed
 * order and passes them to the constructor in that same order. The fields, the lookups and the
 * constructor parameters therefore have to be changed together.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.ProgressView;

public final class FragmentAlertDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final WebView contentWebview;

  @NonNull
  public final FrameLayout externalPagePopupWebViewContainer;

  @NonNull
  public final ProgressView loadingView;

  @NonNull
  public final ScrollView messageScrollview;

  @NonNull
  public final AppCompatTextView messageTextview;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton neutralButton;

  @NonNull
  public final AppCompatButton positiveButton;

  /**
   * Unlike rootView, this is a separate LinearLayout that bind finds by the root_layout id below
   * the ConstraintLayout root, so the two fields refer to different views.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvItemsList;

  @NonNull
  public final AppCompatTextView titleTextview;

  /**
   * Stores the views as given without checking them; only bind guarantees that each argument was
   * actually found in the tree.
   */
  public FragmentAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull LinearLayout buttonLayout,
      @NonNull AppCompatCheckBox checkbox, @NonNull FrameLayout contentLayout,
      @NonNull WebView contentWebview,
      @NonNull FrameLayout externalPagePopupWebViewContainer,
      @NonNull ProgressView loadingView, @NonNull ScrollView messageScrollview,
      @NonNull AppCompatTextView messageTextview, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton neutralButton, @NonNull AppCompatButton positiveButton,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvItemsList,
      @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.buttonLayout = buttonLayout;
    this.checkbox = checkbox;
    this.contentLayout = contentLayout;
    this.contentWebview = contentWebview;
    this.externalPagePopupWebViewContainer = externalPagePopupWebViewContainer;
    this.loadingView = loadingView;
    this.messageScrollview = messageScrollview;
    this.messageTextview = messageTextview;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.rootLayout = rootLayout;
    this.rvItemsList = rvItemsList;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for it; attaching is done by
    // hand below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step overwrites id before it searches, so at any break id names exactly the failed
    // lookup; if both checkbox and title_textview are absent, only checkbox is reported because
    // its check runs first.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_webview;
      WebView contentWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentWebview == null) {
        break missingId;
      }

      id = R.id.externalPagePopupWebViewContainer;
      FrameLayout externalPagePopupWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalPagePopupWebViewContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.message_scrollview;
      ScrollView messageScrollview = ViewBindings.findChildViewById(rootView, id);
      if (messageScrollview == null) {
        break missingId;
      }

      id = R.id.message_textview;
      AppCompatTextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      AppCompatButton neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv_items_list;
      RecyclerView rvItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsList == null) {
        break missingId;
      }

      id = R.id.title_textview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error below.
      return new FragmentAlertDialogBinding((ConstraintLayout) rootView, alertIcon, buttonLayout,
          checkbox, contentLayout, contentWebview, externalPagePopupWebViewContainer, loadingView,
          messageScrollview, messageTextview, negativeButton, neutralButton, positiveButton,
          rootLayout, rvItemsList, titleTextview);
    }
    // Resolves the numeric id left in id to its full resource name, so the exception text shows
    // which layout entry was missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
