/*
 * Flow of raw promotion lists filtered by wager state. Collecting it routes each upstream list
 * through FilterWageredPromoMap1Collector, which fetches the current wager state before forwarding
 * the filtered list.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.model.config.promotions.PromotionRaw

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterWageredPromoMap1Flow(
    private val upstream: Flow<List<PromotionRaw>>,
    private val impl: PromotionsImpl,
) : Flow<List<PromotionRaw>> {

    override suspend fun collect(collector: FlowCollector<List<PromotionRaw>>) {
        upstream.collect(
            FilterWageredPromoMap1Collector(
                collector = collector,
                impl = impl,
            )
        )
    }
}
