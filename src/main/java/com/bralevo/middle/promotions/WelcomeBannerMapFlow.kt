/*
 * Flow that, on each collect, collects source through a WelcomeBannerMapCollector, so each raw
 * promotion list becomes a list of banner PromotionItems. The style is fixed at construction and
 * is used for every collection.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WelcomeBannerMapFlow(
    private val source: Flow<List<PromotionRaw>>,
    private val promotions: PromotionsImpl,
    private val style: Style?
) : Flow<List<PromotionItem>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionItem>>) {
        source.collect(WelcomeBannerMapCollector(collector, promotions, style))
    }
}
