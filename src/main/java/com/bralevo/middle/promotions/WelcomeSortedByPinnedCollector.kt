/*
 * Forwards each incoming list after it is reordered by PromotionsImpl.sortByPinned. It emits
 * exactly once for every list it receives.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import kotlinx.coroutines.flow.FlowCollector

internal class WelcomeSortedByPinnedCollector(
    private val collector: FlowCollector<List<PromotionItem>>,
    private val promotions: PromotionsImpl
) : FlowCollector<List<PromotionItem>> {
    override suspend fun emit(value: List<PromotionItem>) {
        collector.emit(promotions.sortByPinned(value))
    }
}
