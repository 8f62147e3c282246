package com.bralevo.unified.dialogs.popupmessages;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Reaches the dialog and activity through this interface instead of a concrete fragment.
 */
public interface IEngagementDialogFragment {
    void dismissFragmentAllowingStateLoss();

    @NotNull
    FragmentActivity getFragmentActivity();

    @NotNull
    Dialog getDialog1();
}
