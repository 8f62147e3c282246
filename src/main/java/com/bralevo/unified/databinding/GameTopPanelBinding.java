/*
 * Binds the game top panel, a LinearLayout root that holds image views and text views. inflate
 * creates the view tree from the layout resource and passes it to bind. bind resolves ten children
 * by id in a fixed order and stops at the first one that is absent. The root is also exposed as
 * gameTopPanel, so code holding the binding reaches the container and every label without further
 * lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class GameTopPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView betsIcon;

  @NonNull
  public final TextView gamTopPanelBets;

  @NonNull
  public final TextView gamTopPanelWins;

  /**
   * This is not a separate child. bind assigns the root here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout gameTopPanel;

  @NonNull
  public final TextView gameTopPanelLossLimit;

  @NonNull
  public final TextView gameTopPanelTimeLimit;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView sessionBalanceIcon;

  @NonNull
  public final ImageView timeLimitIcon;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final ImageView winsIcon;

  public GameTopPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView betsIcon,
      @NonNull TextView gamTopPanelBets, @NonNull TextView gamTopPanelWins,
      @NonNull LinearLayout gameTopPanel, @NonNull TextView gameTopPanelLossLimit,
      @NonNull TextView gameTopPanelTimeLimit, @NonNull ImageView ivClock,
      @NonNull ImageView sessionBalanceIcon, @NonNull ImageView timeLimitIcon,
      @NonNull TextView tvClock, @NonNull ImageView winsIcon) {
    this.rootView = rootView;
    this.betsIcon = betsIcon;
    this.gamTopPanelBets = gamTopPanelBets;
    this.gamTopPanelWins = gamTopPanelWins;
    this.gameTopPanel = gameTopPanel;
    this.gameTopPanelLossLimit = gameTopPanelLossLimit;
    this.gameTopPanelTimeLimit = gameTopPanelTimeLimit;
    this.ivClock = ivClock;
    this.sessionBalanceIcon = sessionBalanceIcon;
    this.timeLimitIcon = timeLimitIcon;
    this.tvClock = tvClock;
    this.winsIcon = winsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTopPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it applies the parent's layout params to the
    // root. The root is attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.game_top_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTopPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in this order, and each stores its id before searching. If both tvClock and
    // winsIcon are absent, the break happens at tvClock and only that id is reported.
    missingId: {
      id = R.id.bets_icon;
      ImageView betsIcon = ViewBindings.findChildViewById(rootView, id);
      if (betsIcon == null) {
        break missingId;
      }

      id = R.id.gamTopPanelBets;
      TextView gamTopPanelBets = ViewBindings.findChildViewById(rootView, id);
      if (gamTopPanelBets == null) {
        break missingId;
      }

      id = R.id.gamTopPanelWins;
      TextView gamTopPanelWins = ViewBindings.findChildViewById(rootView, id);
      if (gamTopPanelWins == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it needs no null check. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout gameTopPanel = (LinearLayout) rootView;

      id = R.id.game_top_panel_loss_limit;
      TextView gameTopPanelLossLimit = ViewBindings.findChildViewById(rootView, id);
      if (gameTopPanelLossLimit == null) {
        break missingId;
      }

      id = R.id.game_top_panel_time_limit;
      TextView gameTopPanelTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (gameTopPanelTimeLimit == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.session_balance_icon;
      ImageView sessionBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sessionBalanceIcon == null) {
        break missingId;
      }

      id = R.id.time_limit_icon;
      ImageView timeLimitIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitIcon == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.wins_icon;
      ImageView winsIcon = ViewBindings.findChildViewById(rootView, id);
      if (winsIcon == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as gameTopPanel. Arguments must stay in the
      // constructor's parameter order, because many adjacent parameters share a type and a swap
      // would still compile.
      return new GameTopPanelBinding((LinearLayout) rootView, betsIcon, gamTopPanelBets,
          gamTopPanelWins, gameTopPanel, gameTopPanelLossLimit, gameTopPanelTimeLimit, ivClock,
          sessionBalanceIcon, timeLimitIcon, tvClock, winsIcon);
    }
    // Converts the id saved at the break into its full resource name, so the exception identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
