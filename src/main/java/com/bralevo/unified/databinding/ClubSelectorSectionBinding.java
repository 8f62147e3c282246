/*
 * Binds the club_selector_section layout, whose root is a ClubSelectorView holding two constraint
 * barriers, an action button, a current-club label, an icon and a title. inflate creates the tree,
 * and bind resolves the six children under the root before casting the root to ClubSelectorView.
 * Lookups follow a fixed order, and the first absent id ends the search with an exception naming
 * it.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.clubselector.ClubSelectorView;

public final class ClubSelectorSectionBinding implements ViewBinding {
  @NonNull
  public final ClubSelectorView rootView;

  /**
   * Barriers are layout helpers rather than visible content, but they are still required: bind
   * throws if either barrier id is absent.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button clubSelectorActionButton;

  @NonNull
  public final TextView currentClub;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public ClubSelectorSectionBinding(@NonNull ClubSelectorView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull Button clubSelectorActionButton, @NonNull TextView currentClub,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.clubSelectorActionButton = clubSelectorActionButton;
    this.currentClub = currentClub;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ClubSelectorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSelectorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSelectorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of parent, so the returned root is always the inflated
    // ClubSelectorView that bind then casts.
    View root = inflater.inflate(R.layout.club_selector_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSelectorSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.club_selector_action_button;
      // The result must be a Button; a plain TextView carrying this id fails the cast here with
      // ClassCastException.
      Button clubSelectorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectorActionButton == null) {
        break missingId;
      }

      id = R.id.current_club;
      TextView currentClub = ViewBindings.findChildViewById(rootView, id);
      if (currentClub == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Because rootView is cast to ClubSelectorView, bind succeeds only when the inflated root,
      // or the view passed in, is that class or a subclass of it.
      return new ClubSelectorSectionBinding((ClubSelectorView) rootView, barrier1, barrier2,
          clubSelectorActionButton, currentClub, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
