/*
 * Reads one JSON value and wraps any non-object in a ParamValue holding its string form.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.model.sdk.EventParam
import com.bralevo.middle.model.sdk.ParamValue
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * custom deserializer for `EventParamValue`
 */
object EventParamValueJsonAdapter : JsonAdapter<EventParam>() {
    @ToJson
    override fun toJson(writer: JsonWriter, value: EventParam?) {
        //not implemented
    }

    @FromJson
    override fun fromJson(reader: JsonReader): EventParam? {
        val parsed = reader.readJsonValue()
        // Example: true gives "true", 3 gives "3.0" and null gives "null", while an object yields
        // null.
        return if (parsed is Map<*, *>) null else ParamValue(parsed.toString())
    }
}
