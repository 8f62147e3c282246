/*
 * Takes a collector and a throwable, both nullable, and reads only the logger's class; nothing is
 * emitted or rethrown.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

class GameListErrorIgnorer(private val logger: Logger) :
    Function2<FlowCollector<List<LobbyGameInfo>>?, Throwable?, Unit> {
    override fun invoke(collector: FlowCollector<List<LobbyGameInfo>>?, e: Throwable?) {
        logger.javaClass
    }
}
