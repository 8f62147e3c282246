/*
 * Reads an OrderedJSONObject of Float values through the shared ordered-object parse.
 */
package com.bralevo.middle.configmanager.adapter.ordered

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object OrderedJsonObjectFloatJsonAdapter : OrderedJsonObjectJsonAdapter<Float>() {
    @ToJson
    override fun toJson(writer: JsonWriter, value: OrderedJSONObject<Float>?) {}

    @FromJson
    override fun fromJson(reader: JsonReader): OrderedJSONObject<Float>? {
        // readJsonValue gives every JSON number as Double, so only those are narrowed;
        // {"a":1.5,"b":"x"} keeps a=1.5f and drops b.
        return fromJson(reader) { if (it is Double) it.toFloat() else null }
    }
}
