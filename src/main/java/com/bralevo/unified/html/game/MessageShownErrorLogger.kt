/*
 * Writes the error of a Boolean flow to the logger and emits nothing to the collector.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class MessageShownErrorLogger(private val logger: Logger) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        logger.e { "messageShownFlow error: $error" }
    }
}
