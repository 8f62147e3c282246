/*
 * Tracks whether each game is busy: a GameBusyManager per game id merges round, autoplay and
 * UI-block flags into one BusyEvent published on its busyFlow. BusyManager reads these across all
 * games, as a one-off check or as a combined flow. Managers are created on first request through
 * forGame, and onDestroy cancels each one's merging job.
 */
package com.bralevo.unified.commons.busy

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class BusyManager {

    companion object {
        val DEFAULT_STATE: BusyManager.BusyEvent = BusyManager.BusyEvent(false, false, false)
    }

    data class BusyEvent(
        val isGameRound: Boolean,
        val isAutoplay: Boolean,
        val isUiBlocked: Boolean) {

        fun isBusy(): Boolean {
            return isGameRound || isAutoplay || isUiBlocked
        }
    }

    private val busyManagersMap= HashMap<String, GameBusyManager>()

    /**
     * getOrPut hands back the same manager for a repeated id, so every caller for one game updates
     * shared flags.
     */
    fun forGame(gameId : String): GameBusyManager = busyManagersMap.getOrPut(gameId) {
        GameBusyManager()
    }

    /**
     * Uses each busyFlow's current value; returns false when no game has been registered.
     */
    fun isAnyGameBusy(): Boolean = busyManagersMap.values.map {
        it.busyFlow.value
    }.any{
        it.isBusy()
    }

    /**
     * Follows every game registered at call time, busy or not, and emits true while any of them
     * is busy.
     */
    fun isAnyGameBusyFlow(): Flow<Boolean> = combine(busyManagersMap.values.map{
        it.busyFlow
    }) { events ->
        events.any { it.isBusy() }
    }

    fun onDestroy() {
        busyManagersMap.values.forEach {
            it.onDestroy()
        }
    }

    class GameBusyManager {

        /**
         * Starts all-false and changes only through the combine started in init.
         */
        val busyFlow : MutableStateFlow<BusyEvent> = MutableStateFlow(BusyEvent(false, false, false))

        private val autoplayFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)
        private val gameRoundFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)
        private val uiBlockedSubject : MutableStateFlow<Boolean> = MutableStateFlow(false)
        private val job: Job
        /**
         * Not part of the busy calculation; it changes only through gameplayStateNotification.
         */
        val gameplayStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

        init {
            // All three inputs are StateFlows, so combine emits at once and again on each change;
            // for example, notifyRoundState(true) with the others false gives BusyEvent(true,
            // false, false), which counts as busy.
            job = combine(gameRoundFlow, autoplayFlow, uiBlockedSubject, { roundState, autoPlayState, uiBlock ->
                BusyEvent(roundState, autoPlayState, uiBlock)
            })
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Catching here logs a failed publish and keeps collection running; the later
                    // catch only logs errors that end the flow.
                    try {
                        busyFlow.onNext(it)
                    } catch (t: Throwable) {
                        Logger.e(t)
                    }
                }
                .onCompletion {}
                .catch { it -> Logger.e(it) }
                .launchIn(uiScopeNonCancelable)
        }


        fun gameplayStateNotification(state: Boolean) {
            gameplayStateFlow.onNext(state)
        }

        /**
         * Notifies state of autoplay.
         *
         * @param state autoplay state
         */
        fun notifyAutoplayState(state: Boolean) {
            autoplayFlow.onNext(state)
        }

        /**
         * Notify state of game rounds.
         *
         * @param state round state
         */
        fun notifyRoundState(state: Boolean) {
            gameRoundFlow.onNext(state)
        }

        /**
         * Notify state of UI.
         *
         * @param state ui state
         */
        fun notifyUiState(state: Boolean) {
            uiBlockedSubject.onNext(state)
        }

        fun onDestroy() {
            // After this, notify calls still change the private flags but busyFlow no longer
            // updates.
            job.cancelSafely()
        }
    }

}
