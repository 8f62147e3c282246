/*
 * Provides a FlowErrorHandler for Int progress values that is built with a Logger, while its
 * handle drops every error and emits nothing to the collector.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadProgressErrorLogger(
    private val logger: Logger
) : FlowErrorHandler<Int> {

    override suspend fun handle(collector: FlowCollector<Int>, error: Throwable) {
        // errors are swallowed
    }
}
