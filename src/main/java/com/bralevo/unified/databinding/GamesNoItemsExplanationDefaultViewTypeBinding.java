/*
 * Binds a LinearLayout-rooted layout that holds an explanation image, title text, body text, a
 * button and a FooterBarLayout footer. inflate builds the view tree from the layout resource and
 * delegates to bind. bind finds the five children by id and throws on the first one that is
 * absent, so a returned binding always has every field set.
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
import com.bralevo.unified.footer.FooterBarLayout;

public final class GamesNoItemsExplanationDefaultViewTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView explanationImage;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView explanationTextTitle;

  /**
   * findChildViewById returns its result as the type of the receiving variable. A view with this
   * id but of another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final AppCompatButton goToMainButton;

  public GamesNoItemsExplanationDefaultViewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView explanationImage, @NonNull TextView explanationText,
      @NonNull TextView explanationTextTitle, @NonNull FooterBarLayout footer,
      @NonNull AppCompatButton goToMainButton) {
    this.rootView = rootView;
    this.explanationImage = explanationImage;
    this.explanationText = explanationText;
    this.explanationTextTitle = explanationTextTitle;
    this.footer = footer;
    this.goToMainButton = goToMainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesNoItemsExplanationDefaultViewTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesNoItemsExplanationDefaultViewTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching it, so it gets the parent's layout
    // params. It is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.games_no_items_explanation_default_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesNoItemsExplanationDefaultViewTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id is updated before each lookup, so breaking out leaves the id of the first missing child
    // for the message below. Children after it are not checked.
    missingId: {
      id = R.id.explanation_image;
      ImageView explanationImage = ViewBindings.findChildViewById(rootView, id);
      if (explanationImage == null) {
        break missingId;
      }

      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.explanation_text_title;
      TextView explanationTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterBarLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.go_to_main_button;
      AppCompatButton goToMainButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMainButton == null) {
        break missingId;
      }

      // The root's type is checked only here, after all child lookups have passed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new GamesNoItemsExplanationDefaultViewTypeBinding((LinearLayout) rootView,
          explanationImage, explanationText, explanationTextTitle, footer, goToMainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
