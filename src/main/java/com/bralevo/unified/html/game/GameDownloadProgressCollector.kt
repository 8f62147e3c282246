/*
 * Collects download progress values by passing each Int to the fragment's loading screen view.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class GameDownloadProgressCollector(
    private val fragment: HtmlGameFragment,
    private val logger: Logger,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Any Throwable raised while updating the view is caught here, so emit never throws and
        // the collection keeps receiving later values.
        @Suppress("TooGenericExceptionCaught")
        try {
            fragment.loadingScreenView.setGameDownloadProgress(value)
        } catch (ex: Throwable) {
            // errors are swallowed
        }
    }
}
