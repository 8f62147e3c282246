/*
 * Stops autoplay through the fragment's message manager only when invoked with true, and logs any
 * exception instead of rethrowing it.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger

public class AutoplayStopCollector(public val fragment: HtmlGameFragment, public val logger: Logger) {
    public operator fun invoke(shouldStop: Boolean) {
        try {
            if (shouldStop) {
                fragment.messageManager.stopAutoplay()
            }
        } catch (e: Throwable) {
            logger.e(e)
        }
    }
}
