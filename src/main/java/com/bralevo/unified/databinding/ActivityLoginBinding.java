/*
 * Wraps the login layout, binding the same three ids and view types as the game details binding.
 * inflate creates the tree; bind fetches content_layout, popup_content_layout and
 * regulation_panel_compose in that order and throws on the first absent, so any returned binding
 * holds every view.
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

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout popupContentLayout;

    @NonNull
    public final ComposeView regulationPanelCompose;

    public ActivityLoginBinding(@NonNull LinearLayout rootView,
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
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; a true attachToParent adds it afterwards
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout params are dropped and the caller must attach
        // the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.content_layout;
            // findChildViewById returns null when no view below the root has this id, which
            // triggers the break; a view of a different type throws ClassCastException instead.
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.popup_content_layout;
            FrameLayout popupContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupContentLayout == null) {
                break missingId;
            }

            // Example: a layout with both frames but no compose view passes the first two checks
            // and reports regulation_panel_compose.
            id = R.id.regulation_panel_compose;
            ComposeView regulationPanelCompose = ViewBindings.findChildViewById(rootView, id);
            if (regulationPanelCompose == null) {
                break missingId;
            }

            return new ActivityLoginBinding((LinearLayout) rootView, contentLayout,
                popupContentLayout, regulationPanelCompose);
        }
        // The id still set at the break names the absent view, so the message always matches the
        // failed check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
