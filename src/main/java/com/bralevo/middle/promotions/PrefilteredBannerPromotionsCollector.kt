/*
 * Builds banner items from a raw list by looking up each configured banner id and converting the
 * match with toPromotionItem and the given style.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.FlowCollector

class PrefilteredBannerPromotionsCollector(
    private val downstream: FlowCollector<List<PromotionItem>>,
    private val bannerIds: List<String>,
    private val promotions: PromotionsImpl,
    private val style: Style
) : FlowCollector<List<PromotionRaw>> {
    override suspend fun emit(value: List<PromotionRaw>) {
        // Result follows the order of bannerIds; ids without a matching promotion are skipped
        val result = bannerIds.mapNotNull { bannerId ->
            value.find { promo -> promo.id == bannerId }
                ?.let { promotions.toPromotionItem(it, style, true) }
        }
        downstream.emit(result)
    }
}
