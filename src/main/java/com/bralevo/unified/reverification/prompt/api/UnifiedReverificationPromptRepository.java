/*
 * Contract for the reverification prompt's data, which adds to reading player info. It builds the
 * config objects behind address search, extended address search, contact details and detail
 * editing, and maps an address into a search item. It also runs suspending updates to player info
 * and player tags.
 */
package com.bralevo.unified.reverification.prompt.api;

import com.bralevo.core.model.ui.config.reverification.prompt.PlayerUpdateData;
import com.bralevo.unified.commons.model.ReverificationPromptConfig;
import com.bralevo.unified.features.reverificationprompt.Address;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UnifiedReverificationPromptRepository extends GetReverificationPromptPlayerInfoUseCase {

    @NotNull
    ReverificationPromptConfig getUnifiedCommonConfig();

    @NotNull
    ReverificationAddressSearchConfig createAddressSearchConfig();

    @NotNull
    ReverificationContactDetailsConfig createContactDetailsConfig();

    @NotNull
    ReverificationExtendedAddressSearchConfig createExtendedAddressSearchConfig();

    @NotNull
    ReverificationDetailsEditConfig createContactDetailsEditUiModel();

    @NotNull
    ReverificationAddressItem toAddressSearchItem(@SuppressWarnings("TypeMayBeWeakened") @NotNull Address addressItem);

    long getServerTimestamp();

    /**
     * Suspending, so it returns either the coroutine suspended marker or a completed result
     * through the continuation.
     */
    @Nullable
    Object updatePlayerInfo(@NotNull String playerId, @NotNull PlayerUpdateData playerUpdateData, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object sendReverifiedTag(@NotNull String playerId, @NotNull String playerName, @NotNull Continuation<? super Unit> continuation);

    /**
     * Unlike the other tag call, this takes no player id and the player name may be null.
     */
    @Nullable
    Object removePlayerTag(@Nullable String playerName, @NotNull Continuation<? super Unit> continuation);

}
