/*
 * Maps a JSON string to a PromotionType without regard to case, folding two spellings into
 * BANNER_PAGE.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.middle.model.config.promotions.PromotionType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

object PromotionTypeJsonAdapter : JsonAdapter<PromotionType?>() {
    const val BANNER_PAGE = "banner_page"
    const val PAGE_BANNER = "page_banner"

    @FromJson
    override fun fromJson(reader: JsonReader): PromotionType? = runCatching {
        val typeString = reader.nextString()
        // Aliases are compared in lowercase, so "Page_Banner" and "BANNER_PAGE" both give
        // BANNER_PAGE. Other strings are uppercased for valueOf, and unknown ones give null.
        when (typeString.lowercase(Locale.ROOT)) {
            BANNER_PAGE -> PromotionType.BANNER_PAGE
            PAGE_BANNER -> PromotionType.BANNER_PAGE
            else -> PromotionType.valueOf(typeString.uppercase(Locale.ROOT))
        }
    }.getOrNull()

    @ToJson
    override fun toJson(writer: JsonWriter, value: PromotionType?) = Unit
}
