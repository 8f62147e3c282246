/*
 * Binds the menu_simple_button layout, giving typed access to its icon, its text and its root
 * LinearLayout. The inflate overloads produce the root view and hand it to bind, which requires
 * both children and reports the first absent one by resource name.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class MenuSimpleButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView menuButtonIcon;

  @NonNull
  public final TextView menuButtonText;

  public MenuSimpleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuButtonIcon, @NonNull TextView menuButtonText) {
    this.rootView = rootView;
    this.menuButtonIcon = menuButtonIcon;
    this.menuButtonText = menuButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below so the
    // returned root is the inflated view. A true attachToParent with a null parent throws
    // NullPointerException, because addView is then called on null.
    View root = inflater.inflate(R.layout.menu_simple_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSimpleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the text, so if both are missing the exception names
      // menuButtonIcon.
      id = R.id.menuButtonIcon;
      ImageView menuButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonIcon == null) {
        break missingId;
      }

      id = R.id.menuButtonText;
      TextView menuButtonText = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonText == null) {
        break missingId;
      }

      return new MenuSimpleButtonBinding((LinearLayout) rootView, menuButtonIcon, menuButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
