package com.bralevo.unified.commons;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Persists window session ids keyed by play session id, along with the exit dialog choice and
 * local storage data.
 */
public interface GamePreferences {
    void saveWindowSessionId(@NotNull String playSessionId, @NotNull String windowSessionId);

    void removeWindowSessionId(@NotNull String windowSessionId);

    void removeWindowSessionIds();

    @NotNull
    Map<String, String> getWindowSessionIds();

    boolean getNotShowExitDialogAgain();

    void setNotShowExitDialogAgain(boolean value);

    @NotNull
    String getLocalStorageValues();

    void saveLocalStorageValue(@NotNull String windowSessionId, @NotNull String data);
}
