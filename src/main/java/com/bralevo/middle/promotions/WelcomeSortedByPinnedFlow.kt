/*
 * Flow that wraps source with a WelcomeSortedByPinnedCollector on each collect, so downstream
 * receives every list passed through sortByPinned.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WelcomeSortedByPinnedFlow(
    private val source: Flow<List<PromotionItem>>,
    private val promotions: PromotionsImpl
) : Flow<List<PromotionItem>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionItem>>) {
        source.collect(WelcomeSortedByPinnedCollector(collector, promotions))
    }
}
