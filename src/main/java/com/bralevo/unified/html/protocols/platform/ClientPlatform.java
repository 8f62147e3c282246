/*
 * Callbacks for platform-level game events: autoplay and busy state, logout and reload prompts,
 * readiness, local storage reads and writes, game launch, real play, window id, load progress and
 * page display.
 */
package com.bralevo.unified.html.protocols.platform;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClientPlatform {
    void onAutoPlay(boolean enabled);

    void onGameBusy(boolean busy);

    void onGameLogOut();

    void onGamePromptReload();

    void onGameReadyTakeMessage();

    void onGetAllLocalStorageValuesRequest(@Nullable String callback);

    void onLaunchGame(@NotNull String gameCode);

    void onPlayForReal();

    void saveWindowId(@Nullable String windowId);

    void setLocalStorageValue(@Nullable String key, @Nullable String value);

    void showGameLoadingProgress(int progress);

    void showGameReady();

    void showPage(@NotNull String page);
}
