/*
 * Binds the title header layout, a lone TextView that serves as both root and title, so bind needs
 * no child lookups and only checks for null and casts.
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

public final class HeaderViewTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * bind sets this to the same TextView as rootView, so text changes through either field affect
   * one view.
   */
  @NonNull
  public final TextView headerTitle;

  public HeaderViewTitleBinding(@NonNull TextView rootView, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.header_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewTitleBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because casting null would succeed and store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView headerTitle = (TextView) rootView;

    return new HeaderViewTitleBinding((TextView) rootView, headerTitle);
  }
}
