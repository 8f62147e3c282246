/*
 * Narrows each raw promotion list to banner-type entries and converts them with
 * impl.toPromotionItem, with isBanner set. Each upstream list yields one output list. An empty
 * input, or one with no banners, still emits an empty list.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.PromotionRaw

import kotlinx.coroutines.flow.FlowCollector

class BannerPromotionsMap2Collector(
    private val collector: FlowCollector<List<PromotionItem>>,
    private val impl: PromotionsImpl,
    private val style: Style,
) : FlowCollector<List<PromotionRaw>> {

    override suspend fun emit(value: List<PromotionRaw>) {
        collector.emit(
            value
                .filter { it.type.isBanner }
                .map { impl.toPromotionItem(
                    promotion = it,
                    style = style,
                    isBanner = true
                ) }
        )
    }
}
