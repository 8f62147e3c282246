/*
 * Binds the view_category_item_badge_vertical_small layout: a LinearLayout root holding an
 * ImageView category icon and a TextView category title. inflate creates the view tree and passes
 * it to bind. bind looks up the icon and then the title by ID, and a missing one aborts with a
 * NullPointerException naming that ID. So each returned binding carries all three views non-null.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewCategoryItemBadgeVerticalSmallBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final TextView categoryTitle;

    public ViewCategoryItemBadgeVerticalSmallBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView categoryIcon, @NonNull TextView categoryTitle) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.categoryTitle = categoryTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoryItemBadgeVerticalSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, leaving the root unattached and without parent-derived
        // layout params.
        return ViewCategoryItemBadgeVerticalSmallBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoryItemBadgeVerticalSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. The parent only resolves layout params, and addView
        // below runs on request, which fails if parent is null.
        View root = inflater.inflate(R.layout.view_category_item_badge_vertical_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewCategoryItemBadgeVerticalSmallBinding.bind(root);
    }

    @NonNull
    public static ViewCategoryItemBadgeVerticalSmallBinding bind(@NonNull View rootView) {
        // Remembers which ID is being looked up, so the failure path can report it.
        int id;
        missingId: {
            id = R.id.categoryIcon;
            // Checked before the title, so a layout missing both reports categoryIcon.
            ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.categoryTitle;
            // Only reached when the icon exists; a miss leaves id at R.id.categoryTitle.
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws ClassCastException.
            return new ViewCategoryItemBadgeVerticalSmallBinding((LinearLayout) rootView, categoryIcon,
                    categoryTitle);
        }
        // Example: a root with an icon but no title arrives here with id equal to
        // R.id.categoryTitle, whose full resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
