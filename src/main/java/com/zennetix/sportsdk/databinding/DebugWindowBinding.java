/*
 * Holds typed references to the views of the debug_window layout, whose root is a ScrollView.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and hands the
 * root to bind. bind looks up six required children by ID in a fixed order. A missing child stops
 * the lookup and raises a NullPointerException with that child's resource name.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;

public final class DebugWindowBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final Button forceCrash;

  /**
   * Read from a layout ID whose name differs from this field's name, so search by the ID, not by
   * the field name, when editing the layout.
   */
  @NonNull
  public final TextView velveTecVersion;

  @NonNull
  public final Button sendLogs;

  @NonNull
  public final Button showCurrentUrl;

  @NonNull
  public final Button showRateDialog;

  public DebugWindowBinding(@NonNull ScrollView rootView, @NonNull TextView deviceId,
      @NonNull Button forceCrash, @NonNull TextView velveTecVersion, @NonNull Button sendLogs,
      @NonNull Button showCurrentUrl, @NonNull Button showRateDialog) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.forceCrash = forceCrash;
    this.velveTecVersion = velveTecVersion;
    this.sendLogs = sendLogs;
    this.showCurrentUrl = showCurrentUrl;
    this.showRateDialog = showRateDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.debug_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugWindowBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Example: if force_crash is missing, deviceId has already been found, id holds force_crash's
    // ID, and the message names it.
    missingId: {
      id = R.id.device_id;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.force_crash;
      Button forceCrash = ViewBindings.findChildViewById(rootView, id);
      if (forceCrash == null) {
        break missingId;
      }

      id = R.id.geo_comply_version;
      TextView velveTecVersion = ViewBindings.findChildViewById(rootView, id);
      if (velveTecVersion == null) {
        break missingId;
      }

      id = R.id.send_logs;
      Button sendLogs = ViewBindings.findChildViewById(rootView, id);
      if (sendLogs == null) {
        break missingId;
      }

      id = R.id.show_current_url;
      Button showCurrentUrl = ViewBindings.findChildViewById(rootView, id);
      if (showCurrentUrl == null) {
        break missingId;
      }

      id = R.id.show_rate_dialog;
      Button showRateDialog = ViewBindings.findChildViewById(rootView, id);
      if (showRateDialog == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout root other than ScrollView throws
      // ClassCastException.
      return new DebugWindowBinding((ScrollView) rootView, deviceId, forceCrash, velveTecVersion,
          sendLogs, showCurrentUrl, showRateDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
