/*
 * Wraps the item_bingo_game layout, whose root is a ConstraintLayout, in a binding with final
 * fields for the root and eleven children found by id. Five of those children are of type
 * BingoGameInfoView. Both inflate overloads pass their inflated view to bind. bind searches the
 * root's descendants in the same order the fields are declared. It builds the binding only after
 * every search succeeds. The first id not found is turned into its resource name and thrown, so no
 * binding is ever partly filled.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.nativeclient.view.BingoGameInfoView;
import com.bralevo.unified.R;

public final class ItemBingoGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout featuresImagesContainer;

  @NonNull
  public final ImageView gameDetailIcon;

  /**
   * Unlike gameInfo1 to gameInfo4, this is a plain ImageView, bound from R.id.game_info.
   */
  @NonNull
  public final ImageView gameInfo;

  @NonNull
  public final BingoGameInfoView gameInfo1;

  @NonNull
  public final BingoGameInfoView gameInfo2;

  @NonNull
  public final BingoGameInfoView gameInfo3;

  @NonNull
  public final BingoGameInfoView gameInfo4;

  @NonNull
  public final TextView gameTitleFirst;

  @NonNull
  public final TextView gameTitleSecond;

  /**
   * A child ConstraintLayout found by R.id.header. It is a separate view from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final BingoGameInfoView timer;

  public ItemBingoGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout featuresImagesContainer, @NonNull ImageView gameDetailIcon,
      @NonNull ImageView gameInfo, @NonNull BingoGameInfoView gameInfo1,
      @NonNull BingoGameInfoView gameInfo2, @NonNull BingoGameInfoView gameInfo3,
      @NonNull BingoGameInfoView gameInfo4, @NonNull TextView gameTitleFirst,
      @NonNull TextView gameTitleSecond, @NonNull ConstraintLayout header,
      @NonNull BingoGameInfoView timer) {
    this.rootView = rootView;
    this.featuresImagesContainer = featuresImagesContainer;
    this.gameDetailIcon = gameDetailIcon;
    this.gameInfo = gameInfo;
    this.gameInfo1 = gameInfo1;
    this.gameInfo2 = gameInfo2;
    this.gameInfo3 = gameInfo3;
    this.gameInfo4 = gameInfo4;
    this.gameTitleFirst = gameTitleFirst;
    this.gameTitleSecond = gameTitleSecond;
    this.header = header;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBingoGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item comes back unattached. Its root has no
    // parent-derived LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBingoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a parent only supplies layout params. Attaching is done explicitly
    // below and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bingo_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBingoGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.features_images_container;
      // findChildViewById is generic, so a view with this id that is not a LinearLayout fails with
      // ClassCastException on this assignment. It is not reported as missing.
      LinearLayout featuresImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresImagesContainer == null) {
        break missingId;
      }

      id = R.id.game_detail_icon;
      ImageView gameDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailIcon == null) {
        break missingId;
      }

      id = R.id.game_info;
      ImageView gameInfo = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo == null) {
        break missingId;
      }

      // game_info_1 to game_info_4 are checked one after another. A gap at any of them leaves the
      // block there, so later ids, including timer, are not checked at all.
      id = R.id.game_info_1;
      BingoGameInfoView gameInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo1 == null) {
        break missingId;
      }

      id = R.id.game_info_2;
      BingoGameInfoView gameInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo2 == null) {
        break missingId;
      }

      id = R.id.game_info_3;
      BingoGameInfoView gameInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo3 == null) {
        break missingId;
      }

      id = R.id.game_info_4;
      BingoGameInfoView gameInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo4 == null) {
        break missingId;
      }

      id = R.id.game_title_first;
      TextView gameTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (gameTitleFirst == null) {
        break missingId;
      }

      id = R.id.game_title_second;
      TextView gameTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (gameTitleSecond == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.timer;
      BingoGameInfoView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups. A missing child is therefore
      // reported before a root of the wrong type would raise ClassCastException.
      return new ItemBingoGameBinding((ConstraintLayout) rootView, featuresImagesContainer,
          gameDetailIcon, gameInfo, gameInfo1, gameInfo2, gameInfo3, gameInfo4, gameTitleFirst,
          gameTitleSecond, header, timer);
    }
    // Example: with every view up to game_title_second present but no header, id holds R.id.header
    // when the block is left. The message is the fixed prefix followed by that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
