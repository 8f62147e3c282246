package com.bralevo.unified.messages;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IBonusManager {

    /**
     * The flag tells the implementation whether to open the games list after responding.
     */
    void sendBonusMessageResponse(@NotNull String messageId, boolean openGamesList);

    /**
     * Shows the message detail.
     *
     * @param args             Passed arguments from the message center. These should contain information of which message details to show.
     * @param fragmentManager  Fragment manager required for displaying the message detail.
     */
    void showMessageDetails(@Nullable Bundle args, @NotNull FragmentManager fragmentManager);

    /**
     * @return List of game codes of the bonus message, or null.
     */
    @Nullable
    Object requestBonusDetailsGameCodes(@Nullable String messageId, @NotNull Continuation<? super List<String>> continuation);

    /**
     * Called with a composite id that must not be null.
     */
    void sendAcceptPendingLimitsSubmitDialog(@NotNull String compositeId);
}
