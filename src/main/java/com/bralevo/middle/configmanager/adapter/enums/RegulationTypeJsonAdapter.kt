/*
 * Maps a JSON string to a RegulationType by constant name, without regard to case.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.unified.commons.model.RegulationType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

object RegulationTypeJsonAdapter : JsonAdapter<RegulationType?>() {

    @FromJson
    override fun fromJson(reader: JsonReader): RegulationType? = runCatching {
        val typeString = reader.nextString()
        // The when has only an else branch, so every string is uppercased and passed to valueOf.
        // An unknown name yields null.
        when (typeString.uppercase(Locale.ROOT)) {
            else -> RegulationType.valueOf(typeString.uppercase(Locale.ROOT))
        }
    }.getOrNull()

    @ToJson
    override fun toJson(writer: JsonWriter, value: RegulationType?) = Unit
}
