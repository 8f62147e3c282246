/*
 * Gives typed access to the views of the fragment_settings layout. Both inflate overloads create
 * the layout and hand its root to bind. bind finds six child views in order and builds the binding
 * only when none is missing; otherwise it throws a NullPointerException naming the first absent
 * ID. The root must be a RelativeLayout.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LobbyRegulationButton;

/**
 * Implementation of {@link ViewBinding}
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final HeaderViewImpl headerView;

    /**
     * A custom view class of this app; bind fails with ClassCastException if the
     * lobbyRegulationButton ID sits on a view of another type.
     */
    @NonNull
    public final LobbyRegulationButton lobbyRegulationButton;

    @NonNull
    public final AppBarLayout mainAppbar;

    /**
     * Kept as plain View, so any view class may carry the screen_background ID without breaking
     * bind.
     */
    @NonNull
    public final View screenBackground;

    @NonNull
    public final RecyclerView settingsList;

    public FragmentSettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull CoordinatorLayout coordinator, @NonNull HeaderViewImpl headerView,
            @NonNull LobbyRegulationButton lobbyRegulationButton,
            @NonNull AppBarLayout mainAppbar, @NonNull View screenBackground,
            @NonNull RecyclerView settingsList) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.headerView = headerView;
        this.lobbyRegulationButton = lobbyRegulationButton;
        this.mainAppbar = mainAppbar;
        this.screenBackground = screenBackground;
        this.settingsList = settingsList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent to get layout params but does not attach here, so the inflater
        // returns the layout root. Attaching happens afterwards, only when attachToParent is true,
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id left on the failed ID. For example, if coordinator
        // is present but header_view is missing, the error names header_view and the later four
        // IDs are never looked up.
        missingId: {
            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.header_view;
            HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.lobbyRegulationButton;
            LobbyRegulationButton lobbyRegulationButton = ViewBindings.findChildViewById(rootView, id);
            if (lobbyRegulationButton == null) {
                break missingId;
            }

            id = R.id.main_appbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.screen_background;
            View screenBackground = ViewBindings.findChildViewById(rootView, id);
            if (screenBackground == null) {
                break missingId;
            }

            id = R.id.settings_list;
            RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
            if (settingsList == null) {
                break missingId;
            }

            // The coordinator is a separate child found above; the root cast fails with
            // ClassCastException if the layout's top view is not a RelativeLayout.
            return new FragmentSettingsBinding((RelativeLayout) rootView, coordinator, headerView,
                    lobbyRegulationButton, mainAppbar, screenBackground, settingsList);
        }
        // The integer id is turned into its resource name so the message identifies the missing
        // view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
