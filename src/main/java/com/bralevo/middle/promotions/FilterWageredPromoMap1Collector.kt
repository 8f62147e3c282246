/*
 * Drops raw promotions that fail impl.isValidState. The wager state is fetched once per emitted
 * list, so every entry of one list is judged against the same snapshot.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.model.config.promotions.PromotionRaw

import kotlinx.coroutines.flow.FlowCollector

class FilterWageredPromoMap1Collector(
    private val collector: FlowCollector<List<PromotionRaw>>,
    private val impl: PromotionsImpl,
) : FlowCollector<List<PromotionRaw>> {

    override suspend fun emit(value: List<PromotionRaw>) {
        val wagerWallet = impl.getUpdatedWagerState()

        val result = value.filter { impl.isValidState(it, wagerWallet) }
        collector.emit(result)
    }
}
