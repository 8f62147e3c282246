/*
 * Turns each upstream list of raw promotions into a list of banner items and emits it downstream.
 * The raw list supplies only the style. The banners themselves come from the CMS banner cache, are
 * filtered by login state and segmentation, and are then mapped with that style.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.promotions.PromotionRaw
import com.bralevo.middle.promotions.portalApi.model.getBanners
import com.bralevo.middle.promotions.portalApi.model.isSegmentationValid
import com.bralevo.middle.promotions.portalApi.model.isValidState
import com.bralevo.middle.promotions.portalApi.model.toCasinoBanners
import com.bralevo.unified.commons.localization.I18N
import kotlinx.coroutines.flow.FlowCollector

internal class PagePromotionBannersCollector(
    private val collector: FlowCollector<List<PromotionItem>>,
    private val promotions: PromotionsImpl
) : FlowCollector<List<PromotionRaw>> {
    override suspend fun emit(value: List<PromotionRaw>) {
        // Style of the first promotion that has one; null if none does
        val style = value
            .find { promotions.getStyleByKey(it) != null }
            ?.let { promotions.getStyleByKey(it) }

        // The banner cache must be loaded before the first emit, because a null bannerCache throws
        // NullPointerException here through the !! operator.
        val banners =
            promotions.cmsBannerCache.bannerCache!!.getBanners()
                .filter { it.isValidState(promotions.middleLayer.userService.userState.isLoggedIn) }
                .filter {
                    // Segmentation ids, login state, country code, locale and user info are read
                    // at each emit, so the same input list can yield different banners later.
                    it.isSegmentationValid(
                        promotions.getPromotionsSegmentationIds(),
                        promotions.middleLayer.userService.userState.isLoggedIn,
                        promotions.middleLayer.repository.currentCountryCode,
                        I18N.get().currentLocale,
                        promotions.middleLayer.repository.userInfo
                    )
                }
                .map {
                    // Every banner gets the same style. That style is null when no raw promotion
                    // has one, for example when the input list is empty.
                    it.toCasinoBanners(style, promotions.repository, promotions.context)
                }
        // An empty result is still emitted, not skipped.
        collector.emit(banners)
    }
}
