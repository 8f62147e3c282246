/*
 * View binding for the view_multiple_games_wheel layout, keeping typed references to the root
 * MultipleGamesWheelView and its four required children. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each child by id and builds the binding only when all
 * four are found. Otherwise it throws a NullPointerException that names the missing id's resource.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.game.gameswheel.MultipleGamesWheelView;
import com.bralevo.unified.game.gameswheel.view.WheelViewUnified;

public final class ViewMultipleGamesWheelBinding implements ViewBinding {
  @NonNull
  public final MultipleGamesWheelView rootView;

  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final ImageView closedBackground;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final WheelViewUnified wheelViewInner;

  public ViewMultipleGamesWheelBinding(@NonNull MultipleGamesWheelView rootView,
      @NonNull ImageView arrowButton, @NonNull ImageView closedBackground,
      @NonNull TextView gameName, @NonNull WheelViewUnified wheelViewInner) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.closedBackground = closedBackground;
    this.gameName = gameName;
    this.wheelViewInner = wheelViewInner;
  }

  @Override
  @NonNull
  public MultipleGamesWheelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleGamesWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleGamesWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand afterwards, so root is the
    // inflated layout itself and never the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_multiple_games_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleGamesWheelBinding bind(@NonNull View rootView) {
    // Holds the id of the child being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that child's id. Only when
    // all four lookups succeed is the return inside the block reached.
    missingId: {
      id = R.id.arrow_button;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.closedBackground;
      ImageView closedBackground = ViewBindings.findChildViewById(rootView, id);
      if (closedBackground == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.wheelViewInner;
      WheelViewUnified wheelViewInner = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewInner == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MultipleGamesWheelView, or it throws
      // ClassCastException.
      return new ViewMultipleGamesWheelBinding((MultipleGamesWheelView) rootView, arrowButton,
          closedBackground, gameName, wheelViewInner);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
