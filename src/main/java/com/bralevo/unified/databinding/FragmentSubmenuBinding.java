/*
 * Gives typed access to the views of the fragment_submenu layout. Both inflate overloads create
 * the layout and pass its root to bind. bind finds four child views in order and throws a
 * NullPointerException naming the first missing ID. Unlike the other fields, screenBackground is
 * not found by ID: bind stores the root itself there, so two fields refer to one object.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
public final class FragmentSubmenuBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HeaderViewImpl headerView;

    @NonNull
    public final LobbyRegulationButton lobbyRegulationButton;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * When built by bind, this is the same object as rootView, so any change made through this
     * field, such as background or visibility, also applies to the root. The constructor itself
     * accepts any RelativeLayout here.
     */
    @NonNull
    public final RelativeLayout screenBackground;

    public FragmentSubmenuBinding(@NonNull RelativeLayout rootView,
            @NonNull HeaderViewImpl headerView, @NonNull LobbyRegulationButton lobbyRegulationButton,
            @NonNull AppBarLayout mainAppbar, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout screenBackground) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.lobbyRegulationButton = lobbyRegulationButton;
        this.mainAppbar = mainAppbar;
        this.recyclerView = recyclerView;
        this.screenBackground = screenBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubmenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that the inflater returns the layout root; a true
        // attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_submenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubmenuBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id set to the missing ID. For example, if main_appbar
        // is absent, the error names it and recycler_view is never looked up.
        missingId: {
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

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root layout itself serves as the screen background
            RelativeLayout screenBackground = (RelativeLayout) rootView;

            // Both casts throw ClassCastException if the root is not a RelativeLayout; no ID
            // lookup guards screenBackground, so it cannot trigger the missing-view error.
            return new FragmentSubmenuBinding((RelativeLayout) rootView, headerView,
                    lobbyRegulationButton, mainAppbar, recyclerView, screenBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
