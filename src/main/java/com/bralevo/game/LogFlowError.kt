/*
 * Flow error handler that logs the throwable under this handler's name.
 */
package com.bralevo.game

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private fun FlowCollector<Unit>.logFlowError(ex: Throwable, logger: Logger) {
    logger.e(ex, ::logFlowError.name)
}
