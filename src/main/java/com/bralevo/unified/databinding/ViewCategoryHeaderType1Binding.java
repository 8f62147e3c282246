/*
 * Binds the view_category_header_type1 layout: a RelativeLayout root with a TextView category
 * title and a Button more. inflate creates and optionally attaches the tree, then bind resolves
 * both children by ID in a fixed order. The first missing ID aborts binding with a
 * NullPointerException that names it.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewCategoryHeaderType1Binding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView categoryTitle;

    @NonNull
    public final Button more;

    public ViewCategoryHeaderType1Binding(@NonNull RelativeLayout rootView, @NonNull TextView categoryTitle,
            @NonNull Button more) {
        this.rootView = rootView;
        this.categoryTitle = categoryTitle;
        this.more = more;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoryHeaderType1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return ViewCategoryHeaderType1Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoryHeaderType1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout params. The addView below attaches it, so attachToParent
        // true with a null parent fails.
        View root = inflater.inflate(R.layout.view_category_header_type1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewCategoryHeaderType1Binding.bind(root);
    }

    @NonNull
    public static ViewCategoryHeaderType1Binding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the failure message names the right view.
        int id;
        missingId: {
            id = R.id.categoryTitle;
            // Looked up first, so a layout missing both children reports categoryTitle.
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.more;
            // Reached only once categoryTitle was found; a miss here leaves id at R.id.more for
            // the message.
            Button more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            // Requires a RelativeLayout root, or the cast throws ClassCastException.
            return new ViewCategoryHeaderType1Binding((RelativeLayout) rootView, categoryTitle, more);
        }
        // Example: a tree with categoryTitle but no more breaks out with id equal to R.id.more, so
        // the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
