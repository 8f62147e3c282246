/*
 * Binds the dialog_fsb2_game_selection layout: inflate creates the tree and hands it to bind,
 * which looks up seven required ids under the FrameLayout root and builds a binding that holds
 * them. The buttons_container view is not stored directly but wrapped in its own
 * Fsb2ButtonsBinding, so callers reach it through that nested binding. The first id that is not
 * found stops binding with a NullPointerException that names it.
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

public final class DialogFsb2GameSelectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Fsb2ButtonsBinding buttonsContainer;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView fsb2Icon;

  @NonNull
  public final FlexboxLayout gameTilesFlexbox;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final LinearLayout scrollViewContent;

  @NonNull
  public final TextView text;

  public DialogFsb2GameSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull Fsb2ButtonsBinding buttonsContainer, @NonNull LinearLayout dialogContent,
      @NonNull ImageView fsb2Icon, @NonNull FlexboxLayout gameTilesFlexbox,
      @NonNull TextView loadMore, @NonNull LinearLayout scrollViewContent, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.dialogContent = dialogContent;
    this.fsb2Icon = fsb2Icon;
    this.gameTilesFlexbox = gameTilesFlexbox;
    this.loadMore = loadMore;
    this.scrollViewContent = scrollViewContent;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsb2GameSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsb2GameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; the parent, if any, only shapes its
    // LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_fsb2_game_selection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsb2GameSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and id keeps the last one tried, so when several views are
      // absent only the first in this sequence is reported.
      id = R.id.buttons_container;
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // The nested bind runs before dialog_content and the later ids are checked, so any exception
      // it raises surfaces first and the remaining lookups never run.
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

      id = R.id.game_tiles_flexbox;
      // The generic lookup is cast to FlexboxLayout at assignment, so a view of another type under
      // this id throws ClassCastException rather than breaking out.
      FlexboxLayout gameTilesFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (gameTilesFlexbox == null) {
        break missingId;
      }

      id = R.id.load_more;
      TextView loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      LinearLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogFsb2GameSelectionBinding((FrameLayout) rootView, binding_buttonsContainer,
          dialogContent, fsb2Icon, gameTilesFlexbox, loadMore, scrollViewContent, text);
    }
    // Example: if buttons_container exists but fsb2_icon does not, id equals R.id.fsb2_icon, and
    // getResourceName turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
