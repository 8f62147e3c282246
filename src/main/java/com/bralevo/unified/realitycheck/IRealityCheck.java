/*
 * Reality check contract: activation takes a FragmentActivity, deactivation takes a flag for stops
 * caused by an error, dialog clicks arrive as button text and value, and a mutable flow tracks
 * whether any message is on screen.
 */
package com.bralevo.unified.realitycheck;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

public interface IRealityCheck {

    void activate(@NotNull FragmentActivity activity);

    void deactivate(boolean errorDeactivation);

    void realityCheckDialogButtonClicked(@NotNull final String buttonText, @NotNull final String buttonValue);

    @NotNull
    MutableStateFlow<Boolean> isAnyMessageOnScreenFlow();

}
