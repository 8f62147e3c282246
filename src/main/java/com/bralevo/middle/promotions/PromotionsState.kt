/*
 * Holds the promotion items together with the category content rules that accompany them.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.CategoryContentRule

data class PromotionsState(
    val promos: List<PromotionItem>, val categories: List<CategoryContentRule>
)
