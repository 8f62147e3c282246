/*
 * Gives typed access to the fragment_bingo_lobby_next_gen layout, whose only required child is a
 * WebView inside a ConstraintLayout root. inflate builds the tree and defers to bind, which checks
 * for the WebView and throws with its resource name if it is absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class FragmentBingoLobbyNextGenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    public FragmentBingoLobbyNextGenBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBingoLobbyNextGenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBingoLobbyNextGenBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the new root rather than the parent reaches bind; addView
        // then attaches it if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bingo_lobby_next_gen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBingoLobbyNextGenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type raises
            // ClassCastException here.
            return new FragmentBingoLobbyNextGenBinding((ConstraintLayout) rootView, webView);
        }
        // With a single lookup, id can only hold the web_view id at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
