/*
 * Binds a layout whose only bound view is its GameItemView root, so the binding holds no child
 * references; inflate builds the tree and bind checks and casts the root.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.view.GameItemView;

public final class ViewGameItemDefaultBinding implements ViewBinding {
  @NonNull
  public final GameItemView rootView;

  public ViewGameItemDefaultBinding(@NonNull GameItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GameItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_game_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameItemDefaultBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null would succeed, so without this check
    // a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGameItemDefaultBinding((GameItemView) rootView);
  }
}
