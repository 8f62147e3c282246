/*
 * Lets pattern_point's views be added straight into a caller's parent and then read back. inflate
 * attaches the layout's views to the given parent, and bind finds the pointIcon image inside that
 * parent and keeps it alongside the root. A null parent fails at once. If the icon is missing,
 * bind throws instead.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;

public final class PatternPointBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView pointIcon;

    public PatternPointBinding(@NonNull View rootView, @NonNull ImageView pointIcon) {
        this.rootView = rootView;
        this.pointIcon = pointIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PatternPointBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the shared error path below, with id
        // still holding the resource that was not found.
        missingId: {
        id = R.id.pointIcon;
        ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
        if (pointIcon == null) {
        break missingId;
        }

        return new PatternPointBinding((View) rootView, pointIcon);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    @NonNull
    public static PatternPointBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the two-argument inflate attaches the layout's views to it,
        // and bind then searches the parent rather than a separate root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.pattern_point, parent);
        return bind(parent);
    }
}
