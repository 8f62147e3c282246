/*
 * Wraps the activity_single_app layout: a ConstraintLayout root with a loading view, an icon,
 * title and description texts, a next-button text view, a scroll view and two linear containers.
 * The inflate overloads inflate the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind looks up eight child views by ID and throws a NullPointerException naming the
 * first one it cannot find. The root is exposed twice, as rootView and as root.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.LoadingView;

public final class ActivitySingleAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView nextBtn;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topContainer;

  public ActivitySingleAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull LoadingView loadingView, @NonNull TextView nextBtn,
      @NonNull ConstraintLayout root, @NonNull ScrollView scrollContent, @NonNull TextView title,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.loadingView = loadingView;
    this.nextBtn = nextBtn;
    this.root = root;
    this.scrollContent = scrollContent;
    this.title = title;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleAppBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the next_btn value and this step cannot break out of
      // the block. A root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as root, so getRoot() and the root
      // field return the same view.
      return new ActivitySingleAppBinding((ConstraintLayout) rootView, container, description,
          icon, loadingView, nextBtn, root, scrollContent, title, topContainer);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message shows
    // the layout's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
