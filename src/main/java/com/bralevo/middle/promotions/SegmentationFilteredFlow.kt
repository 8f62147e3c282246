/*
 * On each collect, this Flow subscribes to the upstream and passes its lists through a new
 * SegmentationFilteredCollector, so the caller only sees promotions that pass the segmentation
 * check.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SegmentationFilteredFlow(
    private val upstream: Flow<List<PromotionRaw>>,
    private val promotions: PromotionsImpl
) : Flow<List<PromotionRaw>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionRaw>>) {
        upstream.collect(
            SegmentationFilteredCollector(
                downstream = collector,
                promotions = promotions
            )
        )
    }
}
