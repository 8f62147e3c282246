/*
 * Cold flow of page promotion items. Every collect subscribes to the raw promotion upstream and
 * maps each emitted list through a fresh PagePromotionItemsCollector sharing the given
 * PromotionsImpl.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagePromotionItemsFlow(
    private val upstream: Flow<List<PromotionRaw>>,
    private val promotions: PromotionsImpl
) : Flow<List<PromotionItem>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionItem>>) {
        upstream.collect(
            PagePromotionItemsCollector(collector, promotions)
        )
    }
}
