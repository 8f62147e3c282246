/*
 * Collects the views of the toaster_message layout: the close and debug save buttons, an overlay,
 * a read-more label, the holder layout, and the toaster image and text. inflate builds the tree
 * and passes its root to bind. bind finds seven required children in a fixed order and throws on
 * the first one missing; it then casts the root to FrameLayout and hands everything to the
 * constructor. The binding only holds references and sets no listeners or content.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.dialogs.toaster.ToasterImageView;
import com.bralevo.unified.view.StickyButton;
import com.bralevo.unified.view.ToasterTextView;

public final class ToasterMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StickyButton closeButton;

  @NonNull
  public final Button debugSaveButton;

  /**
   * Typed as plain View, so any view class under postponed_overlay is accepted.
   */
  @NonNull
  public final View postponedOverlay;

  @NonNull
  public final TextView readMoreTextView;

  @NonNull
  public final RelativeLayout toasterHolder;

  @NonNull
  public final ToasterImageView toasterImage;

  @NonNull
  public final ToasterTextView toasterText;

  public ToasterMessageBinding(@NonNull FrameLayout rootView, @NonNull StickyButton closeButton,
      @NonNull Button debugSaveButton, @NonNull View postponedOverlay,
      @NonNull TextView readMoreTextView, @NonNull RelativeLayout toasterHolder,
      @NonNull ToasterImageView toasterImage, @NonNull ToasterTextView toasterText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.debugSaveButton = debugSaveButton;
    this.postponedOverlay = postponedOverlay;
    this.readMoreTextView = readMoreTextView;
    this.toasterHolder = toasterHolder;
    this.toasterImage = toasterImage;
    this.toasterText = toasterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToasterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToasterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it without attaching; addView below
    // attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.toaster_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToasterMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; if close_button through readMoreTextView are found but
    // toaster_holder is absent, id still holds R.id.toaster_holder at the break, and the message
    // names it.
    missingId: {
      id = R.id.close_button;
      // findChildViewById returns whatever type the assignment asks for, so a view under
      // close_button that is not a StickyButton throws ClassCastException here instead of taking
      // the missing-ID path.
      StickyButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.debug_save_button;
      Button debugSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSaveButton == null) {
        break missingId;
      }

      id = R.id.postponed_overlay;
      View postponedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (postponedOverlay == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      TextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.toaster_holder;
      RelativeLayout toasterHolder = ViewBindings.findChildViewById(rootView, id);
      if (toasterHolder == null) {
        break missingId;
      }

      id = R.id.toaster_image;
      ToasterImageView toasterImage = ViewBindings.findChildViewById(rootView, id);
      if (toasterImage == null) {
        break missingId;
      }

      id = R.id.toaster_text;
      ToasterTextView toasterText = ViewBindings.findChildViewById(rootView, id);
      if (toasterText == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups, so a missing child is reported before a
      // wrong root type.
      return new ToasterMessageBinding((FrameLayout) rootView, closeButton, debugSaveButton,
          postponedOverlay, readMoreTextView, toasterHolder, toasterImage, toasterText);
    }
    // getResourceName gives the full "package:type/entry" name, so the message shows a readable ID
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
