/*
 * Callback contract for game details screens: it reports a request to run a game for real or in
 * demo mode, each with string parameters and a Bundle, and taps on the favorite icon.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity;

import android.os.Bundle;

import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface GameActionListener {
   void onRunGame(@NotNull LobbyGameInfo gameInfo, @NotNull Map<String, String> params, @NotNull Bundle bundle);

   void onRunGameForDemo(@NotNull LobbyGameInfo gameInfo, @NotNull Map<String, String> params, @NotNull Bundle bundle);

   /**
    * The caller passes isFavorite together with the game whose icon was tapped.
    */
   void onFavoriteGameIconClicked(@NotNull LobbyGameInfo gameInfo, boolean isFavorite);
}
