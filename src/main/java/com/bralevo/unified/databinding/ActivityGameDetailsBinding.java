/*
 * Wraps the game details layout, a LinearLayout root with two FrameLayout children and one
 * ComposeView. bind resolves the three children by id in a fixed order and throws on the first one
 * absent, so a returned binding always holds all four views.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ActivityGameDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout popupContentLayout;

    @NonNull
    public final ComposeView regulationPanelCompose;

    public ActivityGameDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull FrameLayout popupContentLayout,
            @NonNull ComposeView regulationPanelCompose) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.popupContentLayout = popupContentLayout;
        this.regulationPanelCompose = regulationPanelCompose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching when attachToParent is true happens below and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_game_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the layout file are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameDetailsBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches below the root and returns null when the id is not found;
            // its generic result is cast to FrameLayout on assignment.
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.popup_content_layout;
            FrameLayout popupContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupContentLayout == null) {
                break missingId;
            }

            // If both frames are present but this view is not, the checks stop here and the
            // message names regulation_panel_compose.
            id = R.id.regulation_panel_compose;
            ComposeView regulationPanelCompose = ViewBindings.findChildViewById(rootView, id);
            if (regulationPanelCompose == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so an absent child is reported
            // before a wrong root type.
            return new ActivityGameDetailsBinding((LinearLayout) rootView, contentLayout,
                popupContentLayout, regulationPanelCompose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
