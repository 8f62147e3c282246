/*
 * Handles a busy event by recording on the delegate whether a game round or autoplay is running.
 * Once neither is running, it runs the toaster action that was postponed while the game was busy.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.utils.Logger

class BusyEventHandler(
    private val delegate: ToasterDelegate,
    private val logger: Logger
) {
    operator fun invoke(busyEvent: BusyManager.BusyEvent) {
        runCatching {
            val isGameRound = busyEvent.isGameRound
            val isAutoplay = busyEvent.isAutoplay
            delegate.isAutoPlay = isGameRound || isAutoplay
            val toasterManager = delegate.toasterManager
            val postponedToaster = toasterManager?.getPostponedToasterMessage()
            // A postponed message either is removed by its index or stays and only loses its
            // postponed state, and then its action runs.
            if (!(isGameRound || isAutoplay) && postponedToaster != null) {
                if (postponedToaster.removeOnAction) {
                    delegate.onMessageRemoved(postponedToaster.index)
                } else {
                    toasterManager?.resetPostponed()
                }
                delegate.doAction(postponedToaster.action)
            }
        }.onFailure {
            logger.e(it)
        }
    }
}
