/*
 * Gives typed access to the views of the fragment_sportsbook_wrapper layout, which holds several
 * app-specific view classes alongside plain containers. Both inflate overloads create the layout
 * and pass its root to bind. bind finds thirteen child views in a fixed order and builds the
 * binding only when every one is found. A missing ID ends the search and is reported through a
 * NullPointerException carrying its resource name. Each custom view must be of its declared class,
 * or the lookup assignment throws ClassCastException. The root must be a RelativeLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.header.verticalbar.VerticalBarContainer;
import com.bralevo.unified.sportswrapper.LocationBottomBanner;
import com.bralevo.unified.view.LoadingView;
import com.bralevo.unified.view.LobbyRegulationButton;
import com.bralevo.unified.view.draggableview.DraggableOpenSimplifiedView;

/**
 * Implementation of {@link ViewBinding}
 */
public final class FragmentSportsbookWrapperBinding implements ViewBinding {
    /**
     * Top of the inflated layout, returned by getRoot; the thirteen other fields are all views
     * found beneath it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final DraggableOpenSimplifiedView draggableOpenSimplifiedView;

    @NonNull
    public final LoadingView externalPageLoadingView;

    /**
     * Typed only as FrameLayout, so bind checks nothing about what it contains.
     */
    @NonNull
    public final FrameLayout externalPagePopupWebViewContainer;

    @NonNull
    public final FrameLayout externalPageWebViewContainer;

    /**
     * headerLayout is a LinearLayout separate from headerView; bind looks up both and requires
     * both to exist.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final HeaderViewImpl headerView;

    @NonNull
    public final LobbyRegulationButton lobbyRegulationButton;

    @NonNull
    public final LocationBottomBanner locationBottomBanner;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final View screenBackground;

    @NonNull
    public final FrameLayout simplifiedViewContainer;

    @NonNull
    public final VerticalBarContainer verticalBarContainer;

    /**
     * Takes the views in the same order bind finds them. Nothing here checks for null or that the
     * views share rootView, so direct callers carry that duty.
     */
    public FragmentSportsbookWrapperBinding(@NonNull RelativeLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull DraggableOpenSimplifiedView draggableOpenSimplifiedView,
            @NonNull LoadingView externalPageLoadingView,
            @NonNull FrameLayout externalPagePopupWebViewContainer,
            @NonNull FrameLayout externalPageWebViewContainer,
            @NonNull LinearLayout headerLayout, @NonNull HeaderViewImpl headerView,
            @NonNull LobbyRegulationButton lobbyRegulationButton,
            @NonNull LocationBottomBanner locationBottomBanner,
            @NonNull AppBarLayout mainAppbar, @NonNull View screenBackground,
            @NonNull FrameLayout simplifiedViewContainer,
            @NonNull VerticalBarContainer verticalBarContainer) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.draggableOpenSimplifiedView = draggableOpenSimplifiedView;
        this.externalPageLoadingView = externalPageLoadingView;
        this.externalPagePopupWebViewContainer = externalPagePopupWebViewContainer;
        this.externalPageWebViewContainer = externalPageWebViewContainer;
        this.headerLayout = headerLayout;
        this.headerView = headerView;
        this.lobbyRegulationButton = lobbyRegulationButton;
        this.locationBottomBanner = locationBottomBanner;
        this.mainAppbar = mainAppbar;
        this.screenBackground = screenBackground;
        this.simplifiedViewContainer = simplifiedViewContainer;
        this.verticalBarContainer = verticalBarContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportsbookWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the returned root is not attached anywhere, and its
        // layout_ attributes have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSportsbookWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the root
        // while still returning the root itself, which bind needs as its rootView.
        View root = inflater.inflate(R.layout.fragment_sportsbook_wrapper, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSportsbookWrapperBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block, leaving id set to the ID that was
        // not found. Order matters for the message: with header_layout and vertical_bar_container
        // both absent, the error names header_layout and the remaining lookups are skipped.
        missingId: {
            id = R.id.coordinator_layout;
            // findChildViewById searches the views under rootView and returns null when no view
            // has the ID, which sends control to the error path below.
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.draggableOpenSimplifiedView;
            // The assignment checks the found view's class; a different view class under this ID
            // throws ClassCastException here rather than taking the missing-ID path.
            DraggableOpenSimplifiedView draggableOpenSimplifiedView = ViewBindings.findChildViewById(rootView, id);
            if (draggableOpenSimplifiedView == null) {
                break missingId;
            }

            id = R.id.externalPageLoadingView;
            LoadingView externalPageLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (externalPageLoadingView == null) {
                break missingId;
            }

            id = R.id.externalPagePopupWebViewContainer;
            FrameLayout externalPagePopupWebViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (externalPagePopupWebViewContainer == null) {
                break missingId;
            }

            id = R.id.externalPageWebViewContainer;
            FrameLayout externalPageWebViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (externalPageWebViewContainer == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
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

            id = R.id.locationBottomBanner;
            LocationBottomBanner locationBottomBanner = ViewBindings.findChildViewById(rootView, id);
            if (locationBottomBanner == null) {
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

            id = R.id.simplifiedViewContainer;
            FrameLayout simplifiedViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (simplifiedViewContainer == null) {
                break missingId;
            }

            id = R.id.vertical_bar_container;
            VerticalBarContainer verticalBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (verticalBarContainer == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the root cast throws
            // ClassCastException if the layout's top view is not a RelativeLayout.
            return new FragmentSportsbookWrapperBinding((RelativeLayout) rootView, coordinatorLayout,
                    draggableOpenSimplifiedView, externalPageLoadingView,
                    externalPagePopupWebViewContainer, externalPageWebViewContainer, headerLayout,
                    headerView, lobbyRegulationButton, locationBottomBanner, mainAppbar,
                    screenBackground, simplifiedViewContainer, verticalBarContainer);
        }
        // id holds the last ID assigned before the break, which is the missing one, and
        // getResourceName turns it into readable package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
