/*
 * Binds the quick PIN login layout: a title, error text, a pin layout, forgot and cancel buttons,
 * and an included PIN entry section wrapped in its own QuickPinEdittextBinding. The inflate
 * overloads end in bind, which looks up each child by id in order and throws, naming the resource,
 * at the first one it cannot find. The included section is located as a plain view and then handed
 * to QuickPinEdittextBinding.bind, so this binding holds another binding object as one of its
 * fields. The root ConstraintLayout is stored twice, as rootView and as quickPinFragment.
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

public final class FragmentQuickPinLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pinErrorText;

  @NonNull
  public final MaterialButton pinForgotButton;

  @NonNull
  public final ConstraintLayout pinLayout;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final MaterialButton pinViewCancelButton;

  /**
   * A nested binding for the included PIN entry layout rather than a view; its own children are
   * reached through this object.
   */
  @NonNull
  public final QuickPinEdittextBinding quickPinEdittext;

  /**
   * The same object as rootView; bind assigns it from the root and does not look it up separately.
   */
  @NonNull
  public final ConstraintLayout quickPinFragment;

  public FragmentQuickPinLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pinErrorText, @NonNull MaterialButton pinForgotButton,
      @NonNull ConstraintLayout pinLayout, @NonNull TextView pinTitle,
      @NonNull MaterialButton pinViewCancelButton, @NonNull QuickPinEdittextBinding quickPinEdittext,
      @NonNull ConstraintLayout quickPinFragment) {
    this.rootView = rootView;
    this.pinErrorText = pinErrorText;
    this.pinForgotButton = pinForgotButton;
    this.pinLayout = pinLayout;
    this.pinTitle = pinTitle;
    this.pinViewCancelButton = pinViewCancelButton;
    this.quickPinEdittext = quickPinEdittext;
    this.quickPinFragment = quickPinFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickPinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quick_pin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickPinLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out with id naming that view, so later views, including the nested
    // PIN entry binding, are never touched.
    missingId: {
      id = R.id.pin_error_text;
      TextView pinErrorText = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorText == null) {
        break missingId;
      }

      id = R.id.pin_forgot_button;
      MaterialButton pinForgotButton = ViewBindings.findChildViewById(rootView, id);
      if (pinForgotButton == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      ConstraintLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      id = R.id.pin_view_cancel_button;
      MaterialButton pinViewCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (pinViewCancelButton == null) {
        break missingId;
      }

      id = R.id.quick_pin_edittext;
      // Looked up only as a View because its typed children are resolved by the nested binding's
      // bind call below.
      View quickPinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (quickPinEdittext == null) {
        break missingId;
      }
      // The nested binding is built from the found view; any check it makes on its own children
      // runs inside that call.
      QuickPinEdittextBinding binding_quickPinEdittext = QuickPinEdittextBinding.bind(quickPinEdittext);

      // The root is reused instead of searched for, since the child lookup searches beneath
      // rootView.
      ConstraintLayout quickPinFragment = (ConstraintLayout) rootView;

      return new FragmentQuickPinLoginBinding((ConstraintLayout) rootView, pinErrorText,
          pinForgotButton, pinLayout, pinTitle, pinViewCancelButton, binding_quickPinEdittext,
          quickPinFragment);
    }
    // id holds the last id assigned before the break, for example R.id.pin_layout when the earlier
    // three lookups succeed and that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
