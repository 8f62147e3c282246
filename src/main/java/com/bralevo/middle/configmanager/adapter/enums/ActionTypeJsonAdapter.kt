/*
 * Reads an ActionType from a JSON string by its exact, case-sensitive constant name.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.unified.commons.menu.ActionType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object ActionTypeJsonAdapter : JsonAdapter<ActionType>() {
    @FromJson
    override fun fromJson(reader: JsonReader): ActionType? = runCatching {
        ActionType.valueOf(reader.nextString())
    }.getOrNull()

    @ToJson
    override fun toJson(writer: JsonWriter, value: ActionType?) = Unit
}
