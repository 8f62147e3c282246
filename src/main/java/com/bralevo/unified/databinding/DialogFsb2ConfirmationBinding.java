/*
 * Binds a confirmation dialog with an icon, a text view, a content layout, a flexbox for spin
 * tiles and a nested buttons layout. bind looks up each child by id under a FrameLayout root. The
 * buttons container is wrapped in its own Fsb2ButtonsBinding by passing it to that class's bind,
 * so callers reach the buttons through the nested binding rather than a raw view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.bralevo.unified.R;

public final class DialogFsb2ConfirmationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the nested binding, not the container view. The view itself is reachable through that
   * binding's getRoot.
   */
  @NonNull
  public final Fsb2ButtonsBinding buttonsContainer;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView fsb2Icon;

  @NonNull
  public final FlexboxLayout spinTilesFlexbox;

  @NonNull
  public final TextView text;

  public DialogFsb2ConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Fsb2ButtonsBinding buttonsContainer, @NonNull LinearLayout dialogContent,
      @NonNull ImageView fsb2Icon, @NonNull FlexboxLayout spinTilesFlexbox,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.dialogContent = dialogContent;
    this.fsb2Icon = fsb2Icon;
    this.spinTilesFlexbox = spinTilesFlexbox;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsb2ConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsb2ConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fsb2_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsb2ConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons_container;
      // Looked up as a plain View because it is only handed to the nested binding's bind, which
      // takes a View.
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // The nested binding is created before dialog_content and the rest are checked, so it is
      // built even when a later lookup breaks out.
      Fsb2ButtonsBinding binding_buttonsContainer = Fsb2ButtonsBinding.bind(buttonsContainer);

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.fsb2_icon;
      ImageView fsb2Icon = ViewBindings.findChildViewById(rootView, id);
      if (fsb2Icon == null) {
        break missingId;
      }

      id = R.id.spin_tiles_flexbox;
      FlexboxLayout spinTilesFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (spinTilesFlexbox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogFsb2ConfirmationBinding((FrameLayout) rootView, binding_buttonsContainer,
          dialogContent, fsb2Icon, spinTilesFlexbox, text);
    }
    // id names the last id tried. For example, a missing fsb2_icon gives a message ending in its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
