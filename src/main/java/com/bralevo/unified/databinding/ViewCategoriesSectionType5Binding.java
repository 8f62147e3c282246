/*
 * Binds the view_categories_section_type5 layout: a LinearLayout root holding a RecyclerView list
 * and a TextView section name. inflate builds the view tree and hands it to bind, which looks up
 * both children by ID. bind throws a NullPointerException naming the first ID it cannot find, so
 * any returned binding holds all three views.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewCategoriesSectionType5Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView sectionName;

    public ViewCategoriesSectionType5Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull TextView sectionName) {
        this.rootView = rootView;
        this.list = list;
        this.sectionName = sectionName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoriesSectionType5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return ViewCategoriesSectionType5Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoriesSectionType5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent resolves layout params only. Attaching is done below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_categories_section_type5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewCategoriesSectionType5Binding.bind(root);
    }

    @NonNull
    public static ViewCategoriesSectionType5Binding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break the error below names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.list;
            // Checked first, so if both children are missing the message names R.id.list.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.section_name;
            TextView sectionName = ViewBindings.findChildViewById(rootView, id);
            if (sectionName == null) {
                break missingId;
            }

            // Assumes the layout's top element is a LinearLayout; any other type throws
            // ClassCastException here.
            return new ViewCategoriesSectionType5Binding((LinearLayout) rootView, list, sectionName);
        }
        // Reached only by a break. For example, a root lacking section_name leaves id at
        // R.id.section_name, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
