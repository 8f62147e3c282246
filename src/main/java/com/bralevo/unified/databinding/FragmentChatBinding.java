/*
 * Gives typed access to the fragment_chat layout: a FrameLayout root containing a chat container
 * FrameLayout and a loading view. inflate builds the tree and calls bind, which requires both
 * children and throws naming the first one missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.LoadingView;

public final class FragmentChatBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * A separate view from rootView even though both are FrameLayouts; bind finds it by the
     * chat_container id.
     */
    @NonNull
    public final FrameLayout chatContainer;

    @NonNull
    public final LoadingView loadingView;

    public FragmentChatBinding(@NonNull FrameLayout rootView,
                               @NonNull FrameLayout chatContainer,
                               @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.chatContainer = chatContainer;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the new root reaches bind; addView attaches it only when asked
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // chat_container is checked first, so if both children are missing, the error names
            // chat_container.
            id = R.id.chat_container;
            FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatContainer == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new FragmentChatBinding((FrameLayout) rootView, chatContainer, loadingView);
        }
        // The name comes from whichever id was last assigned, which is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
