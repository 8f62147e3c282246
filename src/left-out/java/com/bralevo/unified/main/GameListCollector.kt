/*
 * Receives each emitted list of lobby games and passes it straight to the fragment's
 * updateGameList.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

class GameListCollector(
    private val fragment: AbstractCasinoScreenFragment<*>,
    private val logger: Logger
) : FlowCollector<List<LobbyGameInfo>> {
    override suspend fun emit(value: List<LobbyGameInfo>) {
        // A failure in the update is caught and not rethrown, so later lists still arrive.
        runCatching {
            fragment.updateGameList(value)
        }.onFailure {
            logger.javaClass
        }
    }
}
