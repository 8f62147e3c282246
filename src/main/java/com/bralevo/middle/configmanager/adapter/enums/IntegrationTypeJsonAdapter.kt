/*
 * Maps a JSON string to an IntegrationType without regard to case, with one alias.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.unified.commons.model.GameInfo.IntegrationType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

object IntegrationTypeJsonAdapter : JsonAdapter<IntegrationType?>() {
    const val NET_ENT_NAME = "NETENT"

    @FromJson
    override fun fromJson(reader: JsonReader): IntegrationType? = runCatching {
        val typeString = reader.nextString()
        when (typeString.uppercase(Locale.ROOT)) {
            // NET_ENT_NAME is already uppercase, so "NetEnt" or "netent" match here and give
            // NET_ENT. Any other string is uppercased for valueOf and becomes null if unknown.
            NET_ENT_NAME -> IntegrationType.NET_ENT
            else -> IntegrationType.valueOf(typeString.uppercase(Locale.ROOT))
        }
    }.getOrNull()

    @ToJson
    override fun toJson(writer: JsonWriter, value: IntegrationType?) = Unit
}
