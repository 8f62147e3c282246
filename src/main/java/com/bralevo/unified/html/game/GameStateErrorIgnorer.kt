/*
 * Provides a FlowErrorHandler for Boolean game-state values whose handle discards every error and
 * emits nothing.
 */
package com.bralevo.unified.html.game

import kotlinx.coroutines.flow.FlowCollector

internal class GameStateErrorIgnorer : FlowErrorHandler<Boolean> {

    override suspend fun handle(collector: FlowCollector<Boolean>, error: Throwable) {
        // ignore
    }
}
