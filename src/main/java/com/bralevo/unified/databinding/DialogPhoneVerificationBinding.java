/*
 * Binds dialog_phone_verification, whose root is a ScrollView, to its eleven required children,
 * among them an EditText, three Buttons and a TimerProgressView from this app's view package.
 * inflate passes the inflated root to bind. bind looks up each child by id in a fixed order and
 * throws on the first one missing, and only then runs the constructor. The binding holds only
 * these view references.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.TimerProgressView;

public final class DialogPhoneVerificationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonResend;

  /**
   * Typed as TextView, not Button, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView buttonSupport;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final EditText inputCode;

  /**
   * bind's generic lookup casts to TimerProgressView, so the view with id progress must be of that
   * class or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final TimerProgressView progress;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescription2;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textTitle;

  public DialogPhoneVerificationBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue, @NonNull Button buttonResend,
      @NonNull TextView buttonSupport, @NonNull FrameLayout containerProgress,
      @NonNull EditText inputCode, @NonNull TimerProgressView progress,
      @NonNull TextView textDescription, @NonNull TextView textDescription2,
      @NonNull TextView textError, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.buttonResend = buttonResend;
    this.buttonSupport = buttonSupport;
    this.containerProgress = containerProgress;
    this.inputCode = inputCode;
    this.progress = progress;
    this.textDescription = textDescription;
    this.textDescription2 = textDescription2;
    this.textError = textError;
    this.textTitle = textTitle;
  }

  /**
   * Returns the ScrollView with its own type, so callers need no cast to use ScrollView members.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params stay unresolved until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.dialog_phone_verification, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneVerificationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run below rootView in this order, so a tree lacking both input_code and text_error
    // reports input_code.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_resend;
      Button buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.button_support;
      TextView buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.container_progress;
      FrameLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.progress;
      TimerProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_description_2;
      TextView textDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textDescription2 == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root throws ClassCastException here after all
      // lookups pass.
      return new DialogPhoneVerificationBinding((ScrollView) rootView, buttonCancel, buttonContinue,
          buttonResend, buttonSupport, containerProgress, inputCode, progress, textDescription,
          textDescription2, textError, textTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
