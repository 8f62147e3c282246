/*
 * Binds the view_free_spin_bonus_game_category layout, whose children are added straight into a
 * caller-supplied parent. inflate adds the content to the parent and then binds the parent, so
 * rootView is that parent and all twelve child lookups search inside it. bind checks the children
 * in a fixed order and throws naming the first missing one, so a returned binding has every field
 * non-null. Only the parent-taking inflate exists here, and it rejects a null parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bralevo.unified.R;

public final class ViewFreeSpinBonusGameCategoryBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the container the content was added to, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowImageview;

  @NonNull
  public final LinearLayout categoryContent;

  @NonNull
  public final FrameLayout categoryHead;

  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final TextView expireDateValue;

  @NonNull
  public final ImageView freeSpinImageview;

  @NonNull
  public final TextView freeSpinsText;

  @NonNull
  public final FlexboxLayout gameTilesFlexbox;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final TextView pendingBonusText;

  @NonNull
  public final TextView pendingBonusValue;

  @NonNull
  public final View separator;

  public ViewFreeSpinBonusGameCategoryBinding(@NonNull View rootView,
      @NonNull ImageView arrowImageview, @NonNull LinearLayout categoryContent,
      @NonNull FrameLayout categoryHead, @NonNull TextView expireDateText,
      @NonNull TextView expireDateValue, @NonNull ImageView freeSpinImageview,
      @NonNull TextView freeSpinsText, @NonNull FlexboxLayout gameTilesFlexbox,
      @NonNull TextView loadMore, @NonNull TextView pendingBonusText,
      @NonNull TextView pendingBonusValue, @NonNull View separator) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.categoryContent = categoryContent;
    this.categoryHead = categoryHead;
    this.expireDateText = expireDateText;
    this.expireDateValue = expireDateValue;
    this.freeSpinImageview = freeSpinImageview;
    this.freeSpinsText = freeSpinsText;
    this.gameTilesFlexbox = gameTilesFlexbox;
    this.loadMore = loadMore;
    this.pendingBonusText = pendingBonusText;
    this.pendingBonusValue = pendingBonusValue;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeSpinBonusGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check stops a null parent before it reaches the inflater; the exception message
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its views end up inside
    // parent.
    inflater.inflate(R.layout.view_free_spin_bonus_game_category, parent);
    // The lookups below can find the added children only because parent is bound, not the value
    // inflate returned.
    return bind(parent);
  }

  /**
   * Can also be called on a container that already holds this layout's children; no cast is made,
   * so any View type is accepted as the root.
   */
  @NonNull
  public static ViewFreeSpinBonusGameCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it at the failing ID; for instance, if
    // every view through load_more is found but pending_bonus_text is missing, the error names
    // pending_bonus_text and the last two IDs are never checked.
    missingId: {
      id = R.id.arrow_imageview;
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      id = R.id.category_content;
      LinearLayout categoryContent = ViewBindings.findChildViewById(rootView, id);
      if (categoryContent == null) {
        break missingId;
      }

      id = R.id.category_head;
      FrameLayout categoryHead = ViewBindings.findChildViewById(rootView, id);
      if (categoryHead == null) {
        break missingId;
      }

      id = R.id.expire_date_text;
      TextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.expire_date_value;
      TextView expireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (expireDateValue == null) {
        break missingId;
      }

      id = R.id.free_spin_imageview;
      ImageView freeSpinImageview = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinImageview == null) {
        break missingId;
      }

      id = R.id.free_spins_text;
      TextView freeSpinsText = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinsText == null) {
        break missingId;
      }

      id = R.id.game_tiles_flexbox;
      FlexboxLayout gameTilesFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (gameTilesFlexbox == null) {
        break missingId;
      }

      id = R.id.load_more;
      TextView loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.pending_bonus_text;
      TextView pendingBonusText = ViewBindings.findChildViewById(rootView, id);
      if (pendingBonusText == null) {
        break missingId;
      }

      id = R.id.pending_bonus_value;
      TextView pendingBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingBonusValue == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewFreeSpinBonusGameCategoryBinding(rootView, arrowImageview, categoryContent,
          categoryHead, expireDateText, expireDateValue, freeSpinImageview, freeSpinsText,
          gameTilesFlexbox, loadMore, pendingBonusText, pendingBonusValue, separator);
    }
    // Converts the failing numeric ID to its resource name so the exception identifies which view
    // the container lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
