/*
 * Binds the footer_bingo layout, whose root is a FooterBarLayout with no named children, so the
 * binding holds only that root. inflate builds the tree and passes it to bind, which null-checks
 * and casts it.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;

public final class FooterBingoBinding implements ViewBinding {
  @NonNull
  public final FooterBarLayout rootView;

  public FooterBingoBinding(@NonNull FooterBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FooterBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBingoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBingoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false
    // leaves attaching to the explicit addView below, so it happens only when asked.
    View root = inflater.inflate(R.layout.footer_bingo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBingoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterBingoBinding((FooterBarLayout) rootView);
  }
}
