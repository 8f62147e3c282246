/*
 * Each time a game opens, starts one collector on that game's busy flow, which refreshes the
 * toaster list when the game turns busy. The job sits in a shared reference, so the next call
 * cancels it first.
 */
package com.bralevo.unified.dialogs.toaster

import android.app.Activity
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GameBusyCollector(
    private val gameOpenedJob: Ref.ObjectRef<Job?>,
    private val activity: Activity,
    private val delegate: ToasterDelegate,
    private val logger: Logger
) {
    operator fun invoke(isGameOpened: Boolean) {
        runCatching {
            // The cancel comes before the open check, so closing a game also stops the old
            // collector.
            gameOpenedJob.element?.cancelSafely()
            if (!isGameOpened) return@runCatching

            // The cast throws unless the activity is a MultipleGamesActivity, and onFailure below
            // logs that failure.
            gameOpenedJob.element = (activity as MultipleGamesActivity).gameContextProvider.gameContext.gameBusyManager.busyFlow
                .map { it.isGameRound || it.isAutoplay }
                .distinctUntilChanged().filter { it }
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Rows redraw only when the busy state turns on: the events idle, round,
                    // autoplay map to false, true, true and trigger one refresh.
                    runCatching {
                        delegate.adapter.notifyDataSetChanged()
                    }.onFailure { Logger.e(it) }
                }.onCompletion { }
                .catch { Logger.e(it) }
                .launchIn(delegate.uiScope)
        }.onFailure { logger.e(it) }
    }
}
