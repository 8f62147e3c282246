/*
 * Exposes banner items as a cold flow. Each collect subscribes to the raw promotion upstream and
 * converts every emitted list through a new PagePromotionBannersCollector tied to the given
 * PromotionsImpl.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagePromotionBannersFlow(
    private val upstream: Flow<List<PromotionRaw>>,
    private val promotions: PromotionsImpl
) : Flow<List<PromotionItem>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionItem>>) {
        upstream.collect(
            PagePromotionBannersCollector(collector, promotions)
        )
    }
}
