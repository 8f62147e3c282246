/*
 * Implements GameManagement with no games behind it: every list is empty, sizes and space are
 * zero, and the setters, removal and wifi calls do nothing. The limits derive from these values.
 * maxLimit is the size of an empty list, which is 0, while minLimit is at least 1.
 */
package com.bralevo.game

import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import java.util.concurrent.atomic.AtomicInteger

class GameManagementMock: GameManagement {
    override suspend fun getSuggestedForRemovingGames(): List<LobbyGameInfo> = emptyList()
    override suspend fun getDownloadedGamesSize(): Long = getSelectedGamesSize(downloadedGames)
    override suspend fun getSelectedGamesSize(downloadedGames: List<GameInfo>): Long = 0
    override fun getGamesByFilter(filter: GamesRepository.Filter): List<LobbyGameInfo> = emptyList()
    override var autoRemovingStatus: Boolean = false
    override var autoRemovingPeriod: Int = 0
    override var gameLimit: Int = 0
    /**
     * With downloadedGamesCount at 0, maxOf(1, 0) gives 1; a count of 3 gives 3.
     */
    override val minLimit: Int
        get() = maxOf(1, downloadedGamesCount.get())
    override val maxLimit: Int
        get() = removableGames.size
    override val usedSpace: Long
        get() = 0
    override val freeSpace: Long
        get() = 0
    override val totalSpace: Long
        get() = 0
    override var downloadedGamesCount: AtomicInteger = AtomicInteger(0)

    override fun setInitialDownloadedGamesCount() {
        // Do nothing
    }
    override val downloadedGames: List<LobbyGameInfo> = emptyList()
    /**
     * Initializers run in declaration order, so downloadedGames must stay above this line, or this
     * would read null.
     */
    override val readyToPlayGames: List<LobbyGameInfo> = downloadedGames
    private val removableGames: List<LobbyGameInfo>
        get() = readyToPlayGames
    override fun onWifiOnly(): Boolean = false

    override fun setWifiOnly(wifiOnly: Boolean) {
        // Do nothing
    }

    override suspend fun removeGames(games: List<LobbyGameInfo>) {
        // Do nothing
    }
}
