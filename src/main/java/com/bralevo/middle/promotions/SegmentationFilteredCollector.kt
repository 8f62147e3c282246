/*
 * Keeps only the promotions whose isSegmentationValid check passes against the segmentation ids
 * from PromotionsImpl, and forwards the filtered list in its original order.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.model.config.promotions.PromotionRaw
import com.bralevo.middle.model.config.promotions.isSegmentationValid
import kotlinx.coroutines.flow.FlowCollector

class SegmentationFilteredCollector(
    private val downstream: FlowCollector<List<PromotionRaw>>,
    private val promotions: PromotionsImpl
) : FlowCollector<List<PromotionRaw>> {
    override suspend fun emit(value: List<PromotionRaw>) {
        val filteredList = value.filter {
            // The segmentation ids are fetched again for each promotion, not once per list.
            it.isSegmentationValid(promotions.getPromotionsSegmentationIds())
        }
        downstream.emit(filteredList)
    }
}
