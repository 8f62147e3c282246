/*
 * Groups live-chat contract types under one holder class; its nested interface decides, URL by
 * URL, whether a chat URL should be saved.
 */
package com.bralevo.unified.externalpage;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class LiveChatExternalPageContract {
    public static final int $stable = 0;
    @NotNull
    public static final LiveChatExternalPageContract INSTANCE = new LiveChatExternalPageContract();

    public LiveChatExternalPageContract() {
    }

    /**
     * The int argument is ignored.
     */
    public LiveChatExternalPageContract(int i) {
    }

    public interface LiveChatInterface {
        /**
         * The URL may be null, so implementations must return a decision for that case too.
         */
        boolean isSaveChatUrlNeeded(@Nullable String url);
    }
}
