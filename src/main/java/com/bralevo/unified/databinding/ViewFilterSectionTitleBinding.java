/*
 * Binds view_filter_section_title, whose root view is itself the title TextView, so the binding
 * has no children to look up. bind checks for null, casts the root and stores it in both fields.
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

public final class ViewFilterSectionTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, because bind passes the cast root as both
   * arguments.
   */
  @NonNull
  public final TextView title;

  public ViewFilterSectionTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSectionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView rootView_ = (TextView) rootView;
    return new ViewFilterSectionTitleBinding(rootView_, rootView_);
  }
}
