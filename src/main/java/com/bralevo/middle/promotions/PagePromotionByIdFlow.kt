/*
 * Narrows a flow of promotion item lists to one nullable item per emission. It does this by
 * collecting upstream through a PagePromotionByIdCollector keyed on the given id.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagePromotionByIdFlow(
    private val upstream: Flow<List<PromotionItem>>,
    private val id: String
) : Flow<PromotionItem?> {
    override suspend fun collect(collector: FlowCollector<PromotionItem?>) {
        upstream.collect(PagePromotionByIdCollector(collector, id))
    }
}
