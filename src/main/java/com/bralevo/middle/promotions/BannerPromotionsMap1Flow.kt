/*
 * Adapts a flow of Unit signals into a flow of banner lists. Collecting it collects upstream once
 * through a new BannerPromotionsMap1Collector, which forwards one list per signal.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerPromotionsMap1Flow(
    private val upstream: Flow<Unit>,
    private val impl: PromotionsImpl,
    private val style: Style,
) : Flow<List<PromotionItem>> {

    override suspend fun collect(collector: FlowCollector<List<PromotionItem>>) {
        upstream.collect(BannerPromotionsMap1Collector(collector, impl, style))
    }
}
