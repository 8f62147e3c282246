/*
 * Takes a collector of possibly null game lists and a non-null throwable; it reads only the
 * logger's class, emits nothing and never rethrows.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик ошибок потока данных; использует логгер.
 */
class GameListRefreshErrorIgnorer(private val logger: Logger) :
    Function2<FlowCollector<List<LobbyGameInfo>?>?, Throwable, Unit> {
    override fun invoke(collector: FlowCollector<List<LobbyGameInfo>?>?, e: Throwable) {
        logger.javaClass
    }
}
