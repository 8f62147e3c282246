/*
 * Reads a TrackUserActivityType from a JSON string, upper-casing it before the enum lookup so
 * names match regardless of case.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.unified.commons.model.TrackUserActivityType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal object TrackUserActivityTypeJsonAdapter : JsonAdapter<TrackUserActivityType>() {
    @ToJson
    override fun toJson(writer: JsonWriter, value: TrackUserActivityType?) {}

    @FromJson
    override fun fromJson(reader: JsonReader): TrackUserActivityType? {
        // Any exception from reading or from valueOf is swallowed, so an unrecognised name gives
        // null instead of failing the parse.
        return runCatching {
            TrackUserActivityType.valueOf(reader.nextString().uppercase())
        }.getOrNull() //treat unknown types as null
    }
}
