/*
 * Gives typed access to the fragment_game_manager_manual layout: a LinearLayout root with a
 * NestedScrollView, a RecyclerView and a LobbyRegulationButton as required children. Both inflate
 * overloads lead into bind, which finds the children in a fixed order and throws on the first one
 * that is absent. The constructor does no checks of its own.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.LobbyRegulationButton;

public final class FragmentGameManagerManualBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind only accepts roots that are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  public FragmentGameManagerManualBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView emptyView, @NonNull RecyclerView gamesList,
      @NonNull LobbyRegulationButton lobbyRegulationButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gamesList = gamesList;
    this.lobbyRegulationButton = lobbyRegulationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameManagerManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameManagerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_game_manager_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameManagerManualBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run emptyView, then games_list, then lobbyRegulationButton. If several are
    // missing, only the first in that order appears in the exception.
    missingId: {
      id = R.id.emptyView;
      NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.games_list;
      RecyclerView gamesList = ViewBindings.findChildViewById(rootView, id);
      if (gamesList == null) {
        break missingId;
      }

      id = R.id.lobbyRegulationButton;
      LobbyRegulationButton lobbyRegulationButton = ViewBindings.findChildViewById(rootView, id);
      if (lobbyRegulationButton == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, not the
      // missing-view error.
      return new FragmentGameManagerManualBinding((LinearLayout) rootView, emptyView, gamesList,
          lobbyRegulationButton);
    }
    // id still holds the id of the failed lookup, so a missing games_list gives a message ending
    // in ":id/games_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
