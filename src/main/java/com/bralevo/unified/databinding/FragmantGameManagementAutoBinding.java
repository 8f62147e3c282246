/*
 * Binds fragmant_game_management_auto: the root is a LinearLayout, and twelve named views are
 * resolved by id beneath it, among them a seek bar with its value and description texts, a footer
 * bar, a regulation button and a nested settings item bound through SettingsItemViewBinding.
 * inflate builds the tree and passes it to bind. bind looks up each id in a fixed order and builds
 * the binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bralevo.unified.view.LobbyRegulationButton;

public final class FragmantGameManagementAutoBinding implements ViewBinding {
  /**
   * The inflated root and the value of getRoot; distinct from rootView, which is a
   * NestedScrollView found by id inside it.
   */
  @NonNull
  public final LinearLayout rootView_;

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

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Located by R.id.rootView beneath the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView seekValue;

  @NonNull
  public final View separator1;

  /**
   * Holds a nested binding for the included settings item, built by SettingsItemViewBinding.bind
   * from the view found under setting_item_view_layout.
   */
  @NonNull
  public final SettingsItemViewBinding settingItemViewLayout;

  public FragmantGameManagementAutoBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView descriptionBottom,
      @NonNull TextView descriptionSeek, @NonNull TextView descriptionTop,
      @NonNull FooterBarLayout footer, @NonNull LobbyRegulationButton lobbyRegulationButton,
      @NonNull RelativeLayout rlContent, @NonNull NestedScrollView rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView seekValue, @NonNull View separator1,
      @NonNull SettingsItemViewBinding settingItemViewLayout) {
    this.rootView_ = rootView_;
    this.constraintLayout = constraintLayout;
    this.descriptionBottom = descriptionBottom;
    this.descriptionSeek = descriptionSeek;
    this.descriptionTop = descriptionTop;
    this.footer = footer;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.rlContent = rlContent;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekValue = seekValue;
    this.separator1 = separator1;
    this.settingItemViewLayout = settingItemViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmantGameManagementAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmantGameManagementAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout params; addView
    // then attaches only when attachToParent is true, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragmant_game_management_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmantGameManagementAutoBinding bind(@NonNull View rootView) {
    // id holds the id being looked up; when any lookup returns null the code breaks out of the
    // labeled block with id still naming that view, which the error message below reports.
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

      id = R.id.lobbyRegulationButton;
      LobbyRegulationButton lobbyRegulationButton = ViewBindings.findChildViewById(rootView, id);
      if (lobbyRegulationButton == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because rootView is already the method parameter; this NestedScrollView
      // child becomes the rootView field.
      NestedScrollView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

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

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.setting_item_view_layout;
      View settingItemViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingItemViewLayout == null) {
        break missingId;
      }
      // Delegates the included layout's own children to SettingsItemViewBinding.bind; the
      // missingId check in this method covers only the include's root view.
      SettingsItemViewBinding binding_settingItemViewLayout = SettingsItemViewBinding.bind(settingItemViewLayout);

      return new FragmantGameManagementAutoBinding((LinearLayout) rootView, constraintLayout,
          descriptionBottom, descriptionSeek, descriptionTop, footer, lobbyRegulationButton,
          rlContent, rootView2, seekBar, seekValue, separator1, binding_settingItemViewLayout);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form, so with separator_1 missing the message ends in the separator_1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
