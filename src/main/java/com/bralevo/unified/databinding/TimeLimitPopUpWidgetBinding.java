/*
 * Wraps the views of the time_limit_pop_up_widget layout in one object, so callers reach its icon,
 * text, spinner and two buttons without doing their own lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up five required children by ID and throws on
 * the first one it cannot find; otherwise it hands them, with the root, to the constructor. Fields
 * are final and set only by the constructor, so a binding never changes which views it points at.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class TimeLimitPopUpWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView displayType;

  @NonNull
  public final Button extendBtn;

  @NonNull
  public final TextView popupText;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by looking up a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final Button toLobbyBtn;

  public TimeLimitPopUpWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView displayType,
      @NonNull Button extendBtn, @NonNull TextView popupText, @NonNull LinearLayout rootLayout,
      @NonNull Spinner spinnerTime, @NonNull Button toLobbyBtn) {
    this.rootView = rootView;
    this.displayType = displayType;
    this.extendBtn = extendBtn;
    this.popupText = popupText;
    this.rootLayout = rootLayout;
    this.spinnerTime = spinnerTime;
    this.toLobbyBtn = toLobbyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLimitPopUpWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLimitPopUpWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, because attaching happens
    // below; so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.time_limit_pop_up_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLimitPopUpWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found; with display_type present and extend_btn absent, the message names extend_btn.
    missingId: {
      id = R.id.display_type;
      ImageView displayType = ViewBindings.findChildViewById(rootView, id);
      if (displayType == null) {
        break missingId;
      }

      id = R.id.extend_btn;
      Button extendBtn = ViewBindings.findChildViewById(rootView, id);
      if (extendBtn == null) {
        break missingId;
      }

      id = R.id.popup_text;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      // This cast runs after the first three lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException before spinner_time is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.spinner_time;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.to_lobby_btn;
      Button toLobbyBtn = ViewBindings.findChildViewById(rootView, id);
      if (toLobbyBtn == null) {
        break missingId;
      }

      return new TimeLimitPopUpWidgetBinding((LinearLayout) rootView, displayType, extendBtn,
          popupText, rootLayout, spinnerTime, toLobbyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
