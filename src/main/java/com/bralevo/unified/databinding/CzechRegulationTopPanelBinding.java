/*
 * Binds a panel whose root is a ConstraintLayout and gives typed references to a cool-down time, a
 * lifetime net-loss value, a warning message and two icons. Both inflate overloads end in bind,
 * which finds each child by id, then either builds the binding or throws for the first id it
 * cannot find. The instance holds only final view references.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class CzechRegulationTopPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView coolDownTime;

  @NonNull
  public final ImageView coolDownTimerIcon;

  @NonNull
  public final ConstraintLayout czechPanelContainer;

  @NonNull
  public final TextView lifetimeNetloss;

  @NonNull
  public final ImageView netLossIcon;

  @NonNull
  public final TextView warningMessage;

  public CzechRegulationTopPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coolDownTime, @NonNull ImageView coolDownTimerIcon,
      @NonNull ConstraintLayout czechPanelContainer, @NonNull TextView lifetimeNetloss,
      @NonNull ImageView netLossIcon, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.coolDownTime = coolDownTime;
    this.coolDownTimerIcon = coolDownTimerIcon;
    this.czechPanelContainer = czechPanelContainer;
    this.lifetimeNetloss = lifetimeNetloss;
    this.netLossIcon = netLossIcon;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CzechRegulationTopPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CzechRegulationTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, only supplies layout
    // params, and attaching is done by the addView below. That means attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.czech_regulation_top_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CzechRegulationTopPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first missing
    // view in this order. For example, if cool_down_time exists but cool_down_timer_icon does not,
    // the message names the icon.
    missingId: {
      id = R.id.cool_down_time;
      TextView coolDownTime = ViewBindings.findChildViewById(rootView, id);
      if (coolDownTime == null) {
        break missingId;
      }

      id = R.id.cool_down_timer_icon;
      ImageView coolDownTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (coolDownTimerIcon == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup and is the same
      // object as rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout czechPanelContainer = (ConstraintLayout) rootView;

      id = R.id.lifetime_netloss;
      TextView lifetimeNetloss = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeNetloss == null) {
        break missingId;
      }

      id = R.id.net_loss_icon;
      ImageView netLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (netLossIcon == null) {
        break missingId;
      }

      id = R.id.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      return new CzechRegulationTopPanelBinding((ConstraintLayout) rootView, coolDownTime,
          coolDownTimerIcon, czechPanelContainer, lifetimeNetloss, netLossIcon, warningMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
