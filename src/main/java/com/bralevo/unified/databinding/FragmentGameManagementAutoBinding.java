/*
 * Binds the fragment_game_management_auto layout, whose root is a NestedScrollView, to typed
 * fields, including a nested binding for an included settings item. inflate builds the tree and
 * passes its root to bind. bind checks each required id in turn, throws naming the first one
 * absent, and then constructs the object. Every field here is required; none are nullable.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;

public final class FragmentGameManagementAutoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from the cast root view, not from an id lookup.
   */
  @NonNull
  public final NestedScrollView rootView_;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionBottom;

  @NonNull
  public final TextView descriptionSeek;

  @NonNull
  public final TextView descriptionTop;

  @NonNull
  public final FooterBarLayout footer;

  /**
   * bind passes the same object here as for rootView_, so both fields refer to the root
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView seekValue;

  @NonNull
  public final View separator;

  /**
   * A child binding built over the view found at setting_item_view_layout, giving typed access to
   * the views inside that included layout.
   */
  @NonNull
  public final SettingsItemViewBinding settingItemViewLayout;

  public FragmentGameManagementAutoBinding(@NonNull NestedScrollView rootView_,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView descriptionBottom,
      @NonNull TextView descriptionSeek, @NonNull TextView descriptionTop,
      @NonNull FooterBarLayout footer, @NonNull NestedScrollView rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView seekValue, @NonNull View separator,
      @NonNull SettingsItemViewBinding settingItemViewLayout) {
    this.rootView_ = rootView_;
    this.constraintLayout = constraintLayout;
    this.descriptionBottom = descriptionBottom;
    this.descriptionSeek = descriptionSeek;
    this.descriptionTop = descriptionTop;
    this.footer = footer;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekValue = seekValue;
    this.separator = separator;
    this.settingItemViewLayout = settingItemViewLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGameManagementAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameManagementAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_management_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup throws with root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGameManagementAutoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description_bottom;
      TextView descriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottom == null) {
        break missingId;
      }

      id = R.id.description_seek;
      TextView descriptionSeek = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeek == null) {
        break missingId;
      }

      id = R.id.description_top;
      TextView descriptionTop = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTop == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterBarLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a NestedScrollView throws
      // ClassCastException here. This step never breaks out of the block and leaves id untouched.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_value;
      TextView seekValue = ViewBindings.findChildViewById(rootView, id);
      if (seekValue == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.setting_item_view_layout;
      View settingItemViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingItemViewLayout == null) {
        break missingId;
      }
      // The child binding is created only after the included view is confirmed present, so a
      // missing include is reported by this method under its own id.
      SettingsItemViewBinding binding_settingItemViewLayout = SettingsItemViewBinding.bind(settingItemViewLayout);

      // rootView_ is passed twice, filling both the root field and the rootView field with one
      // object.
      return new FragmentGameManagementAutoBinding(rootView_, constraintLayout,
          descriptionBottom, descriptionSeek, descriptionTop, footer, rootView_, seekBar, seekValue,
          separator, binding_settingItemViewLayout);
    }
    // Converts the id last assigned before the break into its resource name, so the message names
    // the required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
