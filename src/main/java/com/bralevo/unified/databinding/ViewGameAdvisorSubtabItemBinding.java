/*
 * Ties the view_game_advisor_subtab_item layout to a GameAdvisorSubTabItemView root, an arrow
 * ImageView and a TextView. inflate builds the tree, and bind finds both children in order and
 * casts the root last. Any missing child ends in an exception that names it.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.gameadvisor.view.GameAdvisorSubTabItemView;

public final class ViewGameAdvisorSubtabItemBinding implements ViewBinding {
  @NonNull
  public final GameAdvisorSubTabItemView rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView textTextview;

  /**
   * Keeps the three views as passed; bind is the path that finds them under one root.
   */
  public ViewGameAdvisorSubtabItemBinding(@NonNull GameAdvisorSubTabItemView rootView,
      @NonNull ImageView arrowView, @NonNull TextView textTextview) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.textTextview = textTextview;
  }

  @Override
  @NonNull
  public GameAdvisorSubTabItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameAdvisorSubtabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameAdvisorSubtabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends LayoutParams; when attachToParent is true,
    // addView attaches the view, so parent must not be null.
    View root = inflater.inflate(R.layout.view_game_advisor_subtab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameAdvisorSubtabItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // arrow_view is checked before text_textview, so if both are missing the message names
    // arrow_view.
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.text_textview;
      TextView textTextview = ViewBindings.findChildViewById(rootView, id);
      if (textTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // GameAdvisorSubTabItemView.
      return new ViewGameAdvisorSubtabItemBinding((GameAdvisorSubTabItemView) rootView, arrowView,
          textTextview);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
