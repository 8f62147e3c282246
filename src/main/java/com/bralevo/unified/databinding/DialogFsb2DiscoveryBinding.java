/*
 * Binds the dialog_fsb2_discovery layout: it inflates the layout or takes an already inflated
 * root, finds nine required child views by id, and holds them in final fields together with the
 * FrameLayout root. Both inflate overloads end in bind, and bind is the only path here that checks
 * each view exists before the constructor runs. A missing view stops binding with a
 * NullPointerException naming its id. A root that is not a FrameLayout fails the cast.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogFsb2DiscoveryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageview;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final FrameLayout freeSpinBottomPanel;

  @NonNull
  public final ImageView freeSpinImageview;

  @NonNull
  public final FrameLayout freeSpinTopPanel;

  @NonNull
  public final TextView freeSpinsText;

  @NonNull
  public final TextView noFreeSpinsText;

  /**
   * Stores the arguments as given, without checks; only bind guarantees that each one was found
   * under the root.
   */
  public DialogFsb2DiscoveryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageview, @NonNull TextView closeText,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout dialogContent,
      @NonNull FrameLayout freeSpinBottomPanel, @NonNull ImageView freeSpinImageview,
      @NonNull FrameLayout freeSpinTopPanel, @NonNull TextView freeSpinsText,
      @NonNull TextView noFreeSpinsText) {
    this.rootView = rootView;
    this.closeImageview = closeImageview;
    this.closeText = closeText;
    this.contentLayout = contentLayout;
    this.dialogContent = dialogContent;
    this.freeSpinBottomPanel = freeSpinBottomPanel;
    this.freeSpinImageview = freeSpinImageview;
    this.freeSpinTopPanel = freeSpinTopPanel;
    this.freeSpinsText = freeSpinsText;
    this.noFreeSpinsText = noFreeSpinsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsb2DiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsb2DiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent only supplies LayoutParams for the root, and attaching
    // is done below so that bind gets the inflated root rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_fsb2_discovery, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsb2DiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so the
    // code after the block can name the first missing view; reaching the return means all nine
    // were found.
    missingId: {
      id = R.id.close_imageview;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // descendant has the id.
      ImageView closeImageview = ViewBindings.findChildViewById(rootView, id);
      if (closeImageview == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.free_spin_bottom_panel;
      FrameLayout freeSpinBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinBottomPanel == null) {
        break missingId;
      }

      id = R.id.free_spin_imageview;
      ImageView freeSpinImageview = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinImageview == null) {
        break missingId;
      }

      id = R.id.free_spin_top_panel;
      FrameLayout freeSpinTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinTopPanel == null) {
        break missingId;
      }

      id = R.id.free_spins_text;
      TextView freeSpinsText = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinsText == null) {
        break missingId;
      }

      id = R.id.no_free_spins_text;
      TextView noFreeSpinsText = ViewBindings.findChildViewById(rootView, id);
      if (noFreeSpinsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs only after
      // every lookup has succeeded.
      return new DialogFsb2DiscoveryBinding((FrameLayout) rootView, closeImageview, closeText,
          contentLayout, dialogContent, freeSpinBottomPanel, freeSpinImageview, freeSpinTopPanel,
          freeSpinsText, noFreeSpinsText);
    }
    // Example: with close_imageview present but close_text absent, id holds R.id.close_text here,
    // and the message ends with that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
