/*
 * Logs any Throwable handed to this Boolean-flow error handler through the injected Logger at
 * error level.
 */
package com.bralevo.unified.externalpage

import com.bralevo.unified.utils.Logger

private class CollectInErrorLogger(
    private val logger: Logger
) : suspend (kotlinx.coroutines.flow.FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<Boolean>,
        cause: Throwable
    ) {
        logger.e(cause)
    }
}
