/*
 * Converts each raw promotion list into page promotion items and emits the result downstream.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.FlowCollector

internal class PagePromotionItemsCollector(
    private val collector: FlowCollector<List<PromotionItem>>,
    private val promotions: PromotionsImpl
) : FlowCollector<List<PromotionRaw>> {
    override suspend fun emit(value: List<PromotionRaw>) {
        // Only page-type promotions that have a style reach toPromotionItem. Order is kept, and an
        // empty result is still emitted.
        val items = value
            .filter { it.type.isPage && promotions.getStyleByKey(it) != null }
            .map { promotions.toPromotionItem(it) }
        collector.emit(items)
    }
}
