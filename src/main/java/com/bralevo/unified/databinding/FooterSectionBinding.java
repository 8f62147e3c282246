/*
 * Binds footer_section, whose root FooterBarLayout is exposed both as rootView and as footer;
 * inflate builds the tree, bind null-checks and casts it, and getRoot hands back the root.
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

public final class FooterSectionBinding implements ViewBinding {
  @NonNull
  public final FooterBarLayout rootView;

  /**
   * Same object as rootView, assigned from the one view bind receives.
   */
  @NonNull
  public final FooterBarLayout footer;

  public FooterSectionBinding(@NonNull FooterBarLayout rootView, @NonNull FooterBarLayout footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FooterBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSectionBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and produce a binding whose fields are
    // null; rejecting it here reports the argument by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FooterBarLayout footer = (FooterBarLayout) rootView;

    return new FooterSectionBinding((FooterBarLayout) rootView, footer);
  }
}
