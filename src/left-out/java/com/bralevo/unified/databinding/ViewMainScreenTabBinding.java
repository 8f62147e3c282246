/*
 * Ties the view_main_screen_tab layout to a MainScreenTabView root, a separator view and a text
 * view; inflate hands the new tree to bind, which finds both children or throws.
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

import com.bralevo.unified.R;
import com.bralevo.unified.main.withtabs.MainScreenTabView;

public final class ViewMainScreenTabBinding implements ViewBinding {
  @NonNull
  public final MainScreenTabView rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView text1;

  public ViewMainScreenTabBinding(@NonNull MainScreenTabView rootView, @NonNull View separator,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.separator = separator;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public MainScreenTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainScreenTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives LayoutParams only; addView attaches it afterwards
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_main_screen_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainScreenTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.separator;
      // Typed as plain View, so a view of any type with this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // text1 comes from the platform's android.R ids, not the app's R; getResourceName below
      // resolves either kind.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MainScreenTabView, which is
      // checked only after both children are found.
      return new ViewMainScreenTabBinding((MainScreenTabView) rootView, separator, text1);
    }
    // id still holds whichever lookup failed first, with separator checked before text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
