/*
 * Drops each promotion for which PromotionsImpl.hasImageUrl returns false and forwards the rest in
 * their original order. An empty input list is forwarded as an empty list.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.FlowCollector

class ImageFilteredCollector(
    private val downstream: FlowCollector<List<PromotionRaw>>,
    private val promotions: PromotionsImpl
) : FlowCollector<List<PromotionRaw>> {
    override suspend fun emit(value: List<PromotionRaw>) {
        val filteredList = value.filter { promotions.hasImageUrl(it) }
        downstream.emit(filteredList)
    }
}
