/*
 * Wraps a downstream collector so that each emitted promotion list is first passed through the
 * shared PromotionsImpl's sortByPinned and only then forwarded.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import kotlinx.coroutines.flow.FlowCollector

class BannerPromotionsSortedCollector(
    private val downstream: FlowCollector<List<PromotionItem>>,
    private val promotions: PromotionsImpl
) : FlowCollector<List<PromotionItem>> {
    override suspend fun emit(value: List<PromotionItem>) {
        downstream.emit(promotions.sortByPinned(value))
    }
}
