/*
 * Gives typed access to the main layout: a RelativeLayout root with twelve required descendants,
 * among them a DrawerLayout, a ComposeView and a VerticalsLoadingView. bind looks them up by id in
 * field order and stops at the first absent one, so a returned binding holds every view non-null.
 * rootView and rootLayout are the same object.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.VerticalsLoadingView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root as returned by getRoot; the same object as rootLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bottomNavigationContainer;

    @NonNull
    public final FrameLayout bottomNavigationContainerOverlay;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Button debugButton;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final View foregroundShadow;

    @NonNull
    public final VerticalsLoadingView loadingFrame;

    @NonNull
    public final LinearLayout messagingContainer;

    @NonNull
    public final FrameLayout popupContainer;

    @NonNull
    public final FrameLayout quickDepositContainer;

    @NonNull
    public final ComposeView regulationPanelCompose;

    /**
     * Not looked up; bind casts the root view into this field.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Takes views already resolved; only bind checks they exist, so direct callers must supply
     * matching views themselves.
     */
    public ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout bottomNavigationContainer,
            @NonNull FrameLayout bottomNavigationContainerOverlay,
            @NonNull FrameLayout container, @NonNull LinearLayout contentLayout,
            @NonNull Button debugButton, @NonNull DrawerLayout drawerLayout,
            @NonNull View foregroundShadow, @NonNull VerticalsLoadingView loadingFrame,
            @NonNull LinearLayout messagingContainer, @NonNull FrameLayout popupContainer,
            @NonNull FrameLayout quickDepositContainer, @NonNull ComposeView regulationPanelCompose,
            @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.bottomNavigationContainer = bottomNavigationContainer;
        this.bottomNavigationContainerOverlay = bottomNavigationContainerOverlay;
        this.container = container;
        this.contentLayout = contentLayout;
        this.debugButton = debugButton;
        this.drawerLayout = drawerLayout;
        this.foregroundShadow = foregroundShadow;
        this.loadingFrame = loadingFrame;
        this.messagingContainer = messagingContainer;
        this.popupContainer = popupContainer;
        this.quickDepositContainer = quickDepositContainer;
        this.regulationPanelCompose = regulationPanelCompose;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; a true attachToParent adds the root afterwards, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The checks run in this fixed order; the first null ends the block with id still
            // holding that view's id. Example: a layout missing only debug_button passes four
            // checks and reports debug_button.
            id = R.id.bottom_navigation_container;
            FrameLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationContainer == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_container_overlay;
            FrameLayout bottomNavigationContainerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationContainerOverlay == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.debug_button;
            // findChildViewById is generic, so the assignment casts the found view; a view of the
            // wrong type throws ClassCastException rather than reporting a missing id.
            Button debugButton = ViewBindings.findChildViewById(rootView, id);
            if (debugButton == null) {
                break missingId;
            }

            id = R.id.drawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.foreground_shadow;
            // Held as a plain View, so any view type with this id is accepted.
            View foregroundShadow = ViewBindings.findChildViewById(rootView, id);
            if (foregroundShadow == null) {
                break missingId;
            }

            id = R.id.loadingFrame;
            // Requires a VerticalsLoadingView at this id in the layout; another view type fails
            // the implicit cast.
            VerticalsLoadingView loadingFrame = ViewBindings.findChildViewById(rootView, id);
            if (loadingFrame == null) {
                break missingId;
            }

            id = R.id.messaging_container;
            LinearLayout messagingContainer = ViewBindings.findChildViewById(rootView, id);
            if (messagingContainer == null) {
                break missingId;
            }

            id = R.id.popup_container;
            FrameLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            id = R.id.quick_deposit_container;
            FrameLayout quickDepositContainer = ViewBindings.findChildViewById(rootView, id);
            if (quickDepositContainer == null) {
                break missingId;
            }

            id = R.id.regulation_panel_compose;
            ComposeView regulationPanelCompose = ViewBindings.findChildViewById(rootView, id);
            if (regulationPanelCompose == null) {
                break missingId;
            }

            // The root is cast, not searched for, since findChildViewById looks only below the
            // root; this is the same object as rootView.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // Argument order must follow the constructor's parameter order; several parameters
            // share a type, so a swap would compile but bind the wrong views.
            return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationContainer,
                bottomNavigationContainerOverlay, container, contentLayout, debugButton,
                drawerLayout, foregroundShadow, loadingFrame, messagingContainer, popupContainer,
                quickDepositContainer, regulationPanelCompose, rootLayout);
        }
        // getResourceName yields package:type/name text for the failed id, used only in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
