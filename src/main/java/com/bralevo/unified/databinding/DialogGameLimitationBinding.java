/*
 * Binds the dialog_game_limitation layout, whose root is a LinearLayout. inflate creates the view
 * tree and passes it to bind, which checks fifteen required ids below the root in a fixed order.
 * bind also exposes the root itself a second time as rootLayout. The binding holds two buttons, an
 * EditText, three Spinners, label and error TextViews, and an ImageView, all as final fields. The
 * first absent id ends binding with a NullPointerException naming it, and a root that is not a
 * LinearLayout fails a cast partway through.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogGameLimitationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText editLoss;

  @NonNull
  public final TextView gamblingNoticeIntervalLabel;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView lossLimitError;

  @NonNull
  public final TextView lossLimitLabel;

  /**
   * Same object as rootView; bind fills both from the one cast root, so either field can be used.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView selfExclusionLabel;

  @NonNull
  public final ImageView selfexclusionCheckBox;

  @NonNull
  public final Spinner sessionTimer;

  @NonNull
  public final TextView sessionTimerError;

  @NonNull
  public final TextView sessionTimerLabel;

  @NonNull
  public final Spinner spinnerInterval;

  @NonNull
  public final Spinner spinnerSelfExclusion;

  /**
   * Stores the arguments without checks; bind passes the root for both rootView and rootLayout,
   * but a direct caller may pass different views.
   */
  public DialogGameLimitationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView dialogTitle, @NonNull EditText editLoss,
      @NonNull TextView gamblingNoticeIntervalLabel, @NonNull LinearLayout linearLayout2,
      @NonNull TextView lossLimitError, @NonNull TextView lossLimitLabel,
      @NonNull LinearLayout rootLayout, @NonNull TextView selfExclusionLabel,
      @NonNull ImageView selfexclusionCheckBox, @NonNull Spinner sessionTimer,
      @NonNull TextView sessionTimerError, @NonNull TextView sessionTimerLabel,
      @NonNull Spinner spinnerInterval, @NonNull Spinner spinnerSelfExclusion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogTitle = dialogTitle;
    this.editLoss = editLoss;
    this.gamblingNoticeIntervalLabel = gamblingNoticeIntervalLabel;
    this.linearLayout2 = linearLayout2;
    this.lossLimitError = lossLimitError;
    this.lossLimitLabel = lossLimitLabel;
    this.rootLayout = rootLayout;
    this.selfExclusionLabel = selfExclusionLabel;
    this.selfexclusionCheckBox = selfexclusionCheckBox;
    this.sessionTimer = sessionTimer;
    this.sessionTimerError = sessionTimerError;
    this.sessionTimerLabel = sessionTimerLabel;
    this.spinnerInterval = spinnerInterval;
    this.spinnerSelfExclusion = spinnerSelfExclusion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameLimitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameLimitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, so bind sees the LinearLayout
    // and not the parent; a given parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_game_limitation, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameLimitationBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so the message after the block names the
    // first missing view in this order.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_loss;
      // The lookup's generic result is cast at assignment, so a view under edit_loss that is not
      // an EditText throws ClassCastException instead of breaking out.
      EditText editLoss = ViewBindings.findChildViewById(rootView, id);
      if (editLoss == null) {
        break missingId;
      }

      id = R.id.gambling_notice_interval_label;
      TextView gamblingNoticeIntervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (gamblingNoticeIntervalLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loss_limit_error;
      TextView lossLimitError = ViewBindings.findChildViewById(rootView, id);
      if (lossLimitError == null) {
        break missingId;
      }

      id = R.id.loss_limit_label;
      TextView lossLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (lossLimitLabel == null) {
        break missingId;
      }

      // Not a lookup: id is not reassigned here, and the cast runs only after the first eight
      // lookups succeed. Example: a FrameLayout root with btn_cancel through loss_limit_label
      // present throws ClassCastException here before self_exclusion_label is checked, whereas a
      // missing btn_ok stops earlier with the NullPointerException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.self_exclusion_label;
      TextView selfExclusionLabel = ViewBindings.findChildViewById(rootView, id);
      if (selfExclusionLabel == null) {
        break missingId;
      }

      id = R.id.selfexclusionCheckBox;
      ImageView selfexclusionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selfexclusionCheckBox == null) {
        break missingId;
      }

      id = R.id.session_timer;
      Spinner sessionTimer = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimer == null) {
        break missingId;
      }

      id = R.id.session_timer_error;
      TextView sessionTimerError = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimerError == null) {
        break missingId;
      }

      id = R.id.session_timer_label;
      TextView sessionTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimerLabel == null) {
        break missingId;
      }

      id = R.id.spinner_interval;
      Spinner spinnerInterval = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInterval == null) {
        break missingId;
      }

      id = R.id.spinner_self_exclusion;
      Spinner spinnerSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelfExclusion == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so getRoot and the
      // rootLayout field return the same view.
      return new DialogGameLimitationBinding(rootLayout, btnCancel, btnOk, dialogTitle, editLoss,
          gamblingNoticeIntervalLabel, linearLayout2, lossLimitError, lossLimitLabel, rootLayout,
          selfExclusionLabel, selfexclusionCheckBox, sessionTimer, sessionTimerError,
          sessionTimerLabel, spinnerInterval, spinnerSelfExclusion);
    }
    // Example: if every id up to session_timer is found but session_timer_error is absent, id
    // holds R.id.session_timer_error and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
