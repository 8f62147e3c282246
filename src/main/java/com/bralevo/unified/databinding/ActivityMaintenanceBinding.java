/*
 * Wraps the maintenance layout: a LinearLayout root with two required FrameLayouts, content and
 * popup content. bind finds them in that order and throws naming the first absent one; inflate
 * feeds newly built trees into bind.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout popupContentLayout;

    public ActivityMaintenanceBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull FrameLayout popupContentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.popupContentLayout = popupContentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached; attaching for a true attachToParent happens next and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params are not applied and the caller attaches the
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches below the root and gives null when the id is absent; a
            // wrong view type throws ClassCastException on this assignment.
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.popup_content_layout;
            // Example: a layout with content_layout but no popup_content_layout passes the first
            // check and reports popup_content_layout.
            FrameLayout popupContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupContentLayout == null) {
                break missingId;
            }

            // The root cast happens only after both children are found, so an absent child is
            // reported before a wrong root type.
            return new ActivityMaintenanceBinding((LinearLayout) rootView, contentLayout,
                popupContentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
