/*
 * Binds the dialog_it_choose_mode layout: a FrameLayout root with ten required children, among
 * them two LinearLayout groups, three ImageViews and a RelativeLayout. inflate builds the tree and
 * hands its root to bind. bind looks each child up by id in a fixed order and throws on the first
 * one missing, so only a complete set reaches the constructor. The binding holds these references
 * and nothing else.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogItChooseModeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final LinearLayout bonusMode;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView freeSpinsIcon;

  @NonNull
  public final ImageView gameBonusIcon;

  @NonNull
  public final ImageView realMoneyIcon;

  @NonNull
  public final TextView realMoneyLabel;

  @NonNull
  public final LinearLayout realMoneyMode;

  /**
   * Typed as RelativeLayout, so a tree whose root_layout id sits on another view type fails with
   * ClassCastException at bind's assignment.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public DialogItChooseModeBinding(@NonNull FrameLayout rootView, @NonNull TextView bonusLabel,
      @NonNull LinearLayout bonusMode, @NonNull Button closeButton, @NonNull TextView dialogTitle,
      @NonNull ImageView freeSpinsIcon, @NonNull ImageView gameBonusIcon,
      @NonNull ImageView realMoneyIcon, @NonNull TextView realMoneyLabel,
      @NonNull LinearLayout realMoneyMode, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bonusLabel = bonusLabel;
    this.bonusMode = bonusMode;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.freeSpinsIcon = freeSpinsIcon;
    this.gameBonusIcon = gameBonusIcon;
    this.realMoneyIcon = realMoneyIcon;
    this.realMoneyLabel = realMoneyLabel;
    this.realMoneyMode = realMoneyMode;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout root's params are not resolved against any container until the
   * caller adds getRoot somewhere.
   */
  @NonNull
  public static DialogItChooseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root that bind needs; a non-null parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_it_choose_mode, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItChooseModeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    // Because the checks run in this order, a tree missing both close_button and root_layout
    // reports close_button.
    missingId: {
      id = R.id.bonusLabel;
      TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      id = R.id.bonusMode;
      LinearLayout bonusMode = ViewBindings.findChildViewById(rootView, id);
      if (bonusMode == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.freeSpinsIcon;
      ImageView freeSpinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinsIcon == null) {
        break missingId;
      }

      id = R.id.gameBonusIcon;
      ImageView gameBonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameBonusIcon == null) {
        break missingId;
      }

      id = R.id.realMoneyIcon;
      ImageView realMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (realMoneyIcon == null) {
        break missingId;
      }

      id = R.id.realMoneyLabel;
      TextView realMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (realMoneyLabel == null) {
        break missingId;
      }

      id = R.id.realMoneyMode;
      LinearLayout realMoneyMode = ViewBindings.findChildViewById(rootView, id);
      if (realMoneyMode == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new DialogItChooseModeBinding((FrameLayout) rootView, bonusLabel, bonusMode,
          closeButton, dialogTitle, freeSpinsIcon, gameBonusIcon, realMoneyIcon, realMoneyLabel,
          realMoneyMode, rootLayout);
    }
    // Converts the id of the first failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
