/*
 * Binds the view_category_header_layout4 layout: a RelativeLayout root with one required Button,
 * more. inflate builds the tree, optionally attaches it, and calls bind. bind finds the button by
 * ID, and if it is absent, it throws instead of returning a binding with a null field.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewCategoryHeaderLayout4Binding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button more;

    public ViewCategoryHeaderLayout4Binding(@NonNull RelativeLayout rootView, @NonNull Button more) {
        this.rootView = rootView;
        this.more = more;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoryHeaderLayout4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return ViewCategoryHeaderLayout4Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoryHeaderLayout4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The parent supplies layout params, and addView below attaches
        // only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_category_header_layout4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewCategoryHeaderLayout4Binding.bind(root);
    }

    @NonNull
    public static ViewCategoryHeaderLayout4Binding bind(@NonNull View rootView) {
        // Records the ID under lookup so the thrown message can name it.
        int id;
        missingId: {
            id = R.id.more;
            // A null result means the layout lacks this ID, which jumps to the error path.
            Button more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; another root type throws ClassCastException.
            return new ViewCategoryHeaderLayout4Binding((RelativeLayout) rootView, more);
        }
        // Only reached by the break above. The message is built from id's full resource name, here
        // always that of R.id.more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
