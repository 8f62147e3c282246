/*
 * Binds the five child views of the help_search_field layout to final fields, so callers reach
 * them without their own lookups. Only a two-argument inflate exists. It inflates the layout
 * straight into the given parent and then binds that parent, so the parent becomes the binding's
 * root. bind finds each child by id in a fixed order and builds the binding only when all five are
 * found. Otherwise it throws, naming the first id it could not find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class HelpSearchFieldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageView findNextIcon;

  @NonNull
  public final ImageView findPreviousIcon;

  @NonNull
  public final EditText gameHelpSearchView;

  @NonNull
  public final TextView matchCounterText;

  public HelpSearchFieldBinding(@NonNull View rootView, @NonNull TextView doneText,
      @NonNull ImageView findNextIcon, @NonNull ImageView findPreviousIcon,
      @NonNull EditText gameHelpSearchView, @NonNull TextView matchCounterText) {
    this.rootView = rootView;
    this.doneText = doneText;
    this.findNextIcon = findNextIcon;
    this.findPreviousIcon = findPreviousIcon;
    this.gameHelpSearchView = gameHelpSearchView;
    this.matchCounterText = matchCounterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be optional here, because the layout goes into it and it is then searched
    // as the root. A null fails at once with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // That is why binding parent on the next line can find them among its descendants.
    inflater.inflate(R.layout.help_search_field, parent);
    return bind(parent);
  }

  @NonNull
  public static HelpSearchFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.find_next_icon;
      ImageView findNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (findNextIcon == null) {
        break missingId;
      }

      id = R.id.find_previous_icon;
      ImageView findPreviousIcon = ViewBindings.findChildViewById(rootView, id);
      if (findPreviousIcon == null) {
        break missingId;
      }

      id = R.id.game_help_search_view;
      EditText gameHelpSearchView = ViewBindings.findChildViewById(rootView, id);
      if (gameHelpSearchView == null) {
        break missingId;
      }

      id = R.id.match_counter_text;
      TextView matchCounterText = ViewBindings.findChildViewById(rootView, id);
      if (matchCounterText == null) {
        break missingId;
      }

      return new HelpSearchFieldBinding((View) rootView, doneText, findNextIcon, findPreviousIcon,
          gameHelpSearchView, matchCounterText);
    }
    // Example: if done_text and find_next_icon are found but find_previous_icon is not, id still
    // holds R.id.find_previous_icon. getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
