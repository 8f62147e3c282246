/*
 * Binds the fragment_game_advisor layout, which pairs a TabLayout and a ViewPager with title,
 * close and hide-temporarily controls inside a RelativeLayout root. inflate creates the view tree,
 * and bind resolves eight required children in a fixed order, returning a binding only when all
 * eight exist. A missing child stops the search at once and raises a NullPointerException carrying
 * that child's resource name.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bralevo.unified.R;

public final class FragmentGameAdvisorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView hideTemporarilyButton;

  @NonNull
  public final TextView hideTemporarilyTextview;

  @NonNull
  public final TextView primaryTitleTextview;

  /**
   * rootLayout is a LinearLayout found below the RelativeLayout root and is distinct from
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final ViewPager viewpager;

  public FragmentGameAdvisorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeButton, @NonNull ImageView hideTemporarilyButton,
      @NonNull TextView hideTemporarilyTextview, @NonNull TextView primaryTitleTextview,
      @NonNull LinearLayout rootLayout, @NonNull TabLayout tablayout, @NonNull View topSeparator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.hideTemporarilyButton = hideTemporarilyButton;
    this.hideTemporarilyTextview = hideTemporarilyTextview;
    this.primaryTitleTextview = primaryTitleTextview;
    this.rootLayout = rootLayout;
    this.tablayout = tablayout;
    this.topSeparator = topSeparator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root; attachToParent then decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.fragment_game_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose descendants carry these eight IDs with compatible types.
   */
  @NonNull
  public static FragmentGameAdvisorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the error path always reports the lookup that just
      // failed.
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hide_temporarily_button;
      ImageView hideTemporarilyButton = ViewBindings.findChildViewById(rootView, id);
      if (hideTemporarilyButton == null) {
        break missingId;
      }

      id = R.id.hide_temporarily_textview;
      TextView hideTemporarilyTextview = ViewBindings.findChildViewById(rootView, id);
      if (hideTemporarilyTextview == null) {
        break missingId;
      }

      id = R.id.primary_title_textview;
      TextView primaryTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTitleTextview == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // If tablayout and viewpager were both missing, checking stops here and the message names
      // only tablayout.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root element type would throw
      // ClassCastException instead.
      return new FragmentGameAdvisorBinding((RelativeLayout) rootView, closeButton,
          hideTemporarilyButton, hideTemporarilyTextview, primaryTitleTextview, rootLayout,
          tablayout, topSeparator, viewpager);
    }
    // Resolves the numeric ID to its full resource name, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
