/*
 * Accepts a collector and a throwable and ignores both, so nothing is emitted or rethrown.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.model.LobbyGameInfo
import kotlinx.coroutines.flow.FlowCollector

class GameListFailureHandler : Function2<FlowCollector<List<LobbyGameInfo>>, Throwable, Unit> {
    override fun invoke(collector: FlowCollector<List<LobbyGameInfo>>, e: Throwable) {
    }
}
