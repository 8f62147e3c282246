/*
 * Holds typed references to the views of the dialog_rate_app_feedback layout, whose root is a
 * ConstraintLayout. inflate creates the layout, optionally attaches it, and passes the root to
 * bind. bind resolves five required children by ID and constructs the binding; the root itself is
 * stored as rootView without a lookup. If a child is missing, bind throws a NullPointerException
 * naming that child's resource.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogRateAppFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView symbolsCount;

  @NonNull
  public final TextView title;

  public DialogRateAppFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextInputEditText etFeedback,
      @NonNull MaterialButton submitButton, @NonNull TextView symbolsCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.etFeedback = etFeedback;
    this.submitButton = submitButton;
    this.symbolsCount = symbolsCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below so that bind always gets the inflated root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rate_app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups run in the order written and id is set before each one, so a break reports the first
    // missing view; for example, with et_feedback absent, the message names et_feedback even if
    // later views are also absent.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.symbols_count;
      TextView symbolsCount = ViewBindings.findChildViewById(rootView, id);
      if (symbolsCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogRateAppFeedbackBinding((ConstraintLayout) rootView, cancelButton, etFeedback,
          submitButton, symbolsCount, title);
    }
    // getResourceName yields the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
