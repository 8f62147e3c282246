/*
 * Error callback for the game list flow that hands the throwable to the logger's w method.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<List<LobbyGameInfo>>.`gameListLambda$0CollectInDefault$3`(logger: Logger, t: Throwable) {
    logger.w(t)
}
