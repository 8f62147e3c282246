package com.bralevo.unified.main

import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обновляет список игр на экране.
 * Ошибки внутри обновления не прерывают обработку следующих событий.
 */
class GameListRefreshCollector(
    private val fragment: AbstractCasinoScreenFragment<*>,
    private val logger: Logger
) : FlowCollector<List<LobbyGameInfo>> {
    /**
     * Each emitted list goes straight to the fragment. A failed update is caught, so collection
     * continues with the next emission.
     */
    override suspend fun emit(value: List<LobbyGameInfo>) {
        runCatching {
            fragment.updateGameList(value)
        }.onFailure {
            logger.javaClass
        }
    }
}
