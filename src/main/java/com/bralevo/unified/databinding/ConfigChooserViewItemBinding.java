/*
 * Binds config_chooser_view_item, a ConstraintLayout row showing a configuration's name and path
 * in two text views. The no-parent inflate overload delegates to the three-argument one, which can
 * add the row to a parent. Both finish in bind, which needs both text views.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ConfigChooserViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView configName;

  @NonNull
  public final TextView configPath;

  public ConfigChooserViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configName, @NonNull TextView configPath) {
    this.rootView = rootView;
    this.configName = configName;
    this.configPath = configPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigChooserViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigChooserViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false and adding the row manually means the binding's root is always
    // the inflated row, never the parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.config_chooser_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigChooserViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name is looked up before the path, so if both are missing the error names config_name.
      id = R.id.config_name;
      TextView configName = ViewBindings.findChildViewById(rootView, id);
      if (configName == null) {
        break missingId;
      }

      id = R.id.config_path;
      TextView configPath = ViewBindings.findChildViewById(rootView, id);
      if (configPath == null) {
        break missingId;
      }

      // The root is cast last, so a row whose root is not a ConstraintLayout throws
      // ClassCastException even when both text views exist.
      return new ConfigChooserViewItemBinding((ConstraintLayout) rootView, configName, configPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
