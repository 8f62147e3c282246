/*
 * Wraps an upstream flow of raw promotion lists so that each collect subscribes upstream and hands
 * every emitted list to a CombinedFlowCollector built with the shared PromotionsImpl.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.model.config.promotions.PromotionRaw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CombinedFlowMap(
    private val upstream: Flow<List<PromotionRaw>>,
    private val promotions: PromotionsImpl
) : Flow<List<PromotionRaw>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionRaw>>) {
        // Each call collects upstream anew with a fresh wrapper.
        upstream.collect(CombinedFlowCollector(collector, promotions))
    }
}
