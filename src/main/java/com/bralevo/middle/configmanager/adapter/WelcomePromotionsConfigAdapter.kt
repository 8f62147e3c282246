/*
 * Parses the welcome-promotions config twice over the same JSON: a peeked copy becomes a plain
 * map, and the real reader becomes a base WelcomePromotionsConfig. Each raw "promotion_banners"
 * entry is then matched by id to a parsed section, and its "content" ids are resolved against
 * availablePromotions. JsonAdapterFactory supplies this adapter for unannotated
 * WelcomePromotionsConfig lookups.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.model.config.lobby.welcome.WelcomePromotionsConfig
import com.bralevo.middle.model.config.lobby.welcome.WelcomePromotionsConfigJsonAdapter
import com.bralevo.middle.model.config.promotions.PromotionRaw
import com.bralevo.middle.model.config.promotions.PromotionsContent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.Type

class WelcomePromotionsConfigAdapter(val moshi: Moshi) : JsonAdapter<WelcomePromotionsConfig>() {

    // Rebuilds each promotion banner with the promotions its "content" ids refer to
    @FromJson
    override fun fromJson(reader: JsonReader): WelcomePromotionsConfig {
        // peekJson reads ahead without consuming, so it must come before the base parse below. A
        // top level that is not an object fails the cast.
        @Suppress("UNCHECKED_CAST")
        val rawMap = reader.peekJson()?.readJsonValue() as Map<*, *>
        // Built directly rather than through moshi, whose lookup for this type would return this
        // adapter again.
        val baseConfigAdapter = WelcomePromotionsConfigJsonAdapter(moshi)
        val baseConfig = baseConfigAdapter.fromJson(reader)
        @Suppress("UNCHECKED_CAST")
        val promotionBannersJson = rawMap["promotion_banners"] as List<Map<*, *>>?

        val promotionSectionsList = arrayListOf<PromotionsContent>()
        // The output follows the raw array's order, and a missing array gives an empty section
        // list.
        promotionBannersJson?.forEach { promoBannerJson ->
            val promoBannerId = promoBannerJson["id"]
            // A banner id with no equal parsed section id makes the !! below throw.
            val promoBanner = baseConfig.promotionSectionsList.find { it.id == promoBannerId }
            val contentList = arrayListOf<PromotionRaw>()
            @Suppress("UNCHECKED_CAST")
            val promoBannerContentJson = promoBannerJson["content"] as List<String>?
            promoBannerContentJson?.forEach { promotionId ->
                val promotionRaw = baseConfig.availablePromotions.find { it.id == promotionId }
                // Unknown ids are skipped and repeats are kept, so content ["a","x","a"] with only
                // "a" known yields [a, a].
                promotionRaw?.let(contentList::add)
            }
            promotionSectionsList += PromotionsContent(
                id = promoBanner!!.id,
                aspectWidthPortrait = promoBanner.aspectWidthPortrait,
                aspectHeightPortrait = promoBanner.aspectHeightPortrait,
                aspectWidthLandscape = promoBanner.aspectWidthLandscape,
                aspectHeightLandscape = promoBanner.aspectHeightLandscape,
                dateFormat = promoBanner.dateFormat,
                promotions = contentList,
                categoriesSection = promoBanner.categoriesSection,
                phone = promoBanner.phone,
                tablet = promoBanner.tablet
            )
        }
        return WelcomePromotionsConfig(promotionSectionsList = promotionSectionsList, availablePromotions = baseConfig.availablePromotions)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: WelcomePromotionsConfig?) {
        return
    }

    object JsonAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<WelcomePromotionsConfig>? {
            // Returning null lets Moshi try the next factory for annotated or other types.
            if (annotations.isNotEmpty()) return null
            if (Types.getRawType(type) != WelcomePromotionsConfig::class.java) return null
            return WelcomePromotionsConfigAdapter(moshi)
        }
    }
}
