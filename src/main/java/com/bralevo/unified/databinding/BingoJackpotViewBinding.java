/*
 * Binds bingo_jackpot_view, a LinearLayout holding ten BingoJackpotItemView rows and one plain
 * divider view. bind looks up all eleven children by ID in a fixed order and builds the binding
 * only once every one is found. The first absent ID ends the search and is named in the thrown
 * error. A child whose ID matches but whose class is not BingoJackpotItemView fails with
 * ClassCastException at the assignment, because the generic lookup's result is cast to the
 * declared type.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.bingo.BingoJackpotItemView;

public final class BingoJackpotViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BingoJackpotItemView communityShare;

  @NonNull
  public final BingoJackpotItemView jpAllocation;

  @NonNull
  public final BingoJackpotItemView jpContribution;

  @NonNull
  public final BingoJackpotItemView jpId;

  @NonNull
  public final BingoJackpotItemView jpValue;

  /**
   * Typed as plain View, so a view of any class carrying the last_divider ID satisfies the lookup.
   */
  @NonNull
  public final View lastDivider;

  @NonNull
  public final BingoJackpotItemView lastSeed;

  @NonNull
  public final BingoJackpotItemView multipleWinners;

  @NonNull
  public final BingoJackpotItemView payout;

  @NonNull
  public final BingoJackpotItemView winTrigger;

  @NonNull
  public final BingoJackpotItemView winnerCommunity;

  /**
   * The arguments follow the order of the fields and of bind's lookups. Ten of them share the type
   * BingoJackpotItemView, so swapping two still compiles but wires rows to the wrong fields.
   */
  public BingoJackpotViewBinding(@NonNull LinearLayout rootView,
      @NonNull BingoJackpotItemView communityShare, @NonNull BingoJackpotItemView jpAllocation,
      @NonNull BingoJackpotItemView jpContribution, @NonNull BingoJackpotItemView jpId,
      @NonNull BingoJackpotItemView jpValue, @NonNull View lastDivider,
      @NonNull BingoJackpotItemView lastSeed, @NonNull BingoJackpotItemView multipleWinners,
      @NonNull BingoJackpotItemView payout, @NonNull BingoJackpotItemView winTrigger,
      @NonNull BingoJackpotItemView winnerCommunity) {
    this.rootView = rootView;
    this.communityShare = communityShare;
    this.jpAllocation = jpAllocation;
    this.jpContribution = jpContribution;
    this.jpId = jpId;
    this.jpValue = jpValue;
    this.lastDivider = lastDivider;
    this.lastSeed = lastSeed;
    this.multipleWinners = multipleWinners;
    this.payout = payout;
    this.winTrigger = winTrigger;
    this.winnerCommunity = winnerCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BingoJackpotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BingoJackpotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and
    // inflate returns the root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.bingo_jackpot_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so those calls must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BingoJackpotViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      // The lookups run in this order. For example, if jp_id and payout are both missing, jp_id is
      // checked fourth and payout ninth, so the error names only jp_id, and payout's absence shows
      // up only after jp_id is present.
      id = R.id.community_share;
      BingoJackpotItemView communityShare = ViewBindings.findChildViewById(rootView, id);
      if (communityShare == null) {
        break missingId;
      }

      id = R.id.jp_allocation;
      BingoJackpotItemView jpAllocation = ViewBindings.findChildViewById(rootView, id);
      if (jpAllocation == null) {
        break missingId;
      }

      id = R.id.jp_contribution;
      BingoJackpotItemView jpContribution = ViewBindings.findChildViewById(rootView, id);
      if (jpContribution == null) {
        break missingId;
      }

      id = R.id.jp_id;
      BingoJackpotItemView jpId = ViewBindings.findChildViewById(rootView, id);
      if (jpId == null) {
        break missingId;
      }

      id = R.id.jp_value;
      BingoJackpotItemView jpValue = ViewBindings.findChildViewById(rootView, id);
      if (jpValue == null) {
        break missingId;
      }

      id = R.id.last_divider;
      // Because the inferred type here is View, this lookup can fail only when the ID is absent,
      // never on the view's class.
      View lastDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastDivider == null) {
        break missingId;
      }

      id = R.id.last_seed;
      BingoJackpotItemView lastSeed = ViewBindings.findChildViewById(rootView, id);
      if (lastSeed == null) {
        break missingId;
      }

      id = R.id.multiple_winners;
      BingoJackpotItemView multipleWinners = ViewBindings.findChildViewById(rootView, id);
      if (multipleWinners == null) {
        break missingId;
      }

      id = R.id.payout;
      BingoJackpotItemView payout = ViewBindings.findChildViewById(rootView, id);
      if (payout == null) {
        break missingId;
      }

      id = R.id.win_trigger;
      BingoJackpotItemView winTrigger = ViewBindings.findChildViewById(rootView, id);
      if (winTrigger == null) {
        break missingId;
      }

      id = R.id.winner_community;
      BingoJackpotItemView winnerCommunity = ViewBindings.findChildViewById(rootView, id);
      if (winnerCommunity == null) {
        break missingId;
      }

      // All eleven views are non-null at this point. The root cast to LinearLayout is the last
      // check and throws ClassCastException for a root of any other class.
      return new BingoJackpotViewBinding((LinearLayout) rootView, communityShare, jpAllocation,
          jpContribution, jpId, jpValue, lastDivider, lastSeed, multipleWinners, payout, winTrigger,
          winnerCommunity);
    }
    // getResourceName turns the numeric ID back into its package-qualified name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
