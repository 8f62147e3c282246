/*
 * Gives typed access to the views of the fragment_search layout through final fields that are
 * filled once. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * fourteen child IDs in a fixed order and calls the constructor only after every lookup succeeds.
 * The first ID that is not found ends the lookups and is named in a NullPointerException, so a
 * binding returned by bind never holds a null view. The root must be a RelativeLayout because bind
 * casts it.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.bralevo.unified.header.HeaderViewImpl;

/**
 * Implementation of {@link ViewBinding}
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Top of the inflated layout and the value getRoot returns; bind found every other field
     * beneath it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout actionContainer;

    @NonNull
    public final Button backButton;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final HeaderViewImpl headerView;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final TextView noData;

    @NonNull
    public final RecyclerView recyclerViewSearch;

    @NonNull
    public final View screenBackground;

    @NonNull
    public final Button searchClearButton;

    @NonNull
    public final FrameLayout searchClearButtonContainer;

    @NonNull
    public final RelativeLayout searchHeader;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout searchPanel;

    /**
     * Although named searchView, this field is an EditText, so callers use EditText methods on it.
     */
    @NonNull
    public final EditText searchView;

    /**
     * Stores the views as given without checking them; callers that skip bind must supply non-null
     * views themselves, since nothing here enforces the NonNull annotations.
     */
    public FragmentSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout actionContainer, @NonNull Button backButton,
            @NonNull TextView cancel, @NonNull HeaderViewImpl headerView,
            @NonNull AppBarLayout mainAppbar, @NonNull TextView noData,
            @NonNull RecyclerView recyclerViewSearch, @NonNull View screenBackground,
            @NonNull Button searchClearButton,
            @NonNull FrameLayout searchClearButtonContainer,
            @NonNull RelativeLayout searchHeader, @NonNull ImageView searchIcon,
            @NonNull LinearLayout searchPanel, @NonNull EditText searchView) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.backButton = backButton;
        this.cancel = cancel;
        this.headerView = headerView;
        this.mainAppbar = mainAppbar;
        this.noData = noData;
        this.recyclerViewSearch = recyclerViewSearch;
        this.screenBackground = screenBackground;
        this.searchClearButton = searchClearButton;
        this.searchClearButtonContainer = searchClearButtonContainer;
        this.searchHeader = searchHeader;
        this.searchIcon = searchIcon;
        this.searchPanel = searchPanel;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no container to resolve against,
        // and the caller must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // Attaching is deferred so that inflate returns the layout root, which bind expects,
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID that was
        // not found. Because lookups run in order, only the first gap is reported: if back_button
        // and cancel are both absent, the message names back_button.
        missingId: {
            id = R.id.action_container;
            // Searches the views under rootView, not rootView itself, and gives null when none has
            // this ID; a view of another class under the ID fails the assignment with
            // ClassCastException.
            FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.header_view;
            HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.main_appbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.recyclerViewSearch;
            RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSearch == null) {
                break missingId;
            }

            id = R.id.screen_background;
            View screenBackground = ViewBindings.findChildViewById(rootView, id);
            if (screenBackground == null) {
                break missingId;
            }

            id = R.id.searchClearButton;
            Button searchClearButton = ViewBindings.findChildViewById(rootView, id);
            if (searchClearButton == null) {
                break missingId;
            }

            id = R.id.searchClearButtonContainer;
            FrameLayout searchClearButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchClearButtonContainer == null) {
                break missingId;
            }

            id = R.id.search_header;
            RelativeLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
            if (searchHeader == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_panel;
            LinearLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
            if (searchPanel == null) {
                break missingId;
            }

            id = R.id.searchView;
            EditText searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view; this cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new FragmentSearchBinding((RelativeLayout) rootView, actionContainer, backButton,
                    cancel, headerView, mainAppbar, noData, recyclerViewSearch, screenBackground,
                    searchClearButton, searchClearButtonContainer, searchHeader, searchIcon,
                    searchPanel, searchView);
        }
        // getResourceName gives the package:type/name form, so the message shows the resource name
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
