/*
 * Runs the bingo lobby screen. It fetches games info as a retried flow, loads each response into
 * BingoData, and keeps one countdown BingoTimer per game id, which the view creates through
 * startTimer. Timers are stopped in onStop and restarted in onStart. A timer that has run out, or
 * whose game is missing from a newer response, is dropped, and an expired game is also removed
 * from BingoData and the list redrawn. The job field keeps a second fetch from starting while one
 * is active.
 */
package com.bralevo.unified.bingo

import android.view.View
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.bingolobby.BingoLobbyGamesResponse
import com.bralevo.middle.bingolobby.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BingoLobbyPresenter(
    view: BingoLobbyContract.View,
    navigator: BingoLobbyContract.Navigator,
    middleLayer: MiddleLayer
) : BaseBingoPresenterImpl<BingoLobbyContract.View, BingoLobbyContract.Navigator>(
    view, navigator, middleLayer
), BingoLobbyContract.Presenter {

    private val bingoData = BingoData(middleLayer.gamesRepository.getBingoGameTypeIcons())
    /**
     * Keyed by game id, one timer per id, created lazily in startTimer and removed when it
     * finishes, has expired, or its game disappears.
     */
    private val mapOfTickingTimers = mutableMapOf<String, BingoTimer>()
    /**
     * onUserStateChanged cancels this job, and onStop clears it so the next getBingoGamesInfo call
     * always launches a new fetch.
     */
    private var jobBingoGamesInfo: Job? = null

    private fun reInitTimers() {
        mapOfTickingTimers.forEach {
            it.value.fullStop()
        }
        mapOfTickingTimers.clear()
    }

    override fun clearAllTimers() {
        reInitTimers()
    }

    override fun getBingoGamesInfo() {
        if (jobBingoGamesInfo?.isActive == true) return // one call is in progress
        jobBingoGamesInfo = presenterScope.launch(handler) {
            // up to three retries, five seconds apart
            bingoLobbyClient.getBingoGamesInfo().retryWhen { _, attempt ->
                if (attempt < BingoLobbyPresenterKt.GET_BINGO_GAMES_INFO_ATTEMPTS) {
                    delay(5000L)
                    return@retryWhen true
                } else {
                    return@retryWhen false
                }
            }.collect {
                onRequestResult(it)
            }
        }
    }

    override fun getSelectedTabPos(): Int {
        return bingoData.tabs.indexOf(bingoData.selectedTab)
    }

    override fun onCategorySelect(index: Int) {
        bingoData.selectTab(index)
        showData(true, getSelectedTabPos())
    }

    override fun onFinishTicking(gameId: String) {
        // remove returns null for an id that is already gone, so a repeated finish callback
        // neither filters games again nor redraws.
        if (mapOfTickingTimers.remove(gameId) != null) {
            bingoData.removeExpiredGames(gameId)
            showData()
        }
    }

    override fun onGameClick(game: BingoGameDomain, transitionView: View) {
        navigator?.showDetails(game, startedTimeValue, transitionView)
    }

    override fun onPlayClick(game: BingoGameDomain) {
        runGame(game)
    }

    private suspend fun onRequestResult(result: BingoLobbyGamesResponse) {
        // Checked before setData, because an empty list here means no response has been loaded
        // yet.
        val firstTime = bingoData.listOfGames.isEmpty()
        // Captured before the new tabs replace the old ones, so the category strip scrolls only
        // when the selected tab's index changes.
        val oldPos = getSelectedTabPos()
        val list = result.updateLobbyModel?.tabs?.listOfTabs ?: emptyList()
        val games =
            (result.updateLobbyModel?.listOfGames ?: emptyList()).map {
                it.map(
                    middleLayer.userService.balanceManager
                )
            }.toMutableList()
        bingoData.setData(list, games)
        setStartedTime()
        // On a first load the timers are discarded instead of updated; later loads keep ticking
        // timers and only change their remaining time.
        if (firstTime) reInitTimers() else { // updates all remaining timers
            updateTimers()
            withContext(Dispatchers.Main) { // has to be in main thread
                startAllTimers()
            }
        }
        showData(true, if (oldPos != getSelectedTabPos()) getSelectedTabPos() else null)
    }

    override fun onStart() {
        super.onStart()
        startAllTimers()
        view.showLoading()
    }

    override fun onStop() {
        super.onStop()
        jobBingoGamesInfo = null
        mapOfTickingTimers.forEach { it.value.stop() }
    }

    override fun onUserStateChanged() {
        jobBingoGamesInfo?.cancel()
        view.showLoading()
        getBingoGamesInfo()
    }

    private fun showData(scrollGames: Boolean? = null, categoriesScrollIndex: Int? = null) {
        presenterScope.launch(handler) {
            view.showBingoGamesInfo(
                bingoData.tabs,
                bingoData.getFilteredGames(),
                scrollGames,
                categoriesScrollIndex
            )
        }
    }

    private fun startAllTimers() {
        // Keys are collected first because removing entries while iterating the map would throw
        // ConcurrentModificationException.
        val removalTimers = arrayListOf<String>()
        mapOfTickingTimers.forEach {
            if (it.value.timeReached()) {
                removalTimers.add(it.key)
            } else {
                it.value.start()
            }
        }
        if (removalTimers.isNotEmpty()) {
            removalTimers.forEach {
                mapOfTickingTimers.remove(it)
            }
            bingoData.removeExpiredGames(*removalTimers.toTypedArray())
            showData()
        }
    }

    override fun startTimer(gameId: String, timerListener: TimerListener) {
        val delayTimeInMilliseconds = bingoData.getDelayTimeInMilliseconds(gameId)
        // An existing timer is kept for the same id, so a rebind only passes the new listener to
        // start and does not reset the countdown.
        if (!mapOfTickingTimers.contains(gameId)) {
            mapOfTickingTimers[gameId] = BingoTimer(
                gameId,
                listener = this,
                totalTime = delayTimeInMilliseconds,
                isLobby = true
            )
        }
        mapOfTickingTimers[gameId]?.start(timerListener)
    }

    private fun updateTimers() {
        val removalTimers = arrayListOf<String>()
        mapOfTickingTimers.forEach {
            val currentGame = bingoData.getGame(it.key)
            // A game missing from the latest data has its timer stopped and removed after the
            // loop, for the same iteration reason as in startAllTimers.
            if (currentGame == null) {
                it.value.fullStop()
                removalTimers.add(it.key)
            } else {
                val delayTimeInMilliseconds = bingoData.getDelayTimeInMilliseconds(currentGame.gameId)
                it.value.update(delayTimeInMilliseconds)
            }
        }
        removalTimers.forEach {
            mapOfTickingTimers.remove(it)
        }
    }
}
