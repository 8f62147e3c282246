/*
 * Binds the inflated view_3dots_menu layout to typed final fields, so callers can reach the game
 * title, icon, jackpot and lines texts, the three buttons and the drop-down items without repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up every
 * required child by id in a fixed order and constructs the binding only when all of them are
 * found. The instance keeps no other state, and getRoot returns the outer LinearLayout that bind
 * received.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.dialogs.dropdown.view.DropDownItemView;

public final class View3dotsMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDownItemView closeItem;

  @NonNull
  public final DropDownItemView favoritesItem;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final DropDownItemView gameInfoItem;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final AppCompatButton installBtn;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextView jackpotLabel;

  @NonNull
  public final TextView jackpotValue;

  @NonNull
  public final TextView linesLabel;

  @NonNull
  public final TextView linesValue;

  @NonNull
  public final AppCompatButton playDemoBtn;

  @NonNull
  public final AppCompatButton playRealBtn;

  /**
   * Found by the id root among the children of rootView, so it is a different view from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Stores the references exactly as given and checks nothing itself; bind is the path that
   * guarantees each one was actually found.
   */
  public View3dotsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownItemView closeItem, @NonNull DropDownItemView favoritesItem,
      @NonNull ImageView gameIcon, @NonNull DropDownItemView gameInfoItem,
      @NonNull TextView gameTitle, @NonNull AppCompatButton installBtn,
      @NonNull LinearLayout itemsContainer, @NonNull TextView jackpotLabel,
      @NonNull TextView jackpotValue, @NonNull TextView linesLabel, @NonNull TextView linesValue,
      @NonNull AppCompatButton playDemoBtn, @NonNull AppCompatButton playRealBtn,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.closeItem = closeItem;
    this.favoritesItem = favoritesItem;
    this.gameIcon = gameIcon;
    this.gameInfoItem = gameInfoItem;
    this.gameTitle = gameTitle;
    this.installBtn = installBtn;
    this.itemsContainer = itemsContainer;
    this.jackpotLabel = jackpotLabel;
    this.jackpotValue = jackpotValue;
    this.linesLabel = linesLabel;
    this.linesValue = linesValue;
    this.playDemoBtn = playDemoBtn;
    this.playRealBtn = playRealBtn;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static View3dotsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout parameters against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View3dotsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout parameters; attaching is then done by the
    // explicit addView, so the method returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_3dots_menu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View3dotsMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // this order. For example, a tree with close_item but no favorites_item exits at the second
    // check with id equal to R.id.favorites_item.
    missingId: {
      id = R.id.close_item;
      DropDownItemView closeItem = ViewBindings.findChildViewById(rootView, id);
      if (closeItem == null) {
        break missingId;
      }

      id = R.id.favorites_item;
      DropDownItemView favoritesItem = ViewBindings.findChildViewById(rootView, id);
      if (favoritesItem == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_info_item;
      DropDownItemView gameInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoItem == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.install_btn;
      AppCompatButton installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.jackpot_label;
      TextView jackpotLabel = ViewBindings.findChildViewById(rootView, id);
      if (jackpotLabel == null) {
        break missingId;
      }

      id = R.id.jackpot_value;
      TextView jackpotValue = ViewBindings.findChildViewById(rootView, id);
      if (jackpotValue == null) {
        break missingId;
      }

      id = R.id.lines_label;
      TextView linesLabel = ViewBindings.findChildViewById(rootView, id);
      if (linesLabel == null) {
        break missingId;
      }

      id = R.id.lines_value;
      TextView linesValue = ViewBindings.findChildViewById(rootView, id);
      if (linesValue == null) {
        break missingId;
      }

      id = R.id.play_demo_btn;
      AppCompatButton playDemoBtn = ViewBindings.findChildViewById(rootView, id);
      if (playDemoBtn == null) {
        break missingId;
      }

      id = R.id.play_real_btn;
      AppCompatButton playRealBtn = ViewBindings.findChildViewById(rootView, id);
      if (playRealBtn == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new View3dotsMenuBinding((LinearLayout) rootView, closeItem, favoritesItem, gameIcon,
          gameInfoItem, gameTitle, installBtn, itemsContainer, jackpotLabel, jackpotValue,
          linesLabel, linesValue, playDemoBtn, playRealBtn, root);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in
    // id/favorites_item in the example above, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
