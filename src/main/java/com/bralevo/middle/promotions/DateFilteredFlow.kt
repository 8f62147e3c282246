/*
 * Each collect of this Flow collects the upstream once through a fresh DateFilteredCollector. As a
 * result, every collector triggers its own reset and rebuild of the shared pending date filters on
 * each emission.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateFilteredFlow(
    private val upstream: Flow<List<PromotionRaw>>,
    private val promotions: PromotionsImpl
) : Flow<List<PromotionRaw>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionRaw>>) {
        upstream.collect(
            DateFilteredCollector(
                downstream = collector,
                promotions = promotions
            )
        )
    }
}
