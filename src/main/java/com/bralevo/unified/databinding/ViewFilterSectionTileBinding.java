/*
 * Binds view_filter_section_tile: a LinearLayout root holding an IndicatorView named dots and a
 * WrapViewPager named pager. The inflate overloads create the layout and delegate to bind. bind
 * resolves dots before pager and returns a binding with both, or throws a NullPointerException
 * that names the first missing id.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.main.gamelist.filters.WrapViewPager;
import com.bralevo.unified.view.bannerview.IndicatorView;

public final class ViewFilterSectionTileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IndicatorView dots;

  @NonNull
  public final WrapViewPager pager;

  public ViewFilterSectionTileBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView dots, @NonNull WrapViewPager pager) {
    this.rootView = rootView;
    this.dots = dots;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSectionTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterSectionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root. The parent, if any,
    // only shapes its layout params until addView runs.
    View root = inflater.inflate(R.layout.view_filter_section_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSectionTileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if dots is found and pager is not, the exception names
    // pager.
    missingId: {
      id = R.id.dots;
      IndicatorView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.pager;
      WrapViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ViewFilterSectionTileBinding((LinearLayout) rootView, dots, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
