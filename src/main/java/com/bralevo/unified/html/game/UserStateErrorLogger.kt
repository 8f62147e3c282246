/*
 * Logs a UserState flow's error under a game state message and emits nothing to the collector.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class UserStateErrorLogger(private val logger: Logger) {
    suspend operator fun invoke(collector: FlowCollector<UserState>, error: Throwable) {
        logger.e { "Game state error: $error" }
    }
}
