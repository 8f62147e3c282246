/*
 * Turns each Unit signal from upstream into a fresh list of banner promotion items. Every emission
 * rereads the CMS banner cache and the login state, so the list reflects them at signal time
 * rather than at construction.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.promotions.portalApi.model.getBanners
import com.bralevo.middle.promotions.portalApi.model.isValidState
import com.bralevo.middle.promotions.portalApi.model.toCasinoBanners

import kotlinx.coroutines.flow.FlowCollector

class BannerPromotionsMap1Collector(
    private val collector: FlowCollector<List<PromotionItem>>,
    private val impl: PromotionsImpl,
    private val style: Style,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The !! makes a null cache throw NullPointerException inside emit, so the cache must be
        // filled before upstream signals.
        val bannerCache = impl.cmsBannerCache.bannerCache!!

        val banners = bannerCache
            .getBanners()
            .filter { it.isValidState(impl.middleLayer.userService.userState.isLoggedIn) }

        collector.emit(
            banners.map {
                it.toCasinoBanners(
                    style = style,
                    repository = impl.repository,
                    context = impl.context
                )
            }
        )
    }
}
