/*
 * Ties the view_game_advisor_tab layout to a GameAdvisorTabView root, an arrow ImageView and a
 * TextView with the platform text1 id. inflate builds the tree, and bind looks up both children
 * before casting the root. A missing child throws instead of returning a binding.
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
import com.bralevo.unified.gameadvisor.view.GameAdvisorTabView;

public final class ViewGameAdvisorTabBinding implements ViewBinding {
  @NonNull
  public final GameAdvisorTabView rootView;

  @NonNull
  public final ImageView arrowImageview;

  @NonNull
  public final TextView text1;

  public ViewGameAdvisorTabBinding(@NonNull GameAdvisorTabView rootView,
      @NonNull ImageView arrowImageview, @NonNull TextView text1) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public GameAdvisorTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameAdvisorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameAdvisorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only gives LayoutParams; addView attaches it afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_game_advisor_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameAdvisorTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // Checked first, so when both children are missing only arrow_imageview is named.
      id = R.id.arrow_imageview;
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      // Uses the framework's android.R.id.text1 rather than an app id; getResourceName below can
      // resolve that id too.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException if it is not a GameAdvisorTabView.
      return new ViewGameAdvisorTabBinding((GameAdvisorTabView) rootView, arrowImageview, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
