/*
 * Error callback for the game list flow that does nothing, so the throwable is dropped.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.model.LobbyGameInfo
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<List<LobbyGameInfo>>.`gameListLambda$1CollectInDefault$2`(t: Throwable) {}
