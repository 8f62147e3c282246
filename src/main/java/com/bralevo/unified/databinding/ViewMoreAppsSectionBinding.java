/*
 * Holds typed references to the more-apps section layout, rooted at a MoreAppsView with an
 * IndicatorView, a ViewPager and a title TextView beneath it. inflate builds the layout detached,
 * attaches it only on request, then calls bind. bind looks up the three children by id in order
 * and throws an exception naming the first one absent, so any binding it returns has every field
 * set.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bralevo.unified.R;
import com.bralevo.unified.main.moreapps.MoreAppsView;
import com.bralevo.unified.view.bannerview.IndicatorView;

public final class ViewMoreAppsSectionBinding implements ViewBinding {
  @NonNull
  public final MoreAppsView rootView;

  @NonNull
  public final IndicatorView moreAppsDots;

  @NonNull
  public final ViewPager moreAppsPager;

  @NonNull
  public final TextView sectionTitle;

  public ViewMoreAppsSectionBinding(@NonNull MoreAppsView rootView,
      @NonNull IndicatorView moreAppsDots, @NonNull ViewPager moreAppsPager,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.moreAppsDots = moreAppsDots;
    this.moreAppsPager = moreAppsPager;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public MoreAppsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreAppsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreAppsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_more_apps_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreAppsSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported.
    int id;
    // On a null lookup, break leaves id at that view. So if more_apps_pager is missing, the
    // message names it even when sectionTitle is missing too.
    missingId: {
      id = R.id.more_apps_dots;
      IndicatorView moreAppsDots = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsDots == null) {
        break missingId;
      }

      id = R.id.more_apps_pager;
      ViewPager moreAppsPager = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsPager == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MoreAppsView; any other root throws
      // ClassCastException.
      return new ViewMoreAppsSectionBinding((MoreAppsView) rootView, moreAppsDots, moreAppsPager,
          sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
