/*
 * Gives typed access to the language icon, title text and selection icon of view_language_item,
 * whose root is a LanguageItemView. inflate builds the layout and calls bind; bind looks up the
 * three ids in order and either returns a fully set binding or throws a NullPointerException
 * naming the first missing id.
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
import com.bralevo.unified.language.LanguageItemView;

public final class ViewLanguageItemBinding implements ViewBinding {
  /**
   * Typed as LanguageItemView because bind casts the root to that class, so binding any other root
   * fails.
   */
  @NonNull
  public final LanguageItemView rootView;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ImageView selectIcon;

  public ViewLanguageItemBinding(@NonNull LanguageItemView rootView,
      @NonNull ImageView languageIcon, @NonNull TextView languageTitle,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.languageIcon = languageIcon;
    this.languageTitle = languageTitle;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LanguageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done separately by addView,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.view_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it identifies the view that was not
    // found; for instance, a missing selectIcon is reported only after both earlier lookups
    // succeed.
    missingId: {
      id = R.id.languageIcon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The root cast comes last, after all three children were found.
      return new ViewLanguageItemBinding((LanguageItemView) rootView, languageIcon, languageTitle,
          selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
