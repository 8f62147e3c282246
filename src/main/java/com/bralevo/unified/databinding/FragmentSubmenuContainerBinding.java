/*
 * Wraps the fragment_submenu_container layout, whose root is itself the FragmentContainerView.
 * bind performs no child lookups, so both fields refer to the same object.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

/**
 * Implementation of {@link ViewBinding}
 */
public final class FragmentSubmenuContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentSubmenuContainer;

    public FragmentSubmenuContainerBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentSubmenuContainer) {
        this.rootView = rootView;
        this.fragmentSubmenuContainer = fragmentSubmenuContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubmenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubmenuContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that inflate returns the container view itself for bind; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_submenu_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubmenuContainerBinding bind(@NonNull View rootView) {
        // An explicit check for a null root that throws a NullPointerException with the message
        // rootView; there is no missing-ID path because no child is looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root cast throws ClassCastException if the layout's top view is not a
        // FragmentContainerView.
        FragmentContainerView fragmentSubmenuContainer = (FragmentContainerView) rootView;

        return new FragmentSubmenuContainerBinding((FragmentContainerView) rootView,
                fragmentSubmenuContainer);
    }
}
