/*
 * Holds typed references to the four PinEntryView fields of the quick_pin_edittext layout, whose
 * root is a LinearLayoutCompat. Both inflate overloads build the tree detached, add it to a parent
 * only on request, and pass it to bind. bind looks up each child by id and fails fast with a
 * NullPointerException naming the first one that is absent. The root is stored twice, as rootView
 * and as quickPinEdittext.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;
import com.zennetix.sportsdk.utils.PinEntryView;

public final class QuickPinEdittextBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final PinEntryView firstEditText;

    @NonNull
    public final PinEntryView fourthEditText;

    @NonNull
    public final LinearLayoutCompat quickPinEdittext;

    @NonNull
    public final PinEntryView secondEditText;

    @NonNull
    public final PinEntryView thirdEditText;

    public QuickPinEdittextBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull PinEntryView firstEditText, @NonNull PinEntryView fourthEditText,
                                    @NonNull LinearLayoutCompat quickPinEdittext,
                                    @NonNull PinEntryView secondEditText, @NonNull PinEntryView thirdEditText) {
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.fourthEditText = fourthEditText;
        this.quickPinEdittext = quickPinEdittext;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickPinEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickPinEdittextBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the layout root itself; passing parent
        // still lets its layout params be generated from the XML.
        View root = inflater.inflate(R.layout.quick_pin_edittext, parent, false);
        // When attachToParent is true, parent must be non-null for addView to be reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickPinEdittextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order first, fourth, second, third, and the first null ends the
            // chain. If several are missing, only the earliest in that order is reported.
            id = R.id.firstEditText;
            PinEntryView firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.fourthEditText;
            PinEntryView fourthEditText = ViewBindings.findChildViewById(rootView, id);
            if (fourthEditText == null) {
                break missingId;
            }

            // The root is not looked up but cast directly. A view that is not a LinearLayoutCompat
            // makes bind throw ClassCastException here rather than the missing-view error.
            LinearLayoutCompat quickPinEdittext = (LinearLayoutCompat) rootView;

            id = R.id.secondEditText;
            PinEntryView secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = R.id.thirdEditText;
            PinEntryView thirdEditText = ViewBindings.findChildViewById(rootView, id);
            if (thirdEditText == null) {
                break missingId;
            }

            return new QuickPinEdittextBinding((LinearLayoutCompat) rootView, firstEditText,
                    fourthEditText, quickPinEdittext, secondEditText, thirdEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
