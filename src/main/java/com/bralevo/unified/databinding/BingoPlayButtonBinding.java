/*
 * Binds bingo_play_button, a layout that is a single TextView, so there is nothing to look up:
 * bind only rejects null and casts the root.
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

public final class BingoPlayButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView playButton;

  public BingoPlayButtonBinding(@NonNull TextView rootView, @NonNull TextView playButton) {
    this.rootView = rootView;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BingoPlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BingoPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, and
    // inflate returns the root itself.
    View root = inflater.inflate(R.layout.bingo_play_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BingoPlayButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // playButton is the root cast a second time, so both fields refer to the same TextView.
    TextView playButton = (TextView) rootView;

    return new BingoPlayButtonBinding((TextView) rootView, playButton);
  }
}
