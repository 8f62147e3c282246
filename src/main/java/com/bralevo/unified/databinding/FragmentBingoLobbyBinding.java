/*
 * Gives typed, non-null references to the views of the fragment_bingo_lobby layout: a
 * RelativeLayout root holding two RecyclerViews, a header, an app bar, a vertical bar container, a
 * footer with its coordinator layout, a loading view and an error state with its message text.
 * Both inflate overloads build the view tree and hand its root to bind, which looks up each
 * required child by id and passes them all to the constructor. Every field is final, so a new view
 * tree needs a new binding.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;
import com.bralevo.unified.footer.FooterCoordinatorLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.header.verticalbar.VerticalBarContainer;
import com.bralevo.unified.view.LoadingView;

public final class FragmentBingoLobbyBinding implements ViewBinding {

    /**
     * Root of the inflated tree, typed as the RelativeLayout that bind casts it to; getRoot
     * returns this same reference.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView categoriesList;

    @NonNull
    public final AppCompatTextView errorMessage;

    @NonNull
    public final RelativeLayout errorState;

    @NonNull
    public final FooterCoordinatorLayout footerCoordinatorLayout;

    @NonNull
    public final FooterBarLayout footerView;

    @NonNull
    public final RecyclerView gamesList;

    @NonNull
    public final HeaderViewImpl headerView;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final VerticalBarContainer verticalBarContainer;

    /**
     * Stores the references as given without checking them; bind is the path that verifies each
     * view exists before calling here.
     */
    public FragmentBingoLobbyBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RecyclerView categoriesList,
                                     @NonNull AppCompatTextView errorMessage,
                                     @NonNull RelativeLayout errorState,
                                     @NonNull FooterCoordinatorLayout footerCoordinatorLayout,
                                     @NonNull FooterBarLayout footerView,
                                     @NonNull RecyclerView gamesList,
                                     @NonNull HeaderViewImpl headerView,
                                     @NonNull LoadingView loading,
                                     @NonNull AppBarLayout mainAppbar,
                                     @NonNull VerticalBarContainer verticalBarContainer) {
        this.rootView = rootView;
        this.categoriesList = categoriesList;
        this.errorMessage = errorMessage;
        this.errorState = errorState;
        this.footerCoordinatorLayout = footerCoordinatorLayout;
        this.footerView = footerView;
        this.gamesList = gamesList;
        this.headerView = headerView;
        this.loading = loading;
        this.mainAppbar = mainAppbar;
        this.verticalBarContainer = verticalBarContainer;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * until the caller adds the root to a container.
     */
    @NonNull
    public static FragmentBingoLobbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBingoLobbyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false because LayoutInflater would otherwise return
        // the parent instead of the new root, and bind needs the root. The addView below attaches
        // it instead, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bingo_lobby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding over an existing view tree; rootView must be the RelativeLayout root of
     * this layout.
     */
    @NonNull
    public static FragmentBingoLobbyBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the constructor call and reaches the error
        // path below with id still holding the lookup that failed.
        missingId: {
            // Each id is written before its lookup, so after a break it names the first missing
            // view in this order. If errorMessage is absent, id stays at the errorMessage id and
            // the eight later views are never looked for.
            id = R.id.categories_list;
            RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
            if (categoriesList == null) {
                break missingId;
            }

            id = R.id.errorMessage;
            AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.error_state;
            RelativeLayout errorState = ViewBindings.findChildViewById(rootView, id);
            if (errorState == null) {
                break missingId;
            }

            id = R.id.footer_coordinator_layout;
            FooterCoordinatorLayout footerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.footer_view;
            FooterBarLayout footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.games_list;
            RecyclerView gamesList = ViewBindings.findChildViewById(rootView, id);
            if (gamesList == null) {
                break missingId;
            }

            id = R.id.header_view;
            HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.main_appbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.vertical_bar_container;
            VerticalBarContainer verticalBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (verticalBarContainer == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new FragmentBingoLobbyBinding((RelativeLayout) rootView, categoriesList, errorMessage,
                    errorState, footerCoordinatorLayout, footerView, gamesList, headerView, loading,
                    mainAppbar, verticalBarContainer);
        }
        // Turns the failing id into its full resource name, in package:type/entry form, for the
        // exception message. The local variable can share the label's name because Java keeps
        // labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
