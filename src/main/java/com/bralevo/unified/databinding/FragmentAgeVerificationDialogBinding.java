/*
 * Wraps the inflated age verification dialog layout, keeping its FrameLayout root, two close
 * buttons and a fragment container in final fields. The two inflate methods both end in bind, and
 * bind can also be called on a view tree the caller already has. bind looks up each of the three
 * children by id and builds the binding only when all of them exist. The binding keeps no other
 * state, so each instance refers to exactly one inflated view tree.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class FragmentAgeVerificationDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnCloseDev;

  @NonNull
  public final FragmentContainerView container;

  public FragmentAgeVerificationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnCloseDev,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseDev = btnCloseDev;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // leaves the view detached so that attaching is decided here; attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_age_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeVerificationDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_dev;
      AppCompatButton btnCloseDev = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDev == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentAgeVerificationDialogBinding((FrameLayout) rootView, btnClose,
          btnCloseDev, container);
    }
    // id still holds the lookup that returned null: if btn_close is found but btn_close_dev is
    // not, this resolves the name of btn_close_dev in Android's package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
