/*
 * Binds the banner_recycler layout, whose root is a BannerRecyclerView, to four required children:
 * a frame container, a button, a title text and a title bar. Both inflate overloads go through
 * bind. bind looks up each child by ID in a fixed order, then either returns a binding holding all
 * four or throws with the resource name of the first ID it could not find. Every field is final,
 * so a binding keeps the views found at bind time.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.bannerrecycler.BannerRecyclerView;

public final class BannerRecyclerBinding implements ViewBinding {
  @NonNull
  public final BannerRecyclerView rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button more;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final LinearLayout titleBar;

  public BannerRecyclerBinding(@NonNull BannerRecyclerView rootView,
      @NonNull FrameLayout bannerContainer, @NonNull Button more,
      @NonNull TextView promotionTitle, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.more = more;
    this.promotionTitle = promotionTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public BannerRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params derived from parent without attaching
    // it, and inflate returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.banner_recycler, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRecyclerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      // The lookup order decides which ID the error names. If banner_container and titleBar are
      // both absent, the message names banner_container, because the block is left at the first
      // failed check.
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.more;
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // BannerRecyclerView throws ClassCastException rather than the missing-view error.
      return new BannerRecyclerBinding((BannerRecyclerView) rootView, bannerContainer, more,
          promotionTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
