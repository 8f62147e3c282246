/*
 * Takes a Boolean flow's collector and error and does nothing with either.
 */
package com.bralevo.unified.html.game

import kotlinx.coroutines.flow.FlowCollector

internal class MessageShownErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        // no-op
    }
}
