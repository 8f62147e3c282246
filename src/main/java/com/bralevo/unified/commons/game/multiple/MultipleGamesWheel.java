/*
 * Declares a view-backed wheel of lobby games that can be opened, closed, shown or hidden, filled
 * with a list, and report clicks.
 */
package com.bralevo.unified.commons.game.multiple;

import android.view.View;

import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MultipleGamesWheel {

    /**
     * Callback that receives the clicked game.
     */
    interface OnGameClickListener {
        void onGameClicked(@NotNull LobbyGameInfo game);
    }

    @NotNull
    View getView();

    void open();

    void close();

    void setVisible(boolean isVisible);

    void setGames(@NotNull List<LobbyGameInfo> games);

    void setOnGameClickListener(@NotNull OnGameClickListener listener);
}
