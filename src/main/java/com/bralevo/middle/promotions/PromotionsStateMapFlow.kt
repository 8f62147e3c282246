/*
 * Flow that, when collected, collects source through a PromotionsStateMapCollector, so every
 * promotion list reaches the caller as a PromotionsState.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PromotionsStateMapFlow(
    private val source: Flow<List<PromotionItem>>,
    private val promotions: PromotionsImpl
) : Flow<PromotionsState> {
    override suspend fun collect(collector: FlowCollector<PromotionsState>) {
        source.collect(PromotionsStateMapCollector(collector, promotions))
    }
}
