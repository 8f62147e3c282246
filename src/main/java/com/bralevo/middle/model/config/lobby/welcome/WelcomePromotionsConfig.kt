/*
 * Models a JSON object with a promotions list under "promotions" and banner sections under
 * "promotion_banners". Either list defaults to empty when its key is absent.
 */
package com.bralevo.middle.model.config.lobby.welcome

import com.bralevo.middle.model.config.promotions.PromotionRaw
import com.bralevo.middle.model.config.promotions.PromotionsContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomePromotionsConfig(
    @Json(name = "promotions")
    val availablePromotions: List<PromotionRaw> = listOf(),
    @Json(name = KEY_BANNERS)
    val promotionSectionsList: List<PromotionsContent> = emptyList(),
) {
    companion object {
        /**
         * Used as the JSON name of promotionSectionsList.
         */
        const val KEY_BANNERS = "promotion_banners"
    }
}
