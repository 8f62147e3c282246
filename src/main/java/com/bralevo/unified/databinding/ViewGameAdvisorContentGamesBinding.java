/*
 * Ties the view_game_advisor_content_games layout to a GameAdvisorGamesView root and its single
 * RecyclerView, found by the recycler id; inflate builds the tree and bind looks up that child or
 * throws.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.gameadvisor.view.GameAdvisorGamesView;

public final class ViewGameAdvisorContentGamesBinding implements ViewBinding {
  @NonNull
  public final GameAdvisorGamesView rootView;

  @NonNull
  public final RecyclerView recycler;

  public ViewGameAdvisorContentGamesBinding(@NonNull GameAdvisorGamesView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public GameAdvisorGamesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameAdvisorContentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameAdvisorContentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides LayoutParams; when attachToParent is true,
    // addView attaches the view and parent must not be null.
    View root = inflater.inflate(R.layout.view_game_advisor_content_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameAdvisorContentGamesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.recycler;
      // findChildViewById is generic, so its result is cast to RecyclerView on assignment; a view
      // of another type under this id throws ClassCastException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a
      // GameAdvisorGamesView.
      return new ViewGameAdvisorContentGamesBinding((GameAdvisorGamesView) rootView, recycler);
    }
    // With only one lookup, id can only be R.id.recycler here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
