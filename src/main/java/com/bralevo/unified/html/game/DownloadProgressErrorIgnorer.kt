/*
 * Provides a FlowErrorHandler for Int progress values whose handle discards every error and emits
 * nothing.
 */
package com.bralevo.unified.html.game

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadProgressErrorIgnorer : FlowErrorHandler<Int> {

    override suspend fun handle(collector: FlowCollector<Int>, error: Throwable) {
        // ignore
    }
}
