/*
 * Gives typed access to the bingo layout: inflate builds the view tree, then bind checks that the
 * required child exists and wraps the views. The FrameLayout root doubles as the container field,
 * and the messaging container is the one child looked up.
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

public final class ActivityBingoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout messagingContainer;

    public ActivityBingoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull LinearLayout messagingContainer) {
        this.rootView = rootView;
        this.container = container;
        this.messagingContainer = messagingContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBingoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; when attachToParent is true it is added
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bingo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBingoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBingoBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The root itself serves as the container, so it is cast rather than searched for; a
            // root that is not a FrameLayout throws ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.messaging_container;
            LinearLayout messagingContainer = ViewBindings.findChildViewById(rootView, id);
            if (messagingContainer == null) {
                break missingId;
            }

            return new ActivityBingoBinding((FrameLayout) rootView, container, messagingContainer);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // a missing messaging_container is named as that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
