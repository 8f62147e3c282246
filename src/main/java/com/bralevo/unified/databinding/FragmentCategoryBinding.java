/*
 * Gives typed, non-null references to the views of the fragment_category layout: a RelativeLayout
 * root with a header, an app bar and its content, category controls, a regulation button, a games
 * grid, a no-games label, a background view and a footer coordinator layout. Callers reach it
 * through inflate, which inflates the layout and calls bind, or through bind directly on an
 * existing tree. bind resolves each of the nine children by id before the constructor runs, so a
 * binding returned by either path has no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.category.CategoryControlsView;
import com.bralevo.unified.footer.FooterCoordinatorLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LobbyRegulationButton;

public final class FragmentCategoryBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout appbarContent;

    @NonNull
    public final CategoryControlsView categoryControlsView;

    @NonNull
    public final FooterCoordinatorLayout footerCoordinatorLayout;

    @NonNull
    public final RecyclerView gamesGrid;

    @NonNull
    public final HeaderViewImpl headerView;

    @NonNull
    public final LobbyRegulationButton lobbyRegulationButton;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final TextView noGamesLabel;

    /**
     * Typed as plain View, so bind accepts any view class under the screen_background id.
     */
    @NonNull
    public final View screenBackground;

    /**
     * Takes the children in the same order bind looks them up; the constructor itself does no
     * checking.
     */
    public FragmentCategoryBinding(@NonNull RelativeLayout rootView,
                                   @NonNull LinearLayout appbarContent,
                                   @NonNull CategoryControlsView categoryControlsView,
                                   @NonNull FooterCoordinatorLayout footerCoordinatorLayout,
                                   @NonNull RecyclerView gamesGrid,
                                   @NonNull HeaderViewImpl headerView,
                                   @NonNull LobbyRegulationButton lobbyRegulationButton,
                                   @NonNull AppBarLayout mainAppbar,
                                   @NonNull TextView noGamesLabel,
                                   @NonNull View screenBackground) {
        this.rootView = rootView;
        this.appbarContent = appbarContent;
        this.categoryControlsView = categoryControlsView;
        this.footerCoordinatorLayout = footerCoordinatorLayout;
        this.gamesGrid = gamesGrid;
        this.headerView = headerView;
        this.lobbyRegulationButton = lobbyRegulationButton;
        this.mainAppbar = mainAppbar;
        this.noGamesLabel = noGamesLabel;
        this.screenBackground = screenBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false, since the attach step calls
     * addView on it.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the new root, which bind
        // requires; a non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the nine children in declaration order and stops at the first one the tree lacks.
     */
    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so the error path can report which view was
            // missing. With appbar_content present and categoryControlsView absent, the message
            // names categoryControlsView and the seven later ids are never checked.
            id = R.id.appbar_content;
            LinearLayout appbarContent = ViewBindings.findChildViewById(rootView, id);
            if (appbarContent == null) {
                break missingId;
            }

            id = R.id.categoryControlsView;
            CategoryControlsView categoryControlsView = ViewBindings.findChildViewById(rootView, id);
            if (categoryControlsView == null) {
                break missingId;
            }

            id = R.id.footer_coordinator_layout;
            FooterCoordinatorLayout footerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerCoordinatorLayout == null) {
                break missingId;
            }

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

            // Only reached when all nine lookups returned views; rootView must be a RelativeLayout
            // or this cast throws.
            return new FragmentCategoryBinding((RelativeLayout) rootView, appbarContent,
                    categoryControlsView, footerCoordinatorLayout, gamesGrid, headerView,
                    lobbyRegulationButton, mainAppbar, noGamesLabel, screenBackground);
        }
        // Converts the missing id to its package:type/entry resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
