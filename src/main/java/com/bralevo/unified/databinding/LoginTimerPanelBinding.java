/*
 * Binds the login timer panel layout, a LinearLayout root holding clock and login timer images and
 * texts, one further image, and two separator views, and exposes each as a final field. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds seven children by id
 * and takes the panel field from the root itself. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class LoginTimerPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClockTime;

  @NonNull
  public final ImageView ivDga;

  @NonNull
  public final ImageView ivLoginTimer;

  @NonNull
  public final LinearLayout llLoginTimerPanel;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvLoginTimer;

  public LoginTimerPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClockTime,
      @NonNull ImageView ivDga, @NonNull ImageView ivLoginTimer,
      @NonNull LinearLayout llLoginTimerPanel, @NonNull View separator1, @NonNull View separator2,
      @NonNull TextView tvClockTime, @NonNull TextView tvLoginTimer) {
    this.rootView = rootView;
    this.ivClockTime = ivClockTime;
    this.ivDga = ivDga;
    this.ivLoginTimer = ivLoginTimer;
    this.llLoginTimerPanel = llLoginTimerPanel;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvClockTime = tvClockTime;
    this.tvLoginTimer = tvLoginTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTimerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTimerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView step below calls parent, so it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_timer_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTimerPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Of the eight view fields, only seven come from lookups. The panel field is the root itself,
    // so only those seven ids can end up in the exception message, each reached only if every
    // earlier lookup succeeded.
    missingId: {
      id = R.id.iv_clock_time;
      ImageView ivClockTime = ViewBindings.findChildViewById(rootView, id);
      if (ivClockTime == null) {
        break missingId;
      }

      id = R.id.iv_dga;
      ImageView ivDga = ViewBindings.findChildViewById(rootView, id);
      if (ivDga == null) {
        break missingId;
      }

      id = R.id.iv_login_timer;
      ImageView ivLoginTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTimer == null) {
        break missingId;
      }

      // This cast sits between the third and fourth lookups. If the first three ids are found but
      // the root is not a LinearLayout, ClassCastException is thrown here before separator_1 and
      // later ids are searched.
      LinearLayout llLoginTimerPanel = (LinearLayout) rootView;

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_login_timer;
      TextView tvLoginTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTimer == null) {
        break missingId;
      }

      // rootView and llLoginTimerPanel end up as the same LinearLayout object.
      return new LoginTimerPanelBinding((LinearLayout) rootView, ivClockTime, ivDga, ivLoginTimer,
          llLoginTimerPanel, separator1, separator2, tvClockTime, tvLoginTimer);
    }
    // The full resource name of the last id tried, for example the one for tv_login_timer when
    // only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
