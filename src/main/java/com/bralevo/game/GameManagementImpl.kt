/*
 * Manages installed lobby games: storage figures, the game limit, Wi-Fi-only and auto-removal
 * settings stored in Settings, and picking and removing old games. Game lists are rebuilt from
 * GamesRepository on every read and filtered by the state GameLayer reports for each game. The
 * downloaded-games counter is seeded by setInitialDownloadedGamesCount, which then keeps it
 * current from the state event flow for as long as that flow emits. Removal runs on the IO
 * dispatcher and waits for games that are still installing before removing them.
 */
package com.bralevo.game

import android.content.Context
import com.bralevo.game.download.GameState
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Nearly every property is computed on each read, so values track the repository, settings and
 * game states without caching.
 */
class GameManagementImpl(
    private val context: Context,
    private val gameLayer: GameLayer,
    private val gamesRepository: GamesRepository,
    val settings: Settings,
    private val gamesStateFlow: SharedFlow<StateChangedEvent>
) : GameManagement {

    /**
     * Read once at construction, while the free and used figures below are read again on each
     * access.
     */
    override val totalSpace: Long = AndroidUtils.getTotalInternalMemorySize(context)
    override val usedSpace: Long get() = totalSpace - AndroidUtils.getFreeMemorySpace(context)
    override var downloadedGamesCount: AtomicInteger = AtomicInteger(0)

    override val freeSpace: Long
        get() = AndroidUtils.getFreeMemorySpace(context)

    override var autoRemovingStatus: Boolean
        get() = settings.getAutoRemovingStatus()
        set(value) {
            settings.setAutoRemovingStatus(value)
        }

    override var autoRemovingPeriod: Int
        get() = settings.getAutoRemovingPeriod()
        set(value) {
            settings.setAutoRemovingPeriod(value)
        }

    /**
     * The removable games whose current state counts as installed, including games that are
     * checking, waiting for or installing an update.
     */
    override val downloadedGames: List<LobbyGameInfo>
        get() = removableGames.filter { removableStates.contains(gameLayer.getGameState(it)) }

    override val maxLimit: Int
        get() = removableGames.size

    /**
     * Never below 1, even when no game is counted yet.
     */
    override val minLimit: Int
        get() = max(1, downloadedGamesCount.get())

    override val readyToPlayGames: List<LobbyGameInfo>
        get() {
            val games = gamesRepository.getLobbyGames(false).toMutableList()
            // The comparator takes the sign of the difference of installation dates, so the most
            // recently installed games come first.
            games.sortWith { gameInfo1, gameInfo2 ->
                (gameLayer.getGameInstallationDate(gameInfo2) - gameLayer.getGameInstallationDate(gameInfo1)).sign.toInt()
            }
            return games.filter { readyToPlayStates.contains(gameLayer.getGameState(it)) }
        }

    override suspend fun getDownloadedGamesSize() = getSelectedGamesSize(downloadedGames)

    /**
     * A stored -1 means no limit is set, so the getter reports every removable game. The setter
     * clamps to 1..removableGames.size: with 6 removable games, setting 10 stores 6; with none,
     * min gives 0 and max raises it to 1.
     */
    override var gameLimit: Int
        get() {
            val limit = settings.getGameLimit()
            return if (limit == -1) removableGames.size else limit
        }
        set(value) = settings.setGameLimit(max(1, min(value, removableGames.size)))

    /**
     * Sizes are fetched in parallel, one async per game on IO, and summed; an empty list gives 0.
     */
    override suspend fun getSelectedGamesSize(games: List<GameInfo>): Long = withContext(Dispatchers.IO) {
        games.map { async { gameLayer.getDownloadedGameSize(it) } }.awaitAll().sum()
    }

    override suspend fun getSuggestedForRemovingGames(): List<LobbyGameInfo> {
        val games: List<LobbyGameInfo> = downloadedGames

        // Update lobby games list "last played" date
        for (gameInfo in games) {
            // A game never played takes its installation date, so sorting and age checks have a
            // real time to work with.
            if (gameInfo.lastPlayedDate == 0L) {
                gameInfo.lastPlayedDate = gameLayer.getGameInstallationDate(gameInfo)
            }
        }

        // Oldest played first, keeping only games that are not favorites and are old enough for
        // the auto-removal period.
        val gamesToRemove =  games
            .sortedBy { it.lastPlayedDate }
            .filter { isNotFavorite(it) && isTimeToAutoRemove(it) }

        // The last GAMES_TO_KEEP candidates, the most recently played, are held back: with 8
        // candidates the first 3 are returned, and with 5 or fewer none are.
        return if (gamesToRemove.size > GAMES_TO_KEEP) {
            gamesToRemove.subList(0, gamesToRemove.size - GAMES_TO_KEEP)
        } else {
            emptyList()
        }
    }

    private fun isNotFavorite(gameInfo: LobbyGameInfo): Boolean {
        return !gameLayer.isFavorite(gameInfo)
    }

    /**
     * Whole weeks against the period, so with a period of 2 a game idle for 13 days (1 week) stays
     * and one idle for 14 days qualifies.
     */
    private fun isTimeToAutoRemove(gameInfo: LobbyGameInfo): Boolean {
        return gameHasNotBeenPlayedWeeks(gameInfo) >= autoRemovingPeriod
    }

    override fun onWifiOnly(): Boolean {
        return settings.isWifiUpdateOnly()
    }

    override suspend fun removeGames(games: List<LobbyGameInfo>) {
        val instantlyRemovableGames = mutableListOf<LobbyGameInfo>()
        val longRemovableGames = mutableListOf<LobbyGameInfo>()
        for (game in games) {
            val gameState = gameLayer.getGameState(game)
            // Games being installed or updated cannot be removed now; they are deferred until
            // their install ends.
            if (gameState != GameState.Installing && gameState != GameState.InstallingUpdate) {
                instantlyRemovableGames.add(game)
            } else {
                longRemovableGames.add(game)
            }
        }
        removeGames(instantlyRemovableGames, longRemovableGames)
    }

    override fun setWifiOnly(wifiOnly: Boolean) {
        settings.setWifiUpdateOnly(wifiOnly)
    }

    /**
     * Runs on a non-cancelable IO scope and collects the state flow for as long as it emits, so it
     * is meant to be started once.
     */
    override fun setInitialDownloadedGamesCount() {
        getIoScopeNonCancelable().launch {
            // A new AtomicInteger replaces the old one, so the count starts from the games that
            // are downloaded now.
            downloadedGamesCount = AtomicInteger(downloadedGames.size)
            downloadedGamesCount.get()

            // The games counted above start as Installed, so a game already counted is not
            // counted again when it reports Installed (as at the end of an update).
            val currentGamesStates = downloadedGames.associateTo(mutableMapOf<String?, GameState?>()) { it.id to GameState.Installed }
            gamesStateFlow.collectLatest {
                when {
                    it.state == GameState.Installed -> {
                        if (currentGamesStates[it.gameId] != GameState.Installed) downloadedGamesCount.incrementAndGet()
                    }
                    // Only a game last known as installed is subtracted, so a delete of a game
                    // that never finished installing leaves the count unchanged.
                    it.state == GameState.Deleting -> {
                        if (currentGamesStates[it.gameId] == GameState.Installed) {
                            downloadedGamesCount.decrementAndGet()
                        }
                    }
                }
                if (it.state != null) downloadedGamesCount.get()

                // Remembers the last state per game id, and the checks above rely on it. An event
                // without a state (the update steps send those) keeps the state known before.
                if (it.state != null) currentGamesStates[it.gameId] = it.state
            }
        }
    }

    /**
     * Removes the games one after another in list order.
     */
    private suspend fun simpleRemoveGames(games: List<LobbyGameInfo>) = withContext(Dispatchers.IO) {
        games.forEach(gameLayer::removeGame)
    }

    /**
     * The state-watching job is launched in this withContext scope, so the call returns only after
     * that job ends, either after the deferred removal or on an error.
     */
    private suspend fun removeGames(instantlyRemovableGames: List<LobbyGameInfo>, longRemovableGames: List<LobbyGameInfo>) = withContext(Dispatchers.IO) {
        simpleRemoveGames(instantlyRemovableGames)
        if (longRemovableGames.isNotEmpty()) {
            var checkStateJob: Job? = null
            // Each state event re-checks the deferred games; removal happens once none of them is
            // still installing or installing an update.
            checkStateJob = gameLayer.gameStateFlow
                .onEach {
                    if (longRemovableGames.any { gameInfo -> gameLayer.getGameState(gameInfo).let { state -> state == GameState.Installing || state == GameState.InstallingUpdate } }) {
                        return@onEach
                    }
                    // All deferred games are removed together, then the watcher job is stopped so
                    // they are not removed again on later events.
                    simpleRemoveGames(longRemovableGames)
                    checkStateJob.cancelSafely()
                }
                .flowOn(Dispatchers.IO)
                .catch { /* Stop game state listening on error */ }
                .launchIn(this)
        }
    }

    /**
     * True while fewer games are counted than the limit allows.
     */
    fun checkGameLimit(): Boolean {
        return (downloadedGamesCount.get() < gameLimit)
    }

    /**
     * True when Wi-Fi-only is off or Wi-Fi is connected.
     */
    fun checkWifiOnly() = !settings.isWifiUpdateOnly() || AndroidUtils.hasWiFiConnection(context)

    /**
     * Calendar days from the last play, or from installation if never played, up to now.
     */
    private fun gameHasNotBeenPlayedTime(game: LobbyGameInfo): Long {
        val lastTimePlayed: Long = game.lastPlayedDate
        var playedDate = lastTimePlayed
        if (lastTimePlayed == 0L) {
            playedDate = gameLayer.getGameInstallationDate(game)
        }
        return getTimeDiffDays(playedDate, System.currentTimeMillis()).toLong()
    }

    /**
     * Integer division drops partial weeks, so 13 days gives 1.
     */
    private fun gameHasNotBeenPlayedWeeks(game: LobbyGameInfo): Long {
        val days = gameHasNotBeenPlayedTime(game)
        return days / 7
    }

    override fun getGamesByFilter(filter: GamesRepository.Filter): List<LobbyGameInfo> {
        return gamesRepository.getLobbyGames(filter)
    }

    /**
     * Built from the repository's list with the true flag, keeping only games GameLayer calls
     * downloadable.
     */
    private val removableGames: List<LobbyGameInfo>
        get() = gamesRepository.getLobbyGames(true)
            .filter { gameLayer.isGameDownloadable(it) }

    companion object {
        private val removableStates: List<GameState> = listOf(GameState.Installed, GameState.CheckingUpdate, GameState.WaitingForUpdate, GameState.InstallingUpdate)
        private val readyToPlayStates: List<GameState> = listOf(GameState.Installed, GameState.CheckingUpdate, GameState.WaitingForUpdate, GameState.InstallingUpdate)
        private const val GAME_COUNT_TAG = "GameCount"

        /**
         * Games suggested for removal are picked only beyond this many candidates.
         */
        private const val GAMES_TO_KEEP = 5 //the minimum installed games to keep without selected auto remove period

        /**
         * Returns the signed count of calendar days from msLow to msHigh in the default time zone,
         * positive when msHigh is on a later day; times of day are ignored.
         */
        fun getTimeDiffDays(msLow: Long, msHigh: Long): Int {
            val lowCal = GregorianCalendar()
            lowCal.timeInMillis = msLow

            val highCal = GregorianCalendar()
            highCal.timeInMillis = msHigh

            val dayLow = lowCal.get(Calendar.DAY_OF_YEAR)
            val yearLow = lowCal.get(Calendar.YEAR)

            val dayHigh = highCal.get(Calendar.DAY_OF_YEAR)
            val yearHigh = highCal.get(Calendar.YEAR)

            if (dayLow == dayHigh && yearLow == yearHigh) return 0

            // altFlag is set when lowCal is the earlier day, which keeps the result positive;
            // otherwise the count is negated at the end.
            var altFlag = false

            var smallCal: Calendar?
            var bigCal: Calendar?

            if (lowCal[Calendar.YEAR] < highCal[Calendar.YEAR] ||
                lowCal[Calendar.YEAR] <= highCal[Calendar.YEAR] && lowCal[Calendar.DAY_OF_YEAR] > highCal[Calendar.DAY_OF_YEAR]
            ) {
                smallCal = lowCal
                bigCal = highCal
                altFlag = true
            } else {
                smallCal = highCal
                bigCal = lowCal
            }

            var diffDay = 0

            if (bigCal[Calendar.YEAR] != smallCal[Calendar.YEAR]) {
                // Across years: days left in the earlier year plus days into the later one, so day
                // 364 of a 365-day year to day 2 of the next gives 365 - 364 + 2 = 3.
                diffDay = smallCal.getActualMaximum(Calendar.DAY_OF_YEAR) - smallCal[Calendar.DAY_OF_YEAR] + bigCal[Calendar.DAY_OF_YEAR]
                val yearCal = Calendar.getInstance()
                // Each whole year between adds its real length of 365 or 366 days.
                for (i in smallCal[Calendar.YEAR] + 1 until bigCal[Calendar.YEAR]) {
                    yearCal[Calendar.YEAR] = i
                    diffDay += yearCal.getActualMaximum(Calendar.DAY_OF_YEAR)
                }
            } else {
                diffDay = bigCal[Calendar.DAY_OF_YEAR] - smallCal[Calendar.DAY_OF_YEAR]
            }

            // Negated when msHigh is the earlier day, so the count comes out negative.
            if (!altFlag) {
                diffDay *= -1
            }

            return diffDay
        }
    }
}
