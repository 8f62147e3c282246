/*
 * Takes a collector and a non-null throwable and uses neither: no value is emitted and the error
 * is not rethrown.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.model.LobbyGameInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Пустой обработчик ошибок потока данных.
 */
class GameListRefreshFailureHandler : Function2<FlowCollector<List<LobbyGameInfo>>, Throwable, Unit> {
    override fun invoke(collector: FlowCollector<List<LobbyGameInfo>>, e: Throwable) {
    }
}
