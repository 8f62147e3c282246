package com.bralevo.unified.multiple;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bralevo.unified.commons.game.LaunchGameParams;
import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MultipleGamesContract {

    /**
     * Mutable state of the game currently shown; the fields are public and can be set directly as
     * well as through the accessors.
     */
    @StabilityInferred(parameters = 0)
    final class GameState {
        public static final int $stable = 8;

        public boolean isOpened;
        @Nullable
        public String gameId, externalGameId, gameName;
        /**
         * Set while the game cannot take a new action; clear() sets it back to false.
         */
        public boolean isGameBusy;

        public GameState() {
        }

        /**
         * The flags argument is ignored; this builds the same empty state as the no-argument
         * constructor.
         */
        public GameState(int flags) {
        }

        /**
         * Resets every field to its default, leaving the state as a new instance would be, so one
         * instance can be reused between games.
         */
        public final void clear() {
            isOpened = false;
            gameId = null;
            externalGameId = null;
            isGameBusy = false;
            gameName = null;
        }

        public final boolean isOpened() {
            return isOpened;
        }

        public final void setOpened(boolean opened) {
            isOpened = opened;
        }

        @Nullable
        public final String getGameId() {
            return gameId;
        }

        public final void setGameId(@Nullable String gameId) {
            this.gameId = gameId;
        }

        @Nullable
        public final String getExternalGameId() {
            return externalGameId;
        }

        public final void setExternalGameId(@Nullable String externalGameId) {
            this.externalGameId = externalGameId;
        }

        public final boolean isGameBusy() {
            return isGameBusy;
        }

        public final void setGameBusy(boolean gameBusy) {
            isGameBusy = gameBusy;
        }

        @Nullable
        public final String getGameName() {
            return gameName;
        }

        public final void setGameName(@Nullable String gameName) {
            this.gameName = gameName;
        }
    }

    interface Model {
        boolean isRealMode();

        void setRealMode(boolean realMode);

        boolean isAutoPlay();

        void setAutoPlay(boolean autoPlay);

        @Nullable
        LobbyGameInfo getGameInfo();

        @NotNull
        List<LobbyGameInfo> getGameInfoList();

        /**
         * Returns a mutable state object; changes made through it affect later callers.
         */
        @NotNull
        GameState getGameState();
    }

    interface View {
        void setLoadingView(boolean visible);

        void showKRisePendingDialog();

        void openGame(@NotNull LobbyGameInfo gameInfo);

        /**
         * Both ids must not be null; check the nullable GameState ids before calling.
         */
        void openGameInfo(@NotNull String gameId, @NotNull String externalGameId);

        /**
         * The flag says whether the game had already launched when it became unavailable.
         */
        void showGameUnavailableMessage(@NotNull String gameName, boolean gameLaunched);

        void switchGamesToLoginState();

        void switchGame(@NotNull LaunchGameParams launchGameParams);

        /**
         * Passing true blocks the UI and false unblocks it; the caller must clear each block it
         * sets.
         */
        void blockUI(boolean blocked);

        void launchGameInNewActivity(@NotNull LaunchGameParams launchGameParams);

        void closeForceFromView();
    }

    interface Presenter {
        void onCreate();

        void onResume();

        void onStop();

        void onPause();

        /**
         * The flag is true when the game resumes and false otherwise.
         */
        void onGameStateChanged(boolean resume);

        void closeSoft();

        void onLoggedIn();

        void onReconnected();

        void onLaunchGameInNewScreen(@NotNull LaunchGameParams params);

        /**
         * The flag tells a network error apart from other reasons the pending feature is shown.
         */
        void showPendingFeature(boolean isNetworkError);
    }

    /**
     * Kept at runtime so the annotation can be read by reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Layout {
    }
}
