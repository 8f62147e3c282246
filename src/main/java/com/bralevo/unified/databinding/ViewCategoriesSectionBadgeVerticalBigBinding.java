/*
 * Wraps the view_categories_section_badge_vertical_big layout, whose root is itself a
 * RecyclerView, in a ViewBinding. Both inflate overloads end in bind, which checks and casts that
 * root. Callers then reach the list through rootView or getRoot.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class ViewCategoriesSectionBadgeVerticalBigBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    public ViewCategoriesSectionBadgeVerticalBigBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoriesSectionBadgeVerticalBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return ViewCategoriesSectionBadgeVerticalBigBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoriesSectionBadgeVerticalBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it. Attaching
        // is left to the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_categories_section_badge_vertical_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewCategoriesSectionBadgeVerticalBigBinding.bind(root);
    }

    @NonNull
    public static ViewCategoriesSectionBadgeVerticalBigBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what keeps rootView non-null. A root of any
        // other view type still fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewCategoriesSectionBadgeVerticalBigBinding((RecyclerView) rootView);
    }
}
