package com.bralevo.unified.bingo.nextgen;

import android.content.Context;
import android.os.Bundle;

import com.bralevo.unified.commons.ReconnectionManager;
import com.bralevo.unified.commons.ServerMessagesListener;
import com.bralevo.unified.commons.model.WebBingoLobbyConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BingoLobbyContract {

    /**
     * Web bingo lobby screen; it also receives server messages.
     */
    interface View extends ServerMessagesListener {

        /**
         * Open external url
         */
        void openExternalUrl(@NotNull String url);

        /**
         * Closes the game immediately
         */
        void forceClose();

        /**
         * Need to show fatal error message/dialog
         */
        void showFatalError();

        /**
         * Shows a blank page
         */
        void showBlankPage();

        /**
         * Callback on Alert Dialog button click with attached arguments
         */
        void onAlertButtonClicked(
                int dialogId,
                int which,
                @Nullable
                Bundle bundle
        );

        /**
         * To close game
         *
         * @param needConfirmation to show confirmation dialog or just close game
         */
        void closeGame(boolean needConfirmation);

        /**
         * To detect change in checkbox
         */
        void onAlertCheckBoxStateChanged(int id, boolean isChecked);

        /**
         * To set up initial url
         */
        void onLobbyUrl(@NotNull String lobbyTo);
    }

    /**
     * Also listens for reconnection events, so the presenter can react to connection loss.
     */
    interface Presenter extends ReconnectionManager.ReconnectionListener {
        /**
         * handle all js messages from web
         */
        void handlePostMessage(@NotNull String jsMessage);

        /**
         * get webBingoLobbyConfig object
         */
        @NotNull
        WebBingoLobbyConfig getWebBingoLobbyConfig();

        void onBackButtonClicked();

        /**
         * Stores the exit dialog's "don't show again" choice, which closeGame confirmation depends
         * on.
         */
        void setNotShowExitDialogAgain(boolean checked);

        /**
         * Called when the lobby page does not load in time.
         */
        void onPageTimeout();

        void onWebViewError();

        /**
         * Needs a Context, so it is called after the view exists and before the lifecycle calls
         * below.
         */
        void onViewCreated(@NotNull Context context);

        /**
         * Final call; the pause and resume callbacks are expected only before this.
         */
        void onDestroy();

        void onPause();

        void onResume();
    }
}
