/*
 * Binds the virtual card alert layout, whose LinearLayout root holds an image, a scrolling message
 * area, title, message and user info text views, and one positive button. The inflate methods
 * inflate fragment_alert_virtual_card and pass the result to bind. bind finds six children by id,
 * reuses the root itself as rootLayout, and stores everything in final fields. If any of the six
 * children cannot be found, binding stops with an exception that names its id.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class FragmentAlertVirtualCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final ScrollView messageScrollview;

  @NonNull
  public final AppCompatButton positiveButton;

  /**
   * When built by bind, this is the same object as rootView; it is taken from the root rather than
   * found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  /**
   * Assigns the arguments unchecked; bind is the path that ensures every view exists before this
   * is reached.
   */
  public FragmentAlertVirtualCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentImage, @NonNull ScrollView messageScrollview,
      @NonNull AppCompatButton positiveButton, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.ivContentImage = ivContentImage;
    this.messageScrollview = messageScrollview;
    this.positiveButton = positiveButton;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and never attaches during inflation;
    // attachToParent true then adds the view to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_alert_virtual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertVirtualCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_content_image;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.message_scrollview;
      ScrollView messageScrollview = ViewBindings.findChildViewById(rootView, id);
      if (messageScrollview == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // rootLayout is taken from the root itself instead of being searched for, so it cannot be
      // missing and adds no id check; a root that is not a LinearLayout throws ClassCastException
      // here, before tv_message is looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      return new FragmentAlertVirtualCardBinding((LinearLayout) rootView, ivContentImage,
          messageScrollview, positiveButton, rootLayout, tvMessage, tvTitle, tvUserInfo);
    }
    // id holds the last id tried, so a layout lacking only tv_title yields a message naming
    // tv_title even though the earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
