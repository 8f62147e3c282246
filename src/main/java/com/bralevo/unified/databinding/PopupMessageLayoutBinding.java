/*
 * Binds the popup message layout: three buttons in an equal-width holder over a background layout,
 * a close button, a debug save button, and two ViewStub placeholders for image-and-text or
 * image-or-text content, all under a FrameLayout root. inflate creates the tree from
 * popup_message_layout, and bind resolves all ten children by id before building the holder.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.EqualHorizontalLinearLayout;

public final class PopupMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ConstraintLayout buttonBackgroundLayout;

  @NonNull
  public final EqualHorizontalLinearLayout buttonsHolder;

  @NonNull
  public final Button close;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Button debugSaveButton;

  /**
   * Like imageOrTextContent, this keeps pointing at the stub itself. After ViewStub.inflate() the
   * stub leaves the hierarchy, so the inflated content must be taken from inflate()'s return
   * value.
   */
  @NonNull
  public final ViewStub imageAndTextContent;

  @NonNull
  public final ViewStub imageOrTextContent;

  public PopupMessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3,
      @NonNull ConstraintLayout buttonBackgroundLayout,
      @NonNull EqualHorizontalLinearLayout buttonsHolder, @NonNull Button close,
      @NonNull ConstraintLayout constraint, @NonNull Button debugSaveButton,
      @NonNull ViewStub imageAndTextContent, @NonNull ViewStub imageOrTextContent) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonBackgroundLayout = buttonBackgroundLayout;
    this.buttonsHolder = buttonsHolder;
    this.close = close;
    this.constraint = constraint;
    this.debugSaveButton = debugSaveButton;
    this.imageAndTextContent = imageAndTextContent;
    this.imageOrTextContent = imageOrTextContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the popup's FrameLayout as the returned view so bind can
    // cast it; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both debug_save_button and
    // image_or_text_content are absent, only debug_save_button is reported, since id holds it when
    // the block is left.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_background_layout;
      ConstraintLayout buttonBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.buttonsHolder;
      EqualHorizontalLinearLayout buttonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHolder == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // The debug save button is required like the others; a layout without it cannot be bound.
      id = R.id.debug_save_button;
      Button debugSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSaveButton == null) {
        break missingId;
      }

      id = R.id.image_and_text_content;
      // ViewBindings.findChildViewById is generic, so the assignment to ViewStub casts its result.
      // A view with this id of another type throws ClassCastException rather than taking the
      // missing-id path.
      ViewStub imageAndTextContent = ViewBindings.findChildViewById(rootView, id);
      if (imageAndTextContent == null) {
        break missingId;
      }

      id = R.id.image_or_text_content;
      ViewStub imageOrTextContent = ViewBindings.findChildViewById(rootView, id);
      if (imageOrTextContent == null) {
        break missingId;
      }

      return new PopupMessageLayoutBinding((FrameLayout) rootView, button1, button2, button3,
          buttonBackgroundLayout, buttonsHolder, close, constraint, debugSaveButton,
          imageAndTextContent, imageOrTextContent);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message names
    // the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
