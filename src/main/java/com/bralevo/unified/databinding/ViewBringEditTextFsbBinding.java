/*
 * Binds a layout made of a single EditText, which serves as both the root and the bringToGame
 * field. bind only checks for null and casts, and the inflate overloads create the layout and
 * route it through bind.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class ViewBringEditTextFsbBinding implements ViewBinding {
  @NonNull
  public final EditText rootView;

  /**
   * The same object as rootView when built by bind; there are no child views to look up.
   */
  @NonNull
  public final EditText bringToGame;

  public ViewBringEditTextFsbBinding(@NonNull EditText rootView, @NonNull EditText bringToGame) {
    this.rootView = rootView;
    this.bringToGame = bringToGame;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBringEditTextFsbBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an EditText.
    EditText bringToGame = (EditText) rootView;

    return new ViewBringEditTextFsbBinding((EditText) rootView, bringToGame);
  }

  @NonNull
  public static ViewBringEditTextFsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBringEditTextFsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bring_edit_text_fsb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
