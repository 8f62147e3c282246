/*
 * Binds the error_text layout, whose root is a single TextView, and exposes that view both as
 * rootView and as noPromotionsText. Either inflate overload passes the inflated view to bind,
 * which does no child lookups.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class ErrorTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView noPromotionsText;

  public ErrorTextBinding(@NonNull TextView rootView, @NonNull TextView noPromotionsText) {
    this.rootView = rootView;
    this.noPromotionsText = noPromotionsText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and adds to parent by hand only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.error_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorTextBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly here because, unlike the other bindings, no resource lookup
    // would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so noPromotionsText and rootView are the same object; a
    // root that is not a TextView throws ClassCastException.
    TextView noPromotionsText = (TextView) rootView;

    return new ErrorTextBinding((TextView) rootView, noPromotionsText);
  }
}
