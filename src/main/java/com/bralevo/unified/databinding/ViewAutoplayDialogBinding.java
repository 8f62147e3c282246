/*
 * Gathers the views of the autoplay dialog layout: title and labels, confirm and exit buttons,
 * loss and single-win inputs, two switches and two error labels. inflate builds the tree and
 * passes its root to bind. bind looks up twelve required children in a fixed order and throws
 * NullPointerException naming the first one absent. When all are found, the root, an alias of the
 * root and the twelve views go to the constructor in field order. The binding only holds
 * references; reading inputs or switch states is up to its users.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewAutoplayDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView autoplayTitle;

  @NonNull
  public final TextView autoplayWinLabel;

  @NonNull
  public final AppCompatButton comPtAutoplayBtnConfirm;

  @NonNull
  public final AppCompatButton comPtAutoplayBtnExit;

  @NonNull
  public final EditText comPtAutoplayLossEt;

  @NonNull
  public final EditText comPtAutoplaySingleWinEt;

  @NonNull
  public final SwitchCompat comPtAutoplaySingleWinSwitch;

  @NonNull
  public final SwitchCompat comPtAutoplayStopOnJackpot;

  @NonNull
  public final TextView comPtAutoplayStopOnJackpotLabel;

  /**
   * Not a child: bind fills this by casting rootView, so it is the same object as rootView under a
   * second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView stopLossLabel;

  @NonNull
  public final TextView viewAutoplayLossErrLabel;

  @NonNull
  public final TextView viewAutoplayWinErrLabel;

  /**
   * bind passes arguments in this order; several share a type (TextView, EditText, SwitchCompat),
   * so swapping two compiles but binds the wrong views.
   */
  public ViewAutoplayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoplayTitle, @NonNull TextView autoplayWinLabel,
      @NonNull AppCompatButton comPtAutoplayBtnConfirm,
      @NonNull AppCompatButton comPtAutoplayBtnExit, @NonNull EditText comPtAutoplayLossEt,
      @NonNull EditText comPtAutoplaySingleWinEt, @NonNull SwitchCompat comPtAutoplaySingleWinSwitch,
      @NonNull SwitchCompat comPtAutoplayStopOnJackpot,
      @NonNull TextView comPtAutoplayStopOnJackpotLabel, @NonNull LinearLayout rootLayout,
      @NonNull TextView stopLossLabel, @NonNull TextView viewAutoplayLossErrLabel,
      @NonNull TextView viewAutoplayWinErrLabel) {
    this.rootView = rootView;
    this.autoplayTitle = autoplayTitle;
    this.autoplayWinLabel = autoplayWinLabel;
    this.comPtAutoplayBtnConfirm = comPtAutoplayBtnConfirm;
    this.comPtAutoplayBtnExit = comPtAutoplayBtnExit;
    this.comPtAutoplayLossEt = comPtAutoplayLossEt;
    this.comPtAutoplaySingleWinEt = comPtAutoplaySingleWinEt;
    this.comPtAutoplaySingleWinSwitch = comPtAutoplaySingleWinSwitch;
    this.comPtAutoplayStopOnJackpot = comPtAutoplayStopOnJackpot;
    this.comPtAutoplayStopOnJackpotLabel = comPtAutoplayStopOnJackpotLabel;
    this.rootLayout = rootLayout;
    this.stopLossLabel = stopLossLabel;
    this.viewAutoplayLossErrLabel = viewAutoplayLossErrLabel;
    this.viewAutoplayWinErrLabel = viewAutoplayWinErrLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it without attaching; addView below
    // attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_autoplay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoplayDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the first four lookups succeed and com_pt_autoplay_loss_et is absent, the
    // break leaves id at R.id.com_pt_autoplay_loss_et, and the message is "Missing required view
    // with ID: " plus that ID's full resource name.
    missingId: {
      id = R.id.autoplay_title;
      TextView autoplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoplayTitle == null) {
        break missingId;
      }

      id = R.id.autoplay_win_label;
      TextView autoplayWinLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoplayWinLabel == null) {
        break missingId;
      }

      id = R.id.com_pt_autoplay_btn_confirm;
      // findChildViewById returns the type the assignment asks for, so a view under this ID that
      // is not an AppCompatButton throws ClassCastException here instead of the missing-ID error.
      AppCompatButton comPtAutoplayBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (comPtAutoplayBtnConfirm == null) {
        break missingId;
      }

      id = R.id.com_pt_autoplay_btn_exit;
      AppCompatButton comPtAutoplayBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (comPtAutoplayBtnExit == null) {
        break missingId;
      }

      id = R.id.com_pt_autoplay_loss_et;
      EditText comPtAutoplayLossEt = ViewBindings.findChildViewById(rootView, id);
      if (comPtAutoplayLossEt == null) {
        break missingId;
      }

      id = R.id.com_pt_autoplay_single_win_et;
      EditText comPtAutoplaySingleWinEt = ViewBindings.findChildViewById(rootView, id);
      if (comPtAutoplaySingleWinEt == null) {
        break missingId;
      }

      id = R.id.com_pt_autoplay_single_win_switch;
      // A framework Switch under this ID would fail the cast, because SwitchCompat is a separate
      // CompoundButton subclass, not a Switch.
      SwitchCompat comPtAutoplaySingleWinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (comPtAutoplaySingleWinSwitch == null) {
        break missingId;
      }

      id = R.id.com_pt_autoplay_stop_on_jackpot;
      SwitchCompat comPtAutoplayStopOnJackpot = ViewBindings.findChildViewById(rootView, id);
      if (comPtAutoplayStopOnJackpot == null) {
        break missingId;
      }

      id = R.id.com_pt_autoplay_stop_on_jackpot_label;
      TextView comPtAutoplayStopOnJackpotLabel = ViewBindings.findChildViewById(rootView, id);
      if (comPtAutoplayStopOnJackpotLabel == null) {
        break missingId;
      }

      // This cast runs after nine lookups succeed and before the last three, so a root that is not
      // a LinearLayout throws ClassCastException here, ahead of any missing stop_loss_label or
      // error label.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stop_loss_label;
      TextView stopLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLabel == null) {
        break missingId;
      }

      id = R.id.view_autoplay_loss_err_label;
      TextView viewAutoplayLossErrLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoplayLossErrLabel == null) {
        break missingId;
      }

      id = R.id.view_autoplay_win_err_label;
      TextView viewAutoplayWinErrLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoplayWinErrLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; by this point it cannot fail, since the
      // same cast already passed above.
      return new ViewAutoplayDialogBinding((LinearLayout) rootView, autoplayTitle, autoplayWinLabel,
          comPtAutoplayBtnConfirm, comPtAutoplayBtnExit, comPtAutoplayLossEt,
          comPtAutoplaySingleWinEt, comPtAutoplaySingleWinSwitch, comPtAutoplayStopOnJackpot,
          comPtAutoplayStopOnJackpotLabel, rootLayout, stopLossLabel, viewAutoplayLossErrLabel,
          viewAutoplayWinErrLabel);
    }
    // getResourceName gives the full "package:type/entry" name, so the message shows a readable ID
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
