/*
 * Reads a Visibility from a JSON string by exact enum-name lookup.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.unified.commons.model.filter.Visibility
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal object VisibilityJsonAdapter : JsonAdapter<Visibility>() {

    @ToJson
    override fun toJson(writer: JsonWriter, value: Visibility?) {}

    @FromJson
    override fun fromJson(reader: JsonReader): Visibility {
        // There is no upper-casing or catching here, so the string must equal a constant name
        // exactly or valueOf throws IllegalArgumentException.
        return Visibility.valueOf(reader.nextString())
    }
}
