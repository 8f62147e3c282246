package com.bralevo.game

import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo

import java.util.concurrent.atomic.AtomicInteger

interface GameManagement
{
   val downloadedGamesCount: AtomicInteger

   suspend fun getDownloadedGamesSize(): Long

   val downloadedGames: List<LobbyGameInfo>

   fun setInitialDownloadedGamesCount()

   val usedSpace: Long

   val totalSpace: Long

   val freeSpace: Long

   var gameLimit: Int

   val maxLimit: Int

   val minLimit: Int

   fun onWifiOnly(): Boolean

   var autoRemovingStatus: Boolean

   var autoRemovingPeriod: Int

   fun setWifiOnly(
      value: Boolean
   )

   suspend fun getSelectedGamesSize(
      games: List<GameInfo>
   ): Long

   val readyToPlayGames: List<LobbyGameInfo>

   fun getGamesByFilter(
      filterType: GamesRepository.Filter
   ): List<LobbyGameInfo>

   suspend fun getSuggestedForRemovingGames(): List<LobbyGameInfo>

   suspend fun removeGames(
      games: List<LobbyGameInfo>
   )
}
