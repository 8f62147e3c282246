/*
 * Binds the dialog_validation_by_2fa_token layout and holds its RelativeLayout root plus ten
 * children as final fields: two buttons, a LinearLayout container, a code edit field, a checkbox
 * and five text views. The two inflate overloads inflate the layout and pass it to bind, which can
 * also take a view that is already inflated. bind looks up every child in declaration order and
 * builds the binding only when all ten are found. The first missing child ends the lookups, and
 * its resource name goes into a NullPointerException.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogValidationBy2faTokenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatCheckBox trustDeviceCheckbox;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtResendCode;

  @NonNull
  public final AppCompatTextView txtResendCodeTimer;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * All eleven arguments are positional, and five of them share the AppCompatTextView type, so a
   * swapped pair still compiles but binds the wrong text views; bind passes them in field
   * declaration order.
   */
  public DialogValidationBy2faTokenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull LinearLayout container, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatCheckBox trustDeviceCheckbox, @NonNull AppCompatTextView txtError,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtResendCode,
      @NonNull AppCompatTextView txtResendCodeTimer, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.container = container;
    this.editCode = editCode;
    this.trustDeviceCheckbox = trustDeviceCheckbox;
    this.txtError = txtError;
    this.txtMessage = txtMessage;
    this.txtResendCode = txtResendCode;
    this.txtResendCodeTimer = txtResendCodeTimer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidationBy2faTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidationBy2faTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout params without adding the view twice; the
    // manual addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_validation_by_2fa_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidationBy2faTokenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Worked case: if txt_error is missing, the first five lookups succeed, the sixth breaks with
    // id equal to R.id.txt_error, and txt_message through txt_title are never searched, so the
    // error names only the first missing view.
    missingId: {
      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // The lookup result is assigned to AppCompatEditText, so the view under R.id.edit_code must
      // be that type or a subclass, or this line throws ClassCastException.
      AppCompatEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.trust_device_checkbox;
      AppCompatCheckBox trustDeviceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceCheckbox == null) {
        break missingId;
      }

      id = R.id.txt_error;
      AppCompatTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_message;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_resend_code;
      AppCompatTextView txtResendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtResendCode == null) {
        break missingId;
      }

      id = R.id.txt_resend_code_timer;
      AppCompatTextView txtResendCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtResendCodeTimer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new DialogValidationBy2faTokenBinding((RelativeLayout) rootView, btnNegative,
          btnPositive, container, editCode, trustDeviceCheckbox, txtError, txtMessage, txtResendCode,
          txtResendCodeTimer, txtTitle);
    }
    // getResourceName turns the failing id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
