/*
 * Wraps the language selector layout: a LinearLayout root with one required FrameLayout child for
 * fragments. inflate builds the tree and bind confirms the child exists before wrapping both
 * views.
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

public final class ActivityLanguageSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentsContainer;

    public ActivityLanguageSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentsContainer) {
        this.rootView = rootView;
        this.fragmentsContainer = fragmentsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; when attachToParent is true the code adds it below,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_language_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageSelectorBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The lone lookup, so on failure the message always names fragmentsContainer.
            id = R.id.fragmentsContainer;
            FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentsContainer == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the child
            // check has passed.
            return new ActivityLanguageSelectorBinding((LinearLayout) rootView, fragmentsContainer);
        }
        // getResourceName gives the id's full package:type/name text, used only to build the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
