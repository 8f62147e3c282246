/*
 * Turns each emitted promotion list into a PromotionsState that holds the visible categories and
 * the filtered, sorted promotions, then forwards it downstream. For every list it reads the
 * current wager state and keeps the configured categories that pass PromotionsImpl's category and
 * state checks. It then defaults the selection and filters by it, and sorts by wagering and then
 * by pinned. It reads and writes categorySelected on the shared PromotionsImpl, so the selection
 * carries over between emissions.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.CategoryContentRule
import com.bralevo.unified.commons.model.PlayerStatistics
import kotlinx.coroutines.flow.FlowCollector

internal class PromotionsStateMapCollector(
    private val collector: FlowCollector<PromotionsState>,
    private val promotions: PromotionsImpl
) : FlowCollector<List<PromotionItem>> {
    override suspend fun emit(value: List<PromotionItem>) {
        val state: PlayerStatistics.WagerState = promotions.getUpdatedWagerState()
        val categories: List<CategoryContentRule> = if (value.isNotEmpty()) {
            promotions.repository.configs.filters.promotionsCategories?.orderedContent
                ?.filter { promotions.isValidCategory(it, value) && promotions.isValidState(it, state) }
                .orEmpty()
        } else {
            listOf()
        }
        // A default is set only while nothing is selected, so an existing selection survives later
        // lists.
        if (promotions.categorySelected.isEmpty() && categories.isNotEmpty()) {
            promotions.categorySelected = categories.first().id
        }
        // Without any visible category the promotions are passed on unfiltered
        val filtered = if (categories.isNotEmpty()) {
            // "all" skips per-category filtering and uses getSortedPromotionsCategoryAll instead.
            if (promotions.categorySelected == "all") {
                promotions.getSortedPromotionsCategoryAll(value)
            } else {
                value.filter {
                    promotions.relatedToCategory(it, promotions.categorySelected)
                }
            }
        } else {
            value
        }
        // An empty input yields no categories, so it passes straight through to these sorts.
        val sorted = promotions.sortByWagering(filtered)
        val sortedByPinned = promotions.sortByPinned(sorted)
        collector.emit(PromotionsState(sortedByPinned, categories))
    }
}
