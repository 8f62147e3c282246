/*
 * Binds the view_game_management_controls layout, whose LinearLayout root holds buttons, a seek
 * bar with its label and value texts, a SwitchCompat and its label. inflate builds the tree and
 * hands it to bind, which looks up each child by id and throws on the first required one that is
 * missing. One container is looked up without that check, so its field may be null, and the
 * controls field is the root itself rather than a child.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewGameManagementControlsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button clearSelectionButton;

  /**
   * Always the same object as rootView, since bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView gameLimitLabel;

  @NonNull
  public final SeekBar gameLimitSeekBar;

  @NonNull
  public final TextView gameLimitValue;

  @NonNull
  public final TextView onlyWifiLabel;

  @NonNull
  public final Button selectButton;

  /**
   * The only field that may be null: bind stores whatever its lookup returns, so code using it
   * must test for null.
   */
  @Nullable
  public final LinearLayout wifiOptionContainer;

  @NonNull
  public final SwitchCompat wifiSwitch;

  public ViewGameManagementControlsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull Button clearSelectionButton,
      @NonNull LinearLayout controls, @NonNull Button deleteButton,
      @NonNull TextView gameLimitLabel, @NonNull SeekBar gameLimitSeekBar,
      @NonNull TextView gameLimitValue, @NonNull TextView onlyWifiLabel,
      @NonNull Button selectButton, @Nullable LinearLayout wifiOptionContainer,
      @NonNull SwitchCompat wifiSwitch) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.clearSelectionButton = clearSelectionButton;
    this.controls = controls;
    this.deleteButton = deleteButton;
    this.gameLimitLabel = gameLimitLabel;
    this.gameLimitSeekBar = gameLimitSeekBar;
    this.gameLimitValue = gameLimitValue;
    this.onlyWifiLabel = onlyWifiLabel;
    this.selectButton = selectButton;
    this.wifiOptionContainer = wifiOptionContainer;
    this.wifiSwitch = wifiSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameManagementControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameManagementControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself afterwards; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_game_management_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required lookups follow one pattern: set id, look up, break on null. The message after the
   * block therefore names the first missing required view.
   */
  @NonNull
  public static ViewGameManagementControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.clearSelectionButton;
      Button clearSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectionButton == null) {
        break missingId;
      }

      // The root doubles as controls, so there is no lookup to fail here; the cast throws
      // ClassCastException if the root is not a LinearLayout, before the later lookups run.
      LinearLayout controls = (LinearLayout) rootView;

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.gameLimitLabel;
      TextView gameLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameLimitLabel == null) {
        break missingId;
      }

      id = R.id.gameLimitSeekBar;
      SeekBar gameLimitSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (gameLimitSeekBar == null) {
        break missingId;
      }

      id = R.id.gameLimitValue;
      TextView gameLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (gameLimitValue == null) {
        break missingId;
      }

      id = R.id.onlyWifiLabel;
      TextView onlyWifiLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlyWifiLabel == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Optional: this container is absent in some layout variants
      LinearLayout wifiOptionContainer = ViewBindings.findChildViewById(rootView,
          R.id.wifi_option_container);

      // id must be set again here because the optional lookup above never assigned it; without
      // this, a missing wifiSwitch would be reported under the selectButton id.
      id = R.id.wifiSwitch;
      SwitchCompat wifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch == null) {
        break missingId;
      }

      return new ViewGameManagementControlsBinding((LinearLayout) rootView, buttonsContainer,
          clearSelectionButton, controls, deleteButton, gameLimitLabel, gameLimitSeekBar,
          gameLimitValue, onlyWifiLabel, selectButton, wifiOptionContainer, wifiSwitch);
    }
    // Reached only after a break, so id holds a required id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
