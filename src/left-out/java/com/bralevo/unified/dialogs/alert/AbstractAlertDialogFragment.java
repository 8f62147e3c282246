package com.bralevo.unified.dialogs.alert;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes the DialogFragment calls through abstract methods so alert logic can run against this
 * type.
 */
@StabilityInferred(parameters = 0)
public abstract class AbstractAlertDialogFragment extends DialogFragment {
    public static final int $stable = 8;

    @NotNull
    public abstract Alert getAlert();

    @Nullable
    public abstract Bundle getFragmentArguments();

    @NotNull
    public abstract Activity getFragmentActivity();

    public abstract void setFragmentCancelable(boolean cancelable);

    public abstract void dismissFragmentAllowingStateLoss();

    @Nullable
    public abstract Object getFragmentParent();

    /**
     * Reads from getAlert, which must return non-null; the alert decides whether the dialog
     * outlives logout.
     */
    public final boolean isAlertSurvivesLogout() {
        return getAlert().surviveLogout;
    }
}
