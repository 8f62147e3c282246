/*
 * Tracks the game being played plus two lists of lobby games the player can switch to, so they can
 * step back and forth between installed games. onGameStart looks up the lobby entry and rebuilds
 * the forward list in the background from recently played games. The backward list only grows as
 * onGameSwitch moves forward. getNext and getPrevious read each list's head through the content
 * filter. onGameSwitch moves the current game between the lists when the target is a list head,
 * and otherwise starts over.
 */
package com.bralevo.game

import android.content.Context
import com.bralevo.game.download.GameState
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.recentlyplayed.RecentlyPlayed
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.coroutines.asyncIO
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameSwitcherImpl(
    private val repository: Repository,
    private val gamesRepository: GamesRepository,
    private val lobbyRepository: LobbyRepository,
    private val gameLayer: GameLayer,
    private val recentlyPlayed: RecentlyPlayed,
    private val contentFilter: ContentFilter
) : GameSwitcher {

    private var listsInitializationJob: Job? = null
    private var isInitialized = false
    /**
     * Head of each list is the game offered first; previousList holds games left behind, newest
     * first, while nextList is kept sorted by lastPlayedDate descending.
     */
    private val previousList = LinkedList<LobbyGameInfo?>()
    private val nextList = LinkedList<LobbyGameInfo?>()
    override var currentGameInfo: LobbyGameInfo? = null

    /**
     * Returns the filtered head of nextList, or null when no game is current or the list is empty.
     */
    override suspend fun getNext(): LobbyGameInfo? {
        return if (currentGameInfo == null) {
            null
        } else if (nextList.isNotEmpty()) {
            contentFilter.filterItem(nextList[0])
        } else if (isInitialized) {
            if (nextList.isEmpty()) null else contentFilter.filterItem(nextList[0])
        } else {
            null
        }
    }

    override suspend fun getPrevious(): LobbyGameInfo? {
        return if (currentGameInfo == null) {
            null
        } else if (previousList.isNotEmpty()) {
            contentFilter.filterItem(previousList[0])
        } else if (isInitialized) {
            if (previousList.isEmpty()) null else contentFilter.filterItem(previousList[0])
        } else {
            null
        }
    }

    /**
     * Both lists are cleared at once, so getNext and getPrevious return null until the background
     * job fills nextList; previousList stays empty until a switch.
     */
    private fun initializeLists(context: Context) {
        previousList.clear()
        nextList.clear()
        // An earlier initialization job is asked to stop before a new one starts, so two jobs
        // don't both fill the freshly cleared lists.
        listsInitializationJob.cancelSafely()
        if (currentGameInfo != null) {
            listsInitializationJob = uiScopeNonCancelable.launch {
                try {
                    withContext(Dispatchers.IO + Job()) {
                        // Installed lobby games and recently played games are fetched
                        // concurrently; awaiting the same finished deferred on each loop pass
                        // yields the same list.
                        val downloadedDeferred = asyncIO {
                            gamesRepository.getLobbyGames {
                                gameLayer.getGameState(it) == GameState.Installed
                            }
                        }
                        val recentlyPlayedDeferred = asyncIO { recentlyPlayed.getAllRecentlyPlayed() }
                        // Keep only downloaded, playable and up-to-date games other than the current one
                        val recentlyPlayedGames = recentlyPlayedDeferred.await().orEmpty().toMutableList()
                        val recentlyPlayedIterator = recentlyPlayedGames.iterator()
                        while (recentlyPlayedIterator.hasNext()) {
                            val gameInfo = recentlyPlayedIterator.next()
                            val sameGame = gameInfo == currentGameInfo
                            val downloadedGames = downloadedDeferred.await()
                            val notDownloaded = !downloadedGames.contains(gameInfo)
                            // A game is dropped for a logged-out user only when the game disables
                            // fun mode and its technology's setting does not enable it either.
                            val notSupportedInFunMode = !repository.userInfo.isLoggedIn &&
                                    gameInfo.isFunModeDisabled &&
                                    !lobbyRepository.getGameTechnologySetting(gameInfo.gameTechnology).isFunModeEnabled
                            val configuredGameVersion = repository.configs.gameContent
                                .gameTechnologiesSettings[gameInfo.gameTechnology]?.setting?.getGameVersion(gameInfo.id)
                            // When no version is configured the game is kept; otherwise it is
                            // dropped if the version reported by its download info differs.
                            val isDownloadedGameOutdated = configuredGameVersion != null &&
                                    configuredGameVersion != GameWrapperFactory.getGameWrapper(gameInfo).createDownloadInfo(context, gameInfo).gameVersion
                            if (sameGame || notDownloaded || notSupportedInFunMode || isDownloadedGameOutdated) {
                                recentlyPlayedIterator.remove()
                            }
                        }
                        recentlyPlayedGames
                    }.also {
                        nextList.addAll(it)
                        // Most recent first; with nulls, the sort places games without a
                        // lastPlayedDate last.
                        if (nextList.size > 1) nextList.sortByDescending { game -> game?.lastPlayedDate }
                        isInitialized = true
                    }
                } catch (e: Throwable) {
                    // Failures are swallowed; the lists simply stay uninitialized
                }
            }
        }
    }

    override fun onGameStart(context: Context, gameInfo: GameInfo) {
        // If the id has no lobby entry, currentGameInfo becomes null and initializeLists leaves
        // both lists empty.
        currentGameInfo = gamesRepository.getLobbyGame(gameInfo.id)
        initializeLists(context)
    }

    override fun onGameClose(gameId: String) {
        // Only the matching game is cleared; the lists are kept, but getNext and getPrevious now
        // return null.
        if (currentGameInfo?.id == gameId) currentGameInfo = null
    }

    /**
     * Example: previous [A], current C, next [B]; switching to A gives next [C, B] re-sorted by
     * date, current A and previous empty. A target that is neither head rebuilds everything
     * through onGameStart.
     */
    override fun onGameSwitch(context: Context, gameInfo: GameInfo) {
        if (previousList.isNotEmpty() && previousList[0]?.id == gameInfo.id) {
            nextList.add(0, currentGameInfo)
            if (nextList.size > 1) nextList.sortByDescending { it?.lastPlayedDate }
            currentGameInfo = previousList.removeAt(0)
        } else if (nextList.isNotEmpty() && nextList[0]?.id == gameInfo.id) {
            previousList.add(0, currentGameInfo)
            currentGameInfo = nextList.removeAt(0)
            if (nextList.size > 1) nextList.sortByDescending { it?.lastPlayedDate }
        } else {
            onGameStart(context, gameInfo)
        }
    }
}
