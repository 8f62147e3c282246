/*
 * Gives a dialog typed access to its title and message texts, its complete and dismiss buttons,
 * and the container that holds them. Callers obtain an instance from inflate or bind. inflate only
 * creates the tree and optionally attaches it, leaving every id lookup to bind. bind resolves six
 * child views in declaration order and stops at the first missing one, throwing a
 * NullPointerException that carries its resource name.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class FragmentQualtricsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * rootLayout is looked up by the root_layout id among the root's descendants, so it is a
   * separate view from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentQualtricsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull AppCompatButton btnDismiss,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnDismiss = btnDismiss;
    this.buttonsContainer = buttonsContainer;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualtricsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualtricsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the dialog's own root whatever parent is
    // given; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_qualtrics_dialog, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualtricsDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The lookup covers only descendants of rootView, so a root that itself carries the
      // root_layout id does not satisfy this check.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every required view was found; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new FragmentQualtricsDialogBinding((LinearLayout) rootView, btnComplete, btnDismiss,
          buttonsContainer, rootLayout, tvMessage, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // tv_message but having tv_title reports tv_message, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
