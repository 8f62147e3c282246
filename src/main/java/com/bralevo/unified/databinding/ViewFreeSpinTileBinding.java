/*
 * Binds the view_free_spin_tile layout, a LinearLayout root with four TextViews, to typed fields.
 * Either inflate overload builds the layout and calls bind. bind looks up the four TextViews in
 * order and throws naming the first absent one, so a returned binding never holds null views.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewFreeSpinTileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView spinText;

  @NonNull
  public final TextView spinWeightText;

  @NonNull
  public final TextView spinsAmountText;

  @NonNull
  public final TextView xText;

  public ViewFreeSpinTileBinding(@NonNull LinearLayout rootView, @NonNull TextView spinText,
      @NonNull TextView spinWeightText, @NonNull TextView spinsAmountText,
      @NonNull TextView xText) {
    this.rootView = rootView;
    this.spinText = spinText;
    this.spinWeightText = spinWeightText;
    this.spinsAmountText = spinsAmountText;
    this.xText = xText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeSpinTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeSpinTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the tile's own root; adding it to parent, which
    // must then be non-null, is done only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_free_spin_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeSpinTileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, and id holds the ID being
    // searched; e.g. it is R.id.x_text when the first three TextViews exist and only x_text is
    // missing.
    missingId: {
      id = R.id.spin_text;
      TextView spinText = ViewBindings.findChildViewById(rootView, id);
      if (spinText == null) {
        break missingId;
      }

      id = R.id.spin_weight_text;
      TextView spinWeightText = ViewBindings.findChildViewById(rootView, id);
      if (spinWeightText == null) {
        break missingId;
      }

      id = R.id.spins_amount_text;
      TextView spinsAmountText = ViewBindings.findChildViewById(rootView, id);
      if (spinsAmountText == null) {
        break missingId;
      }

      id = R.id.x_text;
      TextView xText = ViewBindings.findChildViewById(rootView, id);
      if (xText == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root that has every child but
      // is not a LinearLayout fails here with ClassCastException.
      return new ViewFreeSpinTileBinding((LinearLayout) rootView, spinText, spinWeightText,
          spinsAmountText, xText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
