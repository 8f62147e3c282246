/*
 * Binding for a layout that is inflated straight into a caller-supplied parent. inflate requires
 * that parent, attaches the content to it and binds against the parent, so rootView is the parent
 * and not a view of the layout's own. bind needs only the logo ImageView.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class SplashScreenLogoDefaultBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView logo;

    public SplashScreenLogoDefaultBinding(@NonNull View rootView, @NonNull ImageView logo) {
        this.rootView = rootView;
        this.logo = logo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashScreenLogoDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the content is attached into it and the parent itself
        // becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent, so logo is then searched for
        // under parent.
        inflater.inflate(R.layout.splash_screen_logo_default, parent);
        return bind(parent);
    }

    @NonNull
    public static SplashScreenLogoDefaultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // rootView is stored as passed; after inflate it is the parent container.
            return new SplashScreenLogoDefaultBinding(rootView, logo);
        }
        // Reached only when logo is absent; the id's resource name is put in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
