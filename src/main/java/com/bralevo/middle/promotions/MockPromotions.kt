/*
 * In-memory Promotions that only stores the cash map, horizontal scroll offset and selected
 * category. Every returned flow completes without emitting. The sync, refresher and cache calls do
 * nothing. The require methods return an empty set or null.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.features.promotionsscreentype.PromotionsScreenType
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MockPromotions : Promotions {
    /**
     * setPromotionCashMap replaces this with a mutable copy, so later edits to the caller's map
     * are not seen here.
     */
    private var promotionCash: MutableMap<String, DataContainer> = mutableMapOf()
    /**
     * Returns the live internal map, so it reflects later writes until the next set replaces the
     * reference.
     */
    override fun getPromotionCashMap(): Map<String, DataContainer> = promotionCash
    override fun setPromotionCashMap(map: Map<String, DataContainer>) { promotionCash = map.toMutableMap() }
    override var scrolledX: Int = 0
    /**
     * Empty until setCategorySelected is called.
     */
    private var category: String = ""
    override fun getCategorySelected() = category
    override fun setCategorySelected(categorySelected: String) { category = categorySelected }
    override fun getWelcomePromotions(
        promotionsId: String,
        style: Style
    ): Flow<List<PromotionItem>> {
        // An empty flow body means collectors complete immediately with no items.
        return flow {

        }

    }

    override fun getPagePromotionById(id: String): Flow<PromotionItem?> {
        return flow {

        }
    }

    override fun getBannerPromotions(style: Style): Flow<List<PromotionItem?>> {
        return flow {

        }
    }

    override suspend fun syncCMSBanners() {

    }

    override fun getPromotionsState(): Flow<PromotionsState?> {
        return flow {

        }
    }

    override fun getBannerPromotionsByPrefilteredList(
        bannerIds: List<String>,
        style: Style
    ): Flow<List<PromotionItem>?> {
        return flow {

        }
    }

    override fun stopRefresher() {

    }

    override fun cacheOrderedContentKeys(keys: Set<String>) {

    }

    /**
     * Keys passed to cacheOrderedContentKeys are not kept, so this is always empty.
     */
    override fun requireOrderedContentKeys(): Set<String> {
        return emptySet()
    }

    override fun cachePromotionsScreenType(type: PromotionsScreenType?) {

    }

    /**
     * Always null, whatever cachePromotionsScreenType received.
     */
    override fun requirePromotionsScreenType(): PromotionsScreenType? {
        return null
    }


}
