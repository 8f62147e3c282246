/*
 * Binds the search section: an EditText field and a search icon inside a RelativeLayout. inflate
 * builds the tree from search_section_layout, and bind resolves both children, failing with the
 * name of the first one it cannot find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class SearchSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText field;

  @NonNull
  public final ImageView searchIcon;

  public SearchSectionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText field,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.field = field;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view parentless and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.search_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSectionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // field is searched before search_icon, so a layout missing both reports field.
      id = R.id.field;
      EditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise, even when
      // both children were found.
      return new SearchSectionLayoutBinding((RelativeLayout) rootView, field, searchIcon);
    }
    // A missing child is signalled by a NullPointerException carrying the resource name, not by
    // returning a holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
