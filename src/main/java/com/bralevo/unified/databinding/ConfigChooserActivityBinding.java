/*
 * Binds the config_chooser_activity layout, a ConstraintLayout holding two spinners, brands and
 * environments, plus button4. Both inflate overloads create the layout and feed its root to bind.
 * bind resolves the children under the root and builds the binding only when all three exist.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ConfigChooserActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner brands;

  @NonNull
  public final Button button4;

  @NonNull
  public final Spinner environments;

  /**
   * Stores the views as given and checks nothing, unlike bind, so callers of this constructor must
   * pass non-null views themselves.
   */
  public ConfigChooserActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner brands,
      @NonNull Button button4, @NonNull Spinner environments) {
    this.rootView = rootView;
    this.brands = brands;
    this.button4 = button4;
    this.environments = environments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigChooserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.config_chooser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigChooserActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup also casts on assignment, so an element with this id that is not a Spinner
      // throws ClassCastException here.
      id = R.id.brands;
      Spinner brands = ViewBindings.findChildViewById(rootView, id);
      if (brands == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.environments;
      Spinner environments = ViewBindings.findChildViewById(rootView, id);
      if (environments == null) {
        break missingId;
      }

      return new ConfigChooserActivityBinding((ConstraintLayout) rootView, brands, button4,
          environments);
    }
    // Reached only through a break, with id still set to the lookup that returned null. For
    // example, a missing environments spinner yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
