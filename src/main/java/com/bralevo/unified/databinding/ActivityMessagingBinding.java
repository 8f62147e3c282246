/*
 * Holds typed references to the views of the activity_messaging layout: a RelativeLayout root and
 * four required descendants. These are two frame containers for content and popups, a linear
 * messaging container and a quick deposit frame. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind directly on a tree that is already inflated.
 * bind looks each view up by ID and throws a NullPointerException naming the first ID it cannot
 * find, so a returned binding has every field set.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ActivityMessagingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout messagingContainer;

  @NonNull
  public final FrameLayout popupContentLayout;

  @NonNull
  public final FrameLayout quickDepositContainer;

  public ActivityMessagingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout messagingContainer,
      @NonNull FrameLayout popupContentLayout, @NonNull FrameLayout quickDepositContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.messagingContainer = messagingContainer;
    this.popupContentLayout = popupContentLayout;
    this.quickDepositContainer = quickDepositContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root is not added twice; a non-null parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messaging_container;
      LinearLayout messagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagingContainer == null) {
        break missingId;
      }

      id = R.id.popup_content_layout;
      FrameLayout popupContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupContentLayout == null) {
        break missingId;
      }

      id = R.id.quick_deposit_container;
      FrameLayout quickDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickDepositContainer == null) {
        break missingId;
      }

      return new ActivityMessagingBinding((RelativeLayout) rootView, contentLayout,
          messagingContainer, popupContentLayout, quickDepositContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
