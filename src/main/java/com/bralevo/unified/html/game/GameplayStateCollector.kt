/*
 * Passes each busy flag to the fragment's setGameplayStateBusy and logs any exception instead of
 * letting it propagate.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger

public class GameplayStateCollector(
    public val fragment: HtmlGameFragment,
    public val logger: Logger,
) {
    public operator fun invoke(isBusy: Boolean) {
        try {
            fragment.setGameplayStateBusy(isBusy)
        } catch (e: Throwable) {
            logger.e(e)
        }
    }
}
