/*
 * View binding for the broken-game dialog layout, whose root is a ConstraintLayout. inflate
 * creates the view tree without attaching it, adds it to the parent when asked, and hands it to
 * bind. bind fetches the five required children in turn and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogBrokenGameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView gamesListView;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    /**
     * A LinearLayout child found by its id, separate from the ConstraintLayout root.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleTextView;

    public DialogBrokenGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView gamesListView, @NonNull AppCompatButton negativeButton,
            @NonNull AppCompatButton positiveButton, @NonNull LinearLayout rootLayout,
            @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.gamesListView = gamesListView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBrokenGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBrokenGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back instead of the parent; attaching
        // happens afterward only when attachToParent is set.
        View root = inflater.inflate(R.layout.dialog_broken_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBrokenGameBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the error after the block names the view that
        // failed.
        int id;
        // For example, if negativeButton is absent, the break leaves id equal to
        // R.id.negativeButton and positiveButton is never searched.
        missingId: {
            id = R.id.gamesListView;
            RecyclerView gamesListView = ViewBindings.findChildViewById(rootView, id);
            if (gamesListView == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
            // ClassCastException here.
            return new DialogBrokenGameBinding((ConstraintLayout) rootView, gamesListView,
                    negativeButton, positiveButton, rootLayout, titleTextView);
        }
        // Converts the numeric id into its readable resource name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
