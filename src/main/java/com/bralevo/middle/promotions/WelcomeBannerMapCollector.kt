/*
 * Keeps only raw promotions whose type is a banner and converts each one to a PromotionItem with
 * the given style. The result goes downstream once per incoming list. A list without banners still
 * emits an empty list.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.FlowCollector

internal class WelcomeBannerMapCollector(
    private val collector: FlowCollector<List<PromotionItem>>,
    private val promotions: PromotionsImpl,
    private val style: Style?
) : FlowCollector<List<PromotionRaw>> {
    override suspend fun emit(value: List<PromotionRaw>) {
        collector.emit(
            value.filter {
                it.type.isBanner
            }.map {
                promotions.toPromotionItem(it, style, true)
            }
        )
    }
}
