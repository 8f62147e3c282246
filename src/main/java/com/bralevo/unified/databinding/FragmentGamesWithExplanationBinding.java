/*
 * Exposes the views of the fragment_games_with_explanation layout. The root is a RelativeLayout
 * holding a NestedScrollView, a FooterCoordinatorLayout, a RecyclerView and a plain View with id
 * screen_background. Callers get an instance through inflate, which inflates and then delegates to
 * bind, or through bind on an existing root. bind either returns a fully populated binding or
 * throws on the first missing view.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterCoordinatorLayout;

public final class FragmentGamesWithExplanationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView explanationContainer;

  @NonNull
  public final FooterCoordinatorLayout footerCoordinatorLayout;

  @NonNull
  public final RecyclerView gamesList;

  /**
   * Typed only as View because nothing beyond the basic View API is needed from it here.
   */
  @NonNull
  public final View screenBackground;

  /**
   * Stores the references as given. Non-null is enforced only by bind's checks, not by the
   * annotations.
   */
  public FragmentGamesWithExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView explanationContainer,
      @NonNull FooterCoordinatorLayout footerCoordinatorLayout, @NonNull RecyclerView gamesList,
      @NonNull View screenBackground) {
    this.rootView = rootView;
    this.explanationContainer = explanationContainer;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.gamesList = gamesList;
    this.screenBackground = screenBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesWithExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesWithExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the inflater returns the layout root, which bind
    // needs. Attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_games_with_explanation, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesWithExplanationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block it names the view that
    // was not found.
    missingId: {
      id = R.id.explanation_container;
      NestedScrollView explanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationContainer == null) {
        break missingId;
      }

      id = R.id.footer_coordinator_layout;
      FooterCoordinatorLayout footerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.games_list;
      RecyclerView gamesList = ViewBindings.findChildViewById(rootView, id);
      if (gamesList == null) {
        break missingId;
      }

      id = R.id.screen_background;
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, since the root itself is
      // never looked up, only cast.
      return new FragmentGamesWithExplanationBinding((RelativeLayout) rootView, explanationContainer,
          footerCoordinatorLayout, gamesList, screenBackground);
    }
    // For example, a missing explanation_container gives "Missing required view with ID:
    // <package>:id/explanation_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
