/*
 * Reorders each emitted promotion list with impl.sortByWagering and forwards the result, giving
 * one output list per input list.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem

import kotlinx.coroutines.flow.FlowCollector

class BannerPromotionsMap3Collector(
    private val collector: FlowCollector<List<PromotionItem>>,
    private val impl: PromotionsImpl,
) : FlowCollector<List<PromotionItem>> {

    override suspend fun emit(value: List<PromotionItem>) {
        collector.emit(
            impl.sortByWagering(value)
        )
    }
}
