/*
 * Binds the dialog_fsb2_post_confirmation layout, which holds four required views under a
 * FrameLayout root, one of them wrapped as a nested Fsb2ButtonsBinding. inflate builds the tree
 * and passes it to bind. bind checks the ids in order and either returns the binding or throws a
 * NullPointerException naming the first absent id.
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

public final class DialogFsb2PostConfirmationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Fsb2ButtonsBinding buttonsContainer;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView fsb2Icon;

  @NonNull
  public final TextView text;

  public DialogFsb2PostConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Fsb2ButtonsBinding buttonsContainer, @NonNull LinearLayout dialogContent,
      @NonNull ImageView fsb2Icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.dialogContent = dialogContent;
    this.fsb2Icon = fsb2Icon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsb2PostConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsb2PostConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root even when a parent
    // is given; the parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fsb2_post_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsb2PostConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons_container;
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // Wraps the found container before checking the other ids; any exception from this nested
      // bind propagates out of bind unchanged.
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails with ClassCastException for a
      // root that is not a FrameLayout.
      return new DialogFsb2PostConfirmationBinding((FrameLayout) rootView,
          binding_buttonsContainer, dialogContent, fsb2Icon, text);
    }
    // Example: with text missing and the other three views present, id is R.id.text and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
