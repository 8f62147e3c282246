/*
 * Groups two callback contracts for a game screen. Navigator moves between game info, a chosen
 * game and real play. View extends ServerMessagesListener and receives login, reconnection, alert,
 * loading, sound, standby and pause events.
 */
package com.bralevo.unified.commons.game;

import android.os.Bundle;

import com.bralevo.unified.commons.ServerMessagesListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GameContract {

    interface Navigator {

        /**
         * Both ids are required non-null and together identify the game within its category.
         */
        void openGameInfo(@NotNull String categoryId, @NotNull String gameId);

        void goToGame(@NotNull String categoryId, @NotNull String gameId);

        void onPlayForReal();
    }

    interface View extends ServerMessagesListener {

        boolean isGameplayStateBusy();

        void onLoggedIn();

        void onReconnected();

        void onReconnectionDialogClose();

        void onLoginFailed();

        void onAfterFinished();

        void setLoadingVisible(boolean isVisible);

        boolean isLoadingVisible();

        void showHelpSearch();

        void updateSoundSetting(boolean soundEnabled);

        void onAlertButtonClicked(int alertId, int popupButtonId, @Nullable Bundle data);

        void onAlertUrlClicked(int alertId, @NotNull String url);

        void onAlertCheckBoxStateChanged(int alertId, boolean isChecked);

        void sendGameStandByONCommand();

        void sendGameStandByOFFCommand();

        /**
         * Returns the AtomicBoolean holder itself, so callers read or change the busy flag they
         * share with the implementation.
         */
        @NotNull
        AtomicBoolean isGameBusy();

        void sendGamePauseCommand();

        void sendGameResumeCommand();

        /**
         * Kotlin suspend function as seen from Java: completion arrives through the Continuation,
         * and the return value is either the result or the coroutine suspension marker.
         */
        @Nullable
        Object finalize(@NotNull Continuation<? super Unit> $completion);

        /**
         * The four defaults let every dialog and message through. shouldSkipMessage returns false,
         * so nothing is skipped unless an implementation overrides it.
         */
        default boolean allowShowFSB2Dialog() {
            return true;
        }

        default boolean canShowMessage() {
            return true;
        }

        default boolean canShowWaitingMessages() {
            return true;
        }

        default boolean shouldSkipMessage() {
            return false;
        }
    }
}
