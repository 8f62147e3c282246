package com.bralevo.unified.main

import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.Logger

/**
 * Pushes the collected game list to the fragment; failures are handed to the logger.
 */
internal inline fun AbstractMainScreenFragment<*>.`gameListLambda$1CollectInDefault$1`(it: List<LobbyGameInfo>, logger: Logger) {
    // Any exception from updating the list, including runtime ones, is logged rather than
    // propagated, so collection continues.
    @Suppress("TooGenericExceptionCaught")
    try {
        updateGameList(it)
    } catch (throwable: Throwable) {
        logger.w(throwable)
    }
}
