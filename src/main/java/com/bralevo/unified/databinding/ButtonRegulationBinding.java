/*
 * Wraps the button_regulation layout, whose root view is itself the AppCompatImageView, so the
 * binding holds no child views.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class ButtonRegulationBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public ButtonRegulationBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The view is added below only on request, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.button_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRegulationBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check reports the argument by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a view of any other class throws ClassCastException.
    return new ButtonRegulationBinding((AppCompatImageView) rootView);
  }
}
