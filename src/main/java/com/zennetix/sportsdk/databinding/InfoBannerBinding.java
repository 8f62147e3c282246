/*
 * Binds the info_banner layout. The inflate overloads build the tree and pass its root to bind,
 * which looks up the card and its text by id and stores them with the root. infoBanner is taken
 * from the root by a cast rather than by a lookup, so it and rootView hold the same object.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class InfoBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoBanner;

  @NonNull
  public final MaterialCardView infoBannerCard;

  @NonNull
  public final MaterialTextView infoBannerText;

  public InfoBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout infoBanner,
      @NonNull MaterialCardView infoBannerCard, @NonNull MaterialTextView infoBannerText) {
    this.rootView = rootView;
    this.infoBanner = infoBanner;
    this.infoBannerCard = infoBannerCard;
    this.infoBannerText = infoBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here. When attachToParent is true, the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view check can run.
      ConstraintLayout infoBanner = (ConstraintLayout) rootView;

      // If the card is missing, the text is never searched, and the error names info_banner_card.
      id = R.id.info_banner_card;
      MaterialCardView infoBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerCard == null) {
        break missingId;
      }

      id = R.id.info_banner_text;
      MaterialTextView infoBannerText = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerText == null) {
        break missingId;
      }

      return new InfoBannerBinding((ConstraintLayout) rootView, infoBanner, infoBannerCard,
          infoBannerText);
    }
    // Reached only by a break. id still holds the failing lookup's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
