/*
 * View binding for the nickname dialog layout, whose root LinearLayout holds an editable nickname
 * field, message and note texts, an error text and an OK button. inflate builds the tree
 * unattached, adds it to a parent when requested, then calls bind. bind looks up the five child
 * views by id in order and throws on the first one missing. The rootLayout field is the root
 * itself, not a separate child.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogNicknameMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView errorMessage;

    @NonNull
    public final EditText nicknameField;

    @NonNull
    public final AppCompatTextView nicknameMessage;

    @NonNull
    public final AppCompatTextView nicknameNoteMessage;

    @NonNull
    public final Button okButton;

    /**
     * Same object as rootView; no lookup is made for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public DialogNicknameMessageBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView errorMessage, @NonNull EditText nicknameField,
            @NonNull AppCompatTextView nicknameMessage,
            @NonNull AppCompatTextView nicknameNoteMessage, @NonNull Button okButton,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.nicknameField = nicknameField;
        this.nicknameMessage = nicknameMessage;
        this.nicknameNoteMessage = nicknameNoteMessage;
        this.okButton = okButton;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNicknameMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNicknameMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned; the parent, if any,
        // only supplies layout params until it is added below.
        View root = inflater.inflate(R.layout.dialog_nickname_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNicknameMessageBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, once control leaves the labelled block early, it
        // identifies the missing view.
        int id;
        // Labelled block: any null lookup breaks to the throw after it. For example, if okButton
        // is absent, id is R.id.okButton and no binding is built.
        missingId: {
            id = R.id.errorMessage;
            AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.nicknameField;
            EditText nicknameField = ViewBindings.findChildViewById(rootView, id);
            if (nicknameField == null) {
                break missingId;
            }

            id = R.id.nicknameMessage;
            AppCompatTextView nicknameMessage = ViewBindings.findChildViewById(rootView, id);
            if (nicknameMessage == null) {
                break missingId;
            }

            id = R.id.nicknameNoteMessage;
            AppCompatTextView nicknameNoteMessage = ViewBindings.findChildViewById(rootView, id);
            if (nicknameNoteMessage == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // The root view is reused by a cast instead of a lookup, so a root that is not a
            // LinearLayout throws a ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new DialogNicknameMessageBinding((LinearLayout) rootView, errorMessage,
                    nicknameField, nicknameMessage, nicknameNoteMessage, okButton, rootLayout);
        }
        // Builds the message from the failing id's resource name, so the error shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
