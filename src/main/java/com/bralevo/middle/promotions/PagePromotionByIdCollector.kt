/*
 * Forwards, for each emitted list, the item whose id equals the given id, or null when no item
 * matches.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import kotlinx.coroutines.flow.FlowCollector

internal class PagePromotionByIdCollector(
    private val collector: FlowCollector<PromotionItem?>,
    private val id: String
) : FlowCollector<List<PromotionItem>> {
    override suspend fun emit(value: List<PromotionItem>) {
        // When ids are duplicated, the first match in list order wins.
        val item = value.find { it.id == id }
        collector.emit(item)
    }
}
