/*
 * Provides a FlowErrorHandler for Boolean game-state values that is built with a Logger, while its
 * handle drops every error and emits nothing.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class GameStateErrorLogger(private val logger: Logger) : FlowErrorHandler<Boolean> {

    override suspend fun handle(collector: FlowCollector<Boolean>, error: Throwable) {
        // errors are swallowed
    }
}
