/*
 * On each collect, this Flow runs the upstream raw promotions through a new
 * PrefilteredBannerPromotionsCollector. The caller therefore receives PromotionItem lists limited
 * to and ordered by bannerIds, converted with the given style. The bannerIds and style are fixed
 * at construction and reused for every upstream emission.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrefilteredBannerPromotionsFlow(
    private val upstream: Flow<List<PromotionRaw>>,
    private val bannerIds: List<String>,
    private val promotions: PromotionsImpl,
    private val style: Style
) : Flow<List<PromotionItem>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionItem>>) {
        upstream.collect(
            PrefilteredBannerPromotionsCollector(
                downstream = collector,
                bannerIds = bannerIds,
                promotions = promotions,
                style = style
            )
        )
    }
}
