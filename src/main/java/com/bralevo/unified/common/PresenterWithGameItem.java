/*
 * Presenter contract for game tiles that extends the header presenter with handlers for tile
 * clicks, favorites, fun or real play, game info, and starting, pausing or cancelling a download.
 * The click handlers take the non-null LobbyGameInfo plus an IGameItemView that may be null, and
 * gameItemClicked also has an overload that takes no view at all.
 */
package com.bralevo.unified.common;

import com.bralevo.unified.commons.model.LobbyGameInfo;
import com.bralevo.unified.header.HeaderContract;
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PresenterWithGameItem extends HeaderContract.Presenter {
    void onIconGameInfoClicked(@NotNull LobbyGameInfo gameInfo, @Nullable IGameItemView itemView);
    void gameItemClicked(@NotNull LobbyGameInfo gameInfo, @Nullable IGameItemView itemView);
    void gameItemClicked(@NotNull LobbyGameInfo gameInfo);
    void onFavoriteClicked(@NotNull LobbyGameInfo gameInfo, boolean updateAction);
    void onPlayForFunClicked(@NotNull LobbyGameInfo gameInfo, @Nullable IGameItemView itemView);
    void onPlayForRealClicked(@NotNull LobbyGameInfo gameInfo, @Nullable IGameItemView itemView);
    void onPlayGameClicked(@NotNull LobbyGameInfo gameInfo, @Nullable IGameItemView itemView);
    void onGameInfoClicked(@NotNull LobbyGameInfo gameInfo, @Nullable IGameItemView itemView);
    void downloadGame(@NotNull LobbyGameInfo itemInfo);
    void cancelDownload(@NotNull LobbyGameInfo itemInfo);
    void pauseDownload(@NotNull LobbyGameInfo itemInfo);
}
