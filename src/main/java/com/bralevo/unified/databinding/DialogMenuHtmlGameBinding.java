/*
 * Binds dialog_menu_html_game, a FrameLayout root that also serves as baseDialogContainer, with
 * four required children: two plain Views, a RecyclerView and a ConstraintLayout. inflate passes
 * the root to bind, which resolves the children by id and throws on the first one missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogMenuHtmlGameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * baseDialogContainer and rootView refer to the same object, so changes made through either
   * field apply to the one root view.
   */
  @NonNull
  public final FrameLayout baseDialogContainer;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final RecyclerView gameMenuList;

  @NonNull
  public final ConstraintLayout htmlMenuContainer;

  @NonNull
  public final View topShadow;

  public DialogMenuHtmlGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogContainer, @NonNull View bottomShadow,
      @NonNull RecyclerView gameMenuList, @NonNull ConstraintLayout htmlMenuContainer,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.baseDialogContainer = baseDialogContainer;
    this.bottomShadow = bottomShadow;
    this.gameMenuList = gameMenuList;
    this.htmlMenuContainer = htmlMenuContainer;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuHtmlGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuHtmlGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root for bind instead of the parent.
    View root = inflater.inflate(R.layout.dialog_menu_html_game, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuHtmlGameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, because findChildViewById searches only
      // below rootView. A root that is not a FrameLayout throws ClassCastException before any
      // child is looked up.
      FrameLayout baseDialogContainer = (FrameLayout) rootView;

      // If both bottom_shadow and top_shadow are absent, this check runs first, so the message
      // names bottom_shadow.
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.game_menu_list;
      RecyclerView gameMenuList = ViewBindings.findChildViewById(rootView, id);
      if (gameMenuList == null) {
        break missingId;
      }

      id = R.id.html_menu_container;
      ConstraintLayout htmlMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (htmlMenuContainer == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new DialogMenuHtmlGameBinding((FrameLayout) rootView, baseDialogContainer, bottomShadow,
          gameMenuList, htmlMenuContainer, topShadow);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
