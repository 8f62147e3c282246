/*
 * Logs a fixed error text; the passed Throwable is not included in the log.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger

internal fun logInitSubscribersError(logger: Logger, e: Throwable) {
    logger.e { "Error subscribeForGameResponses" }
}
