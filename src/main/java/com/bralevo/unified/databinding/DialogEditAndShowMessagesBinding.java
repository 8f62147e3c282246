/*
 * Binds a scrollable dialog form with title and message text inputs, a message-type menu, and send
 * and close buttons. Both inflate overloads finish in bind. bind looks up the five children by id
 * beneath a NestedScrollView root and throws for the first one missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bralevo.unified.R;

public final class DialogEditAndShowMessagesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextInputLayout messageTextField;

  /**
   * Declared as a TextInputLayout like the two text fields, and bind looks it up the same way.
   */
  @NonNull
  public final TextInputLayout messageTypeMenu;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextInputLayout titleTextField;

  public DialogEditAndShowMessagesBinding(@NonNull NestedScrollView rootView,
      @NonNull Button closeButton, @NonNull TextInputLayout messageTextField,
      @NonNull TextInputLayout messageTypeMenu, @NonNull Button sendButton,
      @NonNull TextInputLayout titleTextField) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.messageTextField = messageTextField;
    this.messageTypeMenu = messageTypeMenu;
    this.sendButton = sendButton;
    this.titleTextField = titleTextField;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditAndShowMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAndShowMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, only shapes layout params during inflation. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_and_show_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAndShowMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. These ids use camelCase names
    // such as closeButton, so the reported resource names do too.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.messageTextField;
      TextInputLayout messageTextField = ViewBindings.findChildViewById(rootView, id);
      if (messageTextField == null) {
        break missingId;
      }

      id = R.id.messageTypeMenu;
      TextInputLayout messageTypeMenu = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeMenu == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.titleTextField;
      TextInputLayout titleTextField = ViewBindings.findChildViewById(rootView, id);
      if (titleTextField == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root class throws ClassCastException even
      // when all five children were found.
      return new DialogEditAndShowMessagesBinding((NestedScrollView) rootView, closeButton,
          messageTextField, messageTypeMenu, sendButton, titleTextField);
    }
    // id still holds the failed lookup's id. For example, a missing sendButton yields a message
    // ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
