/*
 * Maps a JSON string to a PromotionsScreenType by constant name, without regard to case, with null
 * for anything that does not match.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.middle.features.promotionsscreentype.PromotionsScreenType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

object PromotionsScreenTypeJsonAdapter : JsonAdapter<PromotionsScreenType?>() {
    @FromJson
    override fun fromJson(reader: JsonReader): PromotionsScreenType? = runCatching {
        val typeString = reader.nextString()
        // The string is uppercased before valueOf, and runCatching catches any exception from
        // reading or matching.
        PromotionsScreenType.valueOf(typeString.uppercase(Locale.ROOT))
    }.getOrNull()

    @ToJson
    override fun toJson(writer: JsonWriter, value: PromotionsScreenType?) = Unit
}
