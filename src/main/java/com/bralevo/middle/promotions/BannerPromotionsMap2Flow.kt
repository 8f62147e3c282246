/*
 * Wraps a flow of raw promotion lists. On collection, each upstream list passes through
 * BannerPromotionsMap2Collector and reaches the caller as banner promotion items. Nothing runs
 * until collect is called.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.PromotionRaw

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerPromotionsMap2Flow(
    private val upstream: Flow<List<PromotionRaw>>,
    private val impl: PromotionsImpl,
    private val style: Style,
) : Flow<List<PromotionItem>> {

    override suspend fun collect(collector: FlowCollector<List<PromotionItem>>) {
        upstream.collect(BannerPromotionsMap2Collector(collector, impl, style))
    }
}
