/*
 * Holds direct references to the views of the fragment_settings layout, so callers read fields
 * instead of repeating id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up twenty-three child views by id in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names it. When every lookup succeeds,
 * bind casts the root to ConstraintLayout and hands all views to the constructor, which only
 * stores them in final fields that getRoot and the public fields expose.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind gets it by casting the view it was given, not by an id lookup,
   * so it is the only field bind never checks for null.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changePatternView;

  @NonNull
  public final ConstraintLayout changePinView;

  @NonNull
  public final FrameLayout closeSettingsViewButton;

  @NonNull
  public final AppCompatImageView closeSettingsViewButtonImage;

  @NonNull
  public final ConstraintLayout currentLoginMethodView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout notificationRow;

  /**
   * Found under the id notificationsSwitch. If the layout gives that id to a widget that is not a
   * SwitchMaterial, the assignment in bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final SwitchMaterial notificationsSwitch;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView settingsAppVersion;

  @NonNull
  public final TextView settingsChangePatternTextview;

  @NonNull
  public final TextView settingsChangePinTextview;

  @NonNull
  public final TextView settingsCurrentLoginMethodTextview;

  @NonNull
  public final TextView settingsHeaderOne;

  @NonNull
  public final TextView settingsHeaderOther;

  @NonNull
  public final TextView settingsNotificationsTextview;

  @NonNull
  public final View settingsSeparatorOne;

  /**
   * Typed as the platform android.widget.Toolbar, not the AndroidX class, so the view under
   * settings_toolbar must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final TextView settingsUpdateTextView;

  @NonNull
  public final TextView settingsViewTitle;

  @NonNull
  public final ConstraintLayout updateRow;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changePatternView, @NonNull ConstraintLayout changePinView,
      @NonNull FrameLayout closeSettingsViewButton,
      @NonNull AppCompatImageView closeSettingsViewButtonImage,
      @NonNull ConstraintLayout currentLoginMethodView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout notificationRow, @NonNull SwitchMaterial notificationsSwitch,
      @NonNull View separator, @NonNull TextView settingsAppVersion,
      @NonNull TextView settingsChangePatternTextview, @NonNull TextView settingsChangePinTextview,
      @NonNull TextView settingsCurrentLoginMethodTextview, @NonNull TextView settingsHeaderOne,
      @NonNull TextView settingsHeaderOther, @NonNull TextView settingsNotificationsTextview,
      @NonNull View settingsSeparatorOne, @NonNull Toolbar settingsToolbar,
      @NonNull TextView settingsUpdateTextView, @NonNull TextView settingsViewTitle,
      @NonNull ConstraintLayout updateRow) {
    this.rootView = rootView;
    this.changePatternView = changePatternView;
    this.changePinView = changePinView;
    this.closeSettingsViewButton = closeSettingsViewButton;
    this.closeSettingsViewButtonImage = closeSettingsViewButtonImage;
    this.currentLoginMethodView = currentLoginMethodView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.notificationRow = notificationRow;
    this.notificationsSwitch = notificationsSwitch;
    this.separator = separator;
    this.settingsAppVersion = settingsAppVersion;
    this.settingsChangePatternTextview = settingsChangePatternTextview;
    this.settingsChangePinTextview = settingsChangePinTextview;
    this.settingsCurrentLoginMethodTextview = settingsCurrentLoginMethodTextview;
    this.settingsHeaderOne = settingsHeaderOne;
    this.settingsHeaderOther = settingsHeaderOther;
    this.settingsNotificationsTextview = settingsNotificationsTextview;
    this.settingsSeparatorOne = settingsSeparatorOne;
    this.settingsToolbar = settingsToolbar;
    this.settingsUpdateTextView = settingsUpdateTextView;
    this.settingsViewTitle = settingsViewTitle;
    this.updateRow = updateRow;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout and returns the object
   * stored by the constructor, which bind obtained by casting its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout parameters from the XML are then
   * not resolved against any container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is fixed to false, so attaching depends only on this method's own flag below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A caller passing attachToParent as true must supply a non-null parent, because addView is
    // invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read after the labelled block, so after a break it
    // holds the id of the view that was not found.
    int id;
    // Each failed null check leaves this block with break. The success path returns from inside
    // it, so reaching its end always means a lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both changePinView and
      // updateRow are absent, only changePinView is reported.
      id = R.id.changePatternView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant carries the id.
      ConstraintLayout changePatternView = ViewBindings.findChildViewById(rootView, id);
      if (changePatternView == null) {
        break missingId;
      }

      id = R.id.changePinView;
      ConstraintLayout changePinView = ViewBindings.findChildViewById(rootView, id);
      if (changePinView == null) {
        break missingId;
      }

      id = R.id.closeSettingsViewButton;
      FrameLayout closeSettingsViewButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSettingsViewButton == null) {
        break missingId;
      }

      id = R.id.closeSettingsViewButtonImage;
      AppCompatImageView closeSettingsViewButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (closeSettingsViewButtonImage == null) {
        break missingId;
      }

      id = R.id.currentLoginMethodView;
      ConstraintLayout currentLoginMethodView = ViewBindings.findChildViewById(rootView, id);
      if (currentLoginMethodView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.notificationRow;
      ConstraintLayout notificationRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationRow == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      SwitchMaterial notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case as written in the layout XML. The fields are camel-cased
      // from them, so settings_app_version becomes settingsAppVersion.
      id = R.id.settings_app_version;
      TextView settingsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppVersion == null) {
        break missingId;
      }

      id = R.id.settings_change_pattern_textview;
      TextView settingsChangePatternTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePatternTextview == null) {
        break missingId;
      }

      id = R.id.settings_change_pin_textview;
      TextView settingsChangePinTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePinTextview == null) {
        break missingId;
      }

      id = R.id.settings_current_login_method_textview;
      TextView settingsCurrentLoginMethodTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrentLoginMethodTextview == null) {
        break missingId;
      }

      id = R.id.settings_header_one;
      TextView settingsHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderOne == null) {
        break missingId;
      }

      id = R.id.settings_header_other;
      TextView settingsHeaderOther = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderOther == null) {
        break missingId;
      }

      id = R.id.settings_notifications_textview;
      TextView settingsNotificationsTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsTextview == null) {
        break missingId;
      }

      id = R.id.settings_separator_one;
      View settingsSeparatorOne = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeparatorOne == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settingsUpdateTextView;
      TextView settingsUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateTextView == null) {
        break missingId;
      }

      id = R.id.settingsView_title;
      TextView settingsViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewTitle == null) {
        break missingId;
      }

      id = R.id.updateRow;
      ConstraintLayout updateRow = ViewBindings.findChildViewById(rootView, id);
      if (updateRow == null) {
        break missingId;
      }

      // The root cast is unchecked until here. A root that is not a ConstraintLayout throws
      // ClassCastException only after all twenty-three lookups have succeeded.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, changePatternView,
          changePinView, closeSettingsViewButton, closeSettingsViewButtonImage,
          currentLoginMethodView, imageView, imageView2, linearLayout, notificationRow,
          notificationsSwitch, separator, settingsAppVersion, settingsChangePatternTextview,
          settingsChangePinTextview, settingsCurrentLoginMethodTextview, settingsHeaderOne,
          settingsHeaderOther, settingsNotificationsTextview, settingsSeparatorOne, settingsToolbar,
          settingsUpdateTextView, settingsViewTitle, updateRow);
    }
    // getResourceName turns the numeric id back into a package:type/entry string, so the message
    // names the view instead of printing a raw number; R.id.updateRow, for example, gives a name
    // ending in id/updateRow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
