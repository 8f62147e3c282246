/*
 * A cold Flow adapter: each collect subscribes to the upstream once and routes its lists through a
 * new BannerPromotionsSortedCollector, so the caller receives them reordered by sortByPinned.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerPromotionsSortedFlow(
    private val upstream: Flow<List<PromotionItem>>,
    private val promotions: PromotionsImpl
) : Flow<List<PromotionItem>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionItem>>) {
        upstream.collect(BannerPromotionsSortedCollector(
            downstream = collector,
            promotions = promotions
        ))
    }
}
