/*
 * Applies each busy event to the game fragment. It stores the busy flag, hands the event to
 * showPendingMessages, and sets back-button blocking and the busy menu state to match. It then
 * pauses the window session while busy and resumes it otherwise. Any exception is caught and
 * logged, so a failure skips the remaining steps for that event.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.commons.dialogs.AutoplayChangeHandler
import com.bralevo.unified.utils.Logger

public class BusyEventCollector(
    public val fragment: HtmlGameFragment,
    public val logger: Logger,
) {
    public operator fun invoke(event: BusyManager.BusyEvent) {
        try {
            Logger.d { "[${fragment.gameId}] busyEventListener - $event" }
            Logger.d { "[${fragment.gameId}] Game Busy event: $event" }
            val isBusy: Boolean = event.isBusy()
            fragment.isGameBusy().set(isBusy)
            fragment.showPendingMessages(event)
            fragment.presenter.isBlockedBackButton = isBusy
            fragment.updateBusyStateMenu(isBusy)
            val toasterMessageManager = fragment.toasterMessageManager
            // Only a toaster manager that is an AutoplayChangeHandler is told about busy changes;
            // any other kind is skipped.
            if (toasterMessageManager is AutoplayChangeHandler) {
                toasterMessageManager.changeBusyStatus(event)
            }
            if (isBusy) {
                fragment.windowSessionManager.onPause(fragment.requireActivity())
            } else {
                fragment.windowSessionManager.onResume(fragment.requireActivity())
            }
            // A blocked UI before the game is ready must not stay hidden behind the loading screen
            if (event.isUiBlocked && !fragment.isGameReady) {
                fragment.loadingScreenView.hide()
            }
        } catch (e: Throwable) {
            logger.e(e)
        }
    }
}
