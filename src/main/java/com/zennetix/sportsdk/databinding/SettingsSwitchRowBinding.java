/*
 * Wraps the settings_switch_row layout: a ConstraintLayout root holding a TextView placeholder and
 * a Switch. Both inflate overloads lead into bind. bind resolves the two children by id and either
 * returns the holder or throws a NullPointerException naming the missing id.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;

public final class SettingsSwitchRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView settingsPlaceHolder;

    @NonNull
    public final Switch settingsSwitch;

    public SettingsSwitchRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView settingsPlaceHolder, @NonNull Switch settingsSwitch) {
        this.rootView = rootView;
        this.settingsPlaceHolder = settingsPlaceHolder;
        this.settingsSwitch = settingsSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

				    @NonNull
				public static SettingsSwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
				// Same as the three-argument form with no parent and no attaching.
				return inflate(inflater, null, false);
				}

				    @NonNull
				public static SettingsSwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
				        // Inflated detached so root is the ConstraintLayout itself; any attaching
				        // is done afterwards by addView, which needs a non-null parent.
				        View root = inflater.inflate(R.layout.settings_switch_row, parent, false);
        if (attachToParent) {
      parent.addView(root);
        }
        return bind(root);
				}

    @NonNull
    public static SettingsSwitchRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // settingsPlaceHolder is checked before settingsSwitch, so if both are absent only
            // settingsPlaceHolder is named in the error.
            id = R.id.settingsPlaceHolder;
            TextView settingsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (settingsPlaceHolder == null) {
                break missingId;
            }

            id = R.id.settingsSwitch;
            Switch settingsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (settingsSwitch == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after both children were found, so a root
            // of another type surfaces as ClassCastException, not as the missing-view error.
            return new SettingsSwitchRowBinding((ConstraintLayout) rootView, settingsPlaceHolder,
                    settingsSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
