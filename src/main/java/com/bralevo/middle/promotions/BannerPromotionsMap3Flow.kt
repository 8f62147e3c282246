/*
 * Cold flow that applies the wagering sort at collect time. Each collect call subscribes to
 * upstream afresh with a new BannerPromotionsMap3Collector bound to that caller.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerPromotionsMap3Flow(
    private val upstream: Flow<List<PromotionItem>>,
    private val impl: PromotionsImpl,
) : Flow<List<PromotionItem>> {

    override suspend fun collect(collector: FlowCollector<List<PromotionItem>>) {
        upstream.collect(BannerPromotionsMap3Collector(collector, impl))
    }
}
