/*
 * For each upstream list, clears the shared pendingDateFilters while holding the lock on the same
 * PromotionsImpl. It then forwards only the promotions for which addDateFilters returns true, in
 * their original order.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.FlowCollector

class DateFilteredCollector(
    private val downstream: FlowCollector<List<PromotionRaw>>,
    private val promotions: PromotionsImpl
) : FlowCollector<List<PromotionRaw>> {
    override suspend fun emit(value: List<PromotionRaw>) {
        // Pending date filters are rebuilt for every emitted list
        synchronized(promotions) { promotions.pendingDateFilters.clear() }
        val filteredList = value.filter {
            promotions.addDateFilters(it)
        }
        downstream.emit(filteredList)
    }
}
