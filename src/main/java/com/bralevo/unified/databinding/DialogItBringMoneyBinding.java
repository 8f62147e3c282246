/*
 * Wraps the inflated dialog_it_bring_money layout so callers get typed references to its thirteen
 * required child views instead of repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds every child by id, stops at the first one that is
 * absent, and only a complete set reaches the constructor. A binding holds these references and no
 * other state, and getRoot returns the view to put on screen.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

/**
 * Every field is public and final and is set once by the constructor, so a binding keeps pointing
 * at the views of the tree it was bound to.
 */
public final class DialogItBringMoneyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView alreadyBrought;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final FrameLayout bringToGameContainer;

  @NonNull
  public final TextView bringToGameLabel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView codeDate;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView lastParticipationCode;

  @NonNull
  public final ImageView modeIcon;

  /**
   * rootLayout is found by id below the root, so it is a different object from rootView, which is
   * the FrameLayout root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView yourBalance;

  public DialogItBringMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alreadyBrought, @NonNull TextView balanceLabel,
      @NonNull FrameLayout bringToGameContainer, @NonNull TextView bringToGameLabel,
      @NonNull Button cancelButton, @NonNull TextView codeDate, @NonNull Button confirmButton,
      @NonNull TextView dialogTitle, @NonNull TextView lastParticipationCode,
      @NonNull ImageView modeIcon, @NonNull LinearLayout rootLayout, @NonNull SeekBar seekBar,
      @NonNull TextView yourBalance) {
    this.rootView = rootView;
    this.alreadyBrought = alreadyBrought;
    this.balanceLabel = balanceLabel;
    this.bringToGameContainer = bringToGameContainer;
    this.bringToGameLabel = bringToGameLabel;
    this.cancelButton = cancelButton;
    this.codeDate = codeDate;
    this.confirmButton = confirmButton;
    this.dialogTitle = dialogTitle;
    this.lastParticipationCode = lastParticipationCode;
    this.modeIcon = modeIcon;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.yourBalance = yourBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters on the layout's root are not
   * resolved against any container.
   */
  @NonNull
  public static DialogItBringMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItBringMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the call returns the
    // layout's own root, which bind needs, rather than the parent. The parent is still used to
    // build that root's layout params.
    View root = inflater.inflate(R.layout.dialog_it_bring_money, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItBringMoneyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups search the views below rootView in this fixed order, so when several ids are absent
    // the message names the first one. For example, a tree lacking both seekBar and yourBalance
    // reports seekBar.
    missingId: {
      id = R.id.alreadyBrought;
      TextView alreadyBrought = ViewBindings.findChildViewById(rootView, id);
      if (alreadyBrought == null) {
        break missingId;
      }

      id = R.id.balance_label;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.bringToGameContainer;
      FrameLayout bringToGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (bringToGameContainer == null) {
        break missingId;
      }

      id = R.id.bring_to_game_label;
      TextView bringToGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bringToGameLabel == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.codeDate;
      TextView codeDate = ViewBindings.findChildViewById(rootView, id);
      if (codeDate == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.lastParticipationCode;
      TextView lastParticipationCode = ViewBindings.findChildViewById(rootView, id);
      if (lastParticipationCode == null) {
        break missingId;
      }

      id = R.id.mode_icon;
      ImageView modeIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.yourBalance;
      TextView yourBalance = ViewBindings.findChildViewById(rootView, id);
      if (yourBalance == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other type throws
      // ClassCastException here, after all thirteen lookups have succeeded.
      return new DialogItBringMoneyBinding((FrameLayout) rootView, alreadyBrought, balanceLabel,
          bringToGameContainer, bringToGameLabel, cancelButton, codeDate, confirmButton, dialogTitle,
          lastParticipationCode, modeIcon, rootLayout, seekBar, yourBalance);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
