/*
 * Logs any throwable reaching it as a warning that setting the simplified lobby flow failed, then
 * returns without emitting, so collection ends quietly instead of rethrowing.
 */
package com.bralevo.unified.sportswrapper

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState
import kotlinx.coroutines.flow.FlowCollector

internal class BaseSportsWrapperFragmentOnViewCreatedCollectInDefault3(private val logger: Logger) : suspend (FlowCollector<SimplifiedLobbyState>, Throwable) -> Unit {
    override suspend operator fun invoke(p1: FlowCollector<SimplifiedLobbyState>, p2: Throwable) {
        logger.w { "error during setting simplifiedLobbyFlow: $p2" }
    }
}
