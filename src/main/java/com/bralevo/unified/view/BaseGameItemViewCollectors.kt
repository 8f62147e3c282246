/*
 * Top-level callbacks that push values from four flows into a BaseGameItemView: game state,
 * download progress, jackpot text and live table info. Each stream has a collect function taking
 * one value, an error function that logs the throwable, and a completion function with an empty
 * body. The progress bar and jackpot views are reached by safe calls, so a missing view is
 * skipped.
 */
package com.bralevo.unified.view

import android.view.View
import com.bralevo.game.GameLayer
import com.bralevo.game.StateChangedEvent
import com.bralevo.middle.livecomponents.models.TableInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal fun BaseGameItemView.collectGameState(
    state: StateChangedEvent,
    logger: Logger,
) {
    onDownloadStateChanged(gameState)
}

internal fun logGameStateFlowError(logger: Logger, throwable: Throwable) {
    logger.e(throwable) { "logGameStateFlowError" }
}

internal fun onGameStateFlowComplete(collector: FlowCollector<StateChangedEvent>, throwable: Throwable) {}

internal fun BaseGameItemView.collectGameDownloading(
    event: GameLayer.ProgressEvent,
    logger: Logger,
) {
    progressBar?.progress = event.percentageProgress
}

internal fun logGameDownloadingError(logger: Logger, throwable: Throwable) {
    logger.e(throwable) { "logGameDownloadingError" }
}

internal fun onGameDownloadingComplete(collector: FlowCollector<GameLayer.ProgressEvent>, throwable: Throwable) {}

internal fun BaseGameItemView.collectJackpotValue(
    jackpotValue: String?,
    logger: Logger,
) {
    // Container and text view are both shown before the text is set, even for a null value.
    jackpotView?.visibility = View.VISIBLE
    jackpotValueTv?.visibility = View.VISIBLE
    jackpotValueTv?.text = jackpotValue
}

internal fun logJackpotEventsError(logger: Logger, throwable: Throwable) {
    logger.e(throwable) { "logJackpotEventsError: " }
}

internal fun onJackpotEventsComplete(collector: FlowCollector<String>, throwable: Throwable) {}

internal fun BaseGameItemView.collectLiveComponents(
    tableInfo: TableInfo?,
    logger: Logger,
) {
    // A null table info returns early, leaving the live components unchanged.
    updateLiveComponents(tableInfo ?: return)
}

internal fun logLiveComponentsEventsError(logger: Logger, throwable: Throwable) {
    logger.e(throwable) { "logLiveComponentsEventsError: " }
}

internal fun onLiveComponentsEventsComplete(collector: FlowCollector<TableInfo?>, throwable: Throwable) {}
