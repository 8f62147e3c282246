/*
 * Passes each raw promotion list through unchanged, without reading the Unit collector argument.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.model.config.promotions.PromotionRaw

internal class CombinedFlowTransform {

    suspend operator fun invoke(collector: Unit, value: List<PromotionRaw>): List<PromotionRaw> {
        return value
    }
}
