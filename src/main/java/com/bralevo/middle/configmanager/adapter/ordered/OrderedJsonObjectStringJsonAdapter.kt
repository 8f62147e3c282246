/*
 * Reads an OrderedJSONObject of String values through the shared ordered-object parse.
 */
package com.bralevo.middle.configmanager.adapter.ordered

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object OrderedJsonObjectStringJsonAdapter : OrderedJsonObjectJsonAdapter<String>() {
    @ToJson
    override fun toJson(writer: JsonWriter, value: OrderedJSONObject<String>?) {}

    @FromJson
    override fun fromJson(reader: JsonReader): OrderedJSONObject<String>? {
        // Only string values are kept; numbers, booleans, arrays and nested objects are dropped,
        // so {"a":"x","b":2} yields just a.
        return fromJson(reader) { if (it is String) it else null }
    }
}
