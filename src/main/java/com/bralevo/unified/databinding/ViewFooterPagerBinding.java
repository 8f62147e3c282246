/*
 * Binds the view_footer_pager layout, whose root is a FooterPagerView, to typed references for its
 * start and end image views and its ViewPager. inflate creates the layout and passes the root to
 * bind. bind looks up the three children in order and throws with the name of the first one it
 * cannot find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bralevo.unified.R;
import com.bralevo.unified.footer.pager.FooterPagerView;

public final class ViewFooterPagerBinding implements ViewBinding {
  @NonNull
  public final FooterPagerView rootView;

  @NonNull
  public final AppCompatImageView endImageview;

  @NonNull
  public final AppCompatImageView startImageview;

  @NonNull
  public final ViewPager viewpager;

  public ViewFooterPagerBinding(@NonNull FooterPagerView rootView,
      @NonNull AppCompatImageView endImageview, @NonNull AppCompatImageView startImageview,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.endImageview = endImageview;
    this.startImageview = startImageview;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FooterPagerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately so that bind gets
    // the FooterPagerView root and not the parent.
    View root = inflater.inflate(R.layout.view_footer_pager, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed, e.g.
    // R.id.viewpager when both image views exist but the pager does not.
    missingId: {
      id = R.id.end_imageview;
      AppCompatImageView endImageview = ViewBindings.findChildViewById(rootView, id);
      if (endImageview == null) {
        break missingId;
      }

      id = R.id.start_imageview;
      AppCompatImageView startImageview = ViewBindings.findChildViewById(rootView, id);
      if (startImageview == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of any other type raises
      // ClassCastException here.
      return new ViewFooterPagerBinding((FooterPagerView) rootView, endImageview, startImageview,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
