/*
 * Binds the certification_activity layout, a LinearLayoutCompat holding a code input field, an
 * error text and a proceed button. inflate builds the view tree and passes its root to bind. bind
 * resolves the three children in order and returns a binding only when all of them are present,
 * after which callers reach the views through the public fields.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class CertificationActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText codeInputField;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final Button proceed;

  /**
   * Performs no checks of its own; only the bind path guarantees that every field is non-null.
   */
  public CertificationActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText codeInputField, @NonNull TextView errorMsg, @NonNull Button proceed) {
    this.rootView = rootView;
    this.codeInputField = codeInputField;
    this.errorMsg = errorMsg;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing, only the first one, starting
    // with code_input_field, is named in the exception.
    missingId: {
      id = R.id.code_input_field;
      EditText codeInputField = ViewBindings.findChildViewById(rootView, id);
      if (codeInputField == null) {
        break missingId;
      }

      id = R.id.error_msg;
      // The declared type is TextView, so any TextView subclass, such as a Button, carrying this
      // id would also be accepted.
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      return new CertificationActivityBinding((LinearLayoutCompat) rootView, codeInputField,
          errorMsg, proceed);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
