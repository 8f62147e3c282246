/*
 * Binds the rate-app dialog: a title, a message, a close button and five star images inside a
 * stars container, all under a RelativeLayout root. inflate creates the view tree, and bind then
 * walks ten required ids from close_button to title_textview. It builds the holder only when every
 * one of them is found. A missing id stops the walk at that point with a NullPointerException
 * naming it, so the ids after it are never checked.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class FragmentRateAppDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatTextView messageTextview;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The stars are five separate fields rather than an array. Code that treats them as a row must
   * list them itself; each field matches the id with the same number, star_1 to star_5.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  /**
   * The LinearLayout found by the stars_layout id; bind only checks that it exists and does not
   * check that the five stars sit inside it.
   */
  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final AppCompatTextView titleTextview;

  public FragmentRateAppDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton closeButton, @NonNull AppCompatTextView messageTextview,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatImageView star1,
      @NonNull AppCompatImageView star2, @NonNull AppCompatImageView star3,
      @NonNull AppCompatImageView star4, @NonNull AppCompatImageView star5,
      @NonNull LinearLayout starsLayout, @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.messageTextview = messageTextview;
    this.rootLayout = rootLayout;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsLayout = starsLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from becoming the returned view, so bind receives the
    // dialog's own root and can search beneath it.
    View root = inflater.inflate(R.layout.fragment_rate_app_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it
      // unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close_button;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message_textview;
      AppCompatTextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Stars are checked from star_1 upward. If star_3 and star_4 are both absent, the break at
      // star_3 means star_4 is never looked up and the error names star_3.
      id = R.id.star_1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // The container is checked only after all five stars, so a layout missing both a star and
      // stars_layout reports the star.
      id = R.id.stars_layout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views; the root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new FragmentRateAppDialogBinding((RelativeLayout) rootView, closeButton, messageTextview,
          rootLayout, star1, star2, star3, star4, star5, starsLayout, titleTextview);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, such as the
    // package name followed by :id/close_button when the close button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
