/*
 * Reads an Alignment from a JSON string by its exact constant name.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.middle.model.config.lobby.style.Alignment
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object AlignmentJsonAdapter : JsonAdapter<Alignment>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Alignment = Alignment.valueOf(reader.nextString())

    @ToJson
    override fun toJson(writer: JsonWriter, value: Alignment?) = Unit
}
