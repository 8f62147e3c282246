/*
 * Flow error handler that emits nothing and does not rethrow, so the flow finishes quietly after
 * an upstream failure.
 */
package com.bralevo.unified.main

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class GamesContentErrorHandler1(private val asyncOnError: Logger) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
        // The error is dropped.
    }
}
