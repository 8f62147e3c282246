/*
 * Callback contract for reacting to a single non-null LobbyAction.
 */
package com.bralevo.unified.common;

import com.bralevo.middle.model.LobbyAction;

import org.jetbrains.annotations.NotNull;

public interface LobbyActionHandler {

    void handleLobbyAction(@NotNull LobbyAction lobbyAction);

}
