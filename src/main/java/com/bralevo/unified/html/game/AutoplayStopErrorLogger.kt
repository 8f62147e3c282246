/*
 * Passes an autoplay-stop error to the injected logger's error method.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger

public class AutoplayStopErrorLogger(public val logger: Logger) {
    public operator fun invoke(error: Throwable) {
        logger.e(error)
    }
}
