/*
 * Keeps recently played game records cached in a state flow and turns them into lobby game info
 * through the games repository. Construction starts a refresh from the repository.
 * updateLastPlayed stamps the current time, saves it, and trims the stored records to the
 * configured maximum. Then it emits the new list into the flow. Every path that emits also fires
 * the cache-changed trigger so listeners can re-read. Synchronous readers use the cached list,
 * while the suspend readers query the repository on the IO dispatcher.
 */
package com.bralevo.middle.recentlyplayed

import android.annotation.SuppressLint
import com.bralevo.game.RecentlyPlayedMaxNumberContainer
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.model.GameRecord
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class RecentlyPlayedImpl(
    private val gamesRepository: GamesRepository,
    private val recentlyPlayedMaxNumberContainer: RecentlyPlayedMaxNumberContainer
) : RecentlyPlayed {

    // Replacing the flow instance notifies the cache-changed trigger
    private var recentlyPlayedMutableStateFlow: MutableStateFlow<List<GameRecord>> =
        MutableStateFlow(emptyList())
        set(value) {
            // The setter runs only when a new flow instance is assigned; emit() on the current
            // instance does not pass through it, so the emitting paths fire the trigger themselves.
            val changed = field != value
            field = value
            if (changed) {
                recentlyPlayedCacheChangedTrigger.onNext()
            }
        }

    /**
     * Must stay above the init block, because property initializers and init blocks run in
     * declaration order and the refresh launched there fires this trigger.
     */
    internal val recentlyPlayedCacheChangedTrigger = MutableSharedFlow<Unit>()

    init {
        refreshCachedGamesList()
    }

    /**
     * Built from the flow instance present at construction, so it follows emissions into that
     * instance. Records with a null id, or ids the repository cannot resolve, are dropped.
     */
    private val recentlyPlayedFlow =
        recentlyPlayedMutableStateFlow.map { gameRecordList ->
            gameRecordList.mapNotNull { gameRecord ->
                gameRecord.gameId?.let { gamesRepository.getLobbyGame(it) }
            }
        }

    override fun getRecentlyPlayedFlow(): Flow<List<LobbyGameInfo>> {
        return recentlyPlayedFlow
    }

    override suspend fun getRecentlyPlayed(maxGamesToShow: Int): List<LobbyGameInfo> {
        // take throws IllegalArgumentException if maxGamesToShow is negative; fewer games are
        // returned when fewer have been played.
        return getAllRecentlyPlayed().take(maxGamesToShow)
    }

    override suspend fun getAllRecentlyPlayed(): List<LobbyGameInfo> {
        return getRecentlyPlayedInfo().toList()
    }

    /**
     * Reads the cached snapshot without suspending, so it can lag behind the repository until a
     * refresh or update has emitted.
     */
    override fun getRecentlyPlayedList(): List<LobbyGameInfo> {
        return recentlyPlayedMutableStateFlow.value.mapNotNull { record ->
            record.gameId?.let { gamesRepository.getLobbyGame(it) }
        }
    }

    override fun getRecentlyPlayedCacheChangedTriggerFlow(): MutableSharedFlow<Unit> {
        return recentlyPlayedCacheChangedTrigger
    }

    @SuppressLint("CheckResult")
    override fun refreshCachedGamesList() {
        uiScopeNonCancelable.launchCatching {
            recentlyPlayedMutableStateFlow.emit(gamesRepository.getRecentlyPlayed())
            recentlyPlayedCacheChangedTrigger.onNext()
        }
    }

    @SuppressLint("CheckResult")
    override fun updateLastPlayed(gameInfo: GameInfo) {
        // Read on the calling thread before the coroutine starts, so the limit in force at call
        // time is used.
        val maxNumberGames = recentlyPlayedMaxNumberContainer.recentlyPlayedMaxNumberGames
        ioScopeNonCancelable.launchCatching {
            val now = Date()
            // Updates the in-memory lobby object at once, before the date is persisted.
            gamesRepository.getLobbyGame(gameInfo.id)?.lastPlayedDate =
                now.time
            gamesRepository.saveLastPlayedDate(gameInfo, now.time)

            var recentlyPlayedGameRecordList = gamesRepository.getRecentlyPlayed()

            // Example: 12 stored records with a limit of 10 sort oldest first, and subList(0, 2)
            // selects the two oldest for removal. The list is then re-read so the emitted value
            // matches storage.
            if (recentlyPlayedGameRecordList.size > maxNumberGames) {
                // Drop the oldest entries beyond the limit
                recentlyPlayedGameRecordList
                    .sortedBy { it.lastPlayedDate }
                    .subList(0, recentlyPlayedGameRecordList.size - maxNumberGames)
                    .toGameInfo().forEach { gameInfo ->
                        gamesRepository.removeLastPlayedDate(gameInfo)
                    }
                recentlyPlayedGameRecordList = gamesRepository.getRecentlyPlayed()
            }

            recentlyPlayedMutableStateFlow.emit(recentlyPlayedGameRecordList)
            recentlyPlayedCacheChangedTrigger.onNext()
        }
    }

    /**
     * The sequence is lazy, so the repository lookups and the date copy onto each lobby object
     * only happen when it is consumed by toList or forEach. Records with a date of 0 are skipped.
     */
    private fun List<GameRecord>.toGameInfo(): Sequence<LobbyGameInfo> {
        return asSequence()
            .filter {
                it.lastPlayedDate != 0L
            }
            .mapNotNull {
                val gameInfo = gamesRepository.getLobbyGame(it.gameId)
                gameInfo?.lastPlayedDate = it.lastPlayedDate
                return@mapNotNull gameInfo
            }
    }

    private suspend fun getRecentlyPlayedInfo(): Sequence<LobbyGameInfo> {
        // Runs the repository read off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            gamesRepository.getRecentlyPlayed().toGameInfo()
        }
    }
}
