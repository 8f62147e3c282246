/*
 * Gives typed access to the fragment_category_inner layout: a RelativeLayout root holding a
 * header, an app bar, a games grid, a no-games label and a background view. inflate creates the
 * tree and passes its root to bind, which finds the five children by id and either builds the
 * binding or throws naming the first missing one.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;

public final class FragmentCategoryInnerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView gamesGrid;

    @NonNull
    public final HeaderViewImpl headerView;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final TextView noGamesLabel;

    @NonNull
    public final View screenBackground;

    public FragmentCategoryInnerBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RecyclerView gamesGrid,
                                        @NonNull HeaderViewImpl headerView,
                                        @NonNull AppBarLayout mainAppbar,
                                        @NonNull TextView noGamesLabel,
                                        @NonNull View screenBackground) {
        this.rootView = rootView;
        this.gamesGrid = gamesGrid;
        this.headerView = headerView;
        this.mainAppbar = mainAppbar;
        this.noGamesLabel = noGamesLabel;
        this.screenBackground = screenBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes are ignored until the caller adds it to a
     * container with its own LayoutParams.
     */
    @NonNull
    public static FragmentCategoryInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryInnerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the new root; when attachToParent is true, the
        // caller must pass a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_category_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryInnerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the labelled block exits with it unchanged when
        // a lookup returns null.
        int id;
        missingId: {
            id = R.id.games_grid;
            RecyclerView gamesGrid = ViewBindings.findChildViewById(rootView, id);
            if (gamesGrid == null) {
                break missingId;
            }

            id = R.id.header_view;
            HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // The lookup order fixes which id is reported: if both main_appbar and noGamesLabel
            // are missing, only main_appbar appears in the message.
            id = R.id.main_appbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.noGamesLabel;
            TextView noGamesLabel = ViewBindings.findChildViewById(rootView, id);
            if (noGamesLabel == null) {
                break missingId;
            }

            id = R.id.screen_background;
            View screenBackground = ViewBindings.findChildViewById(rootView, id);
            if (screenBackground == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new FragmentCategoryInnerBinding((RelativeLayout) rootView, gamesGrid,
                    headerView, mainAppbar, noGamesLabel, screenBackground);
        }
        // getResourceName gives the full name of the missing id, and the NullPointerException
        // message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
