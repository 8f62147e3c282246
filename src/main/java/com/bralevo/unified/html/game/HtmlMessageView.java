/*
 * Callbacks a view implements to act on messages from a hosted HTML game. They cover
 * initialization requests, errors, load and ready signals, loading visibility and progress,
 * closing and reloading, and redirects, page opening and game switching. They also cover deposit,
 * real-play and menu prompts. The getters at the end let message handling read the view's loading
 * state, its game wrapper and its startup mute and game-scroll settings.
 */
package com.bralevo.unified.html.game;

import com.bralevo.unified.commons.game.GameWrapper;
import com.bralevo.unified.commons.game.LaunchGameParams;
import com.bralevo.unified.html.model.GameError;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HtmlMessageView {

    void onInitializationRequest(@NotNull String requestType, @NotNull List<String> initializationCommandCallbacks);

    void onErrorReceived(@NotNull GameError error);

    void onGameLoaded();

    void onGameReadyNotification();

    void setLoadingVisible(boolean visible);

    void setLoadingViewProgress(int percent);

    void onCloseGameCommand();

    void onReload();

    void closeGame(boolean notify);

    void showGameSwitchUnavailable();

    void showDiscoveryDialogCommand();

    void openDeposit();

    void playForReal();

    void onGameRoundStarted();

    void onShowMenuButton();

    void redirect(@NotNull String url);

    void switchGame(@NotNull LaunchGameParams launchParams);

    void openPage(@NotNull String url, @Nullable String replace, boolean showAsModal);

    void saveWindowId(@Nullable String url);

    boolean isLoadingVisible();

    @NotNull
    GameWrapper getGameWrapper();

    boolean getMuteOnInitialization();

    boolean getWithGameScrollFeature();
}
