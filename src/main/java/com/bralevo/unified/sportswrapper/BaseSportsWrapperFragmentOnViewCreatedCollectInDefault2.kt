package com.bralevo.unified.sportswrapper

import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState
import kotlinx.coroutines.flow.FlowCollector

/**Do empty here as default case for the error cases*/
internal class BaseSportsWrapperFragmentOnViewCreatedCollectInDefault2 : suspend (FlowCollector<SimplifiedLobbyState>, Throwable) -> Unit {
    /**
     * Swallows the error so collection finishes normally and the collector gets no replacement
     * state.
     */
    override suspend operator fun invoke(p1: FlowCollector<SimplifiedLobbyState>, p2: Throwable) {
    }
}
