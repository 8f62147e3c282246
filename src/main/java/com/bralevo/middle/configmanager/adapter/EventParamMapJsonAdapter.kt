/*
 * Reads a whole JSON value as a plain tree and turns an object into nested event parameters.
 * Nested objects become ParamMap and every other value becomes ParamValue holding its string form.
 * Non-object input yields null.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.model.sdk.EventParam
import com.bralevo.middle.model.sdk.ParamMap
import com.bralevo.middle.model.sdk.ParamValue
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * custom deserializer for Map<String, EventParam>
 */
object EventParamMapJsonAdapter : JsonAdapter<Map<String, EventParam>>() {
    @ToJson
    override fun toJson(writer: JsonWriter, map: Map<String, EventParam>?) {
        //not implemented
    }

    /**
     * Adapts values whose declared type is Map <String, EventParam>
     */
    @Suppress("UNCHECKED_CAST")
    @FromJson
    override fun fromJson(reader: JsonReader): Map<String, EventParam>? {
        val objectMap = reader.readJsonValue()
        if (objectMap !is Map<*, *>) return null
        return recEventParam(objectMap).params
    }

    /**
     * Example: {"a":1,"b":{"c":"x"}} gives ParamMap(a to ParamValue("1.0"), b to ParamMap(c to
     * ParamValue("x"))). JSON numbers arrive as Double, null becomes "null" and arrays become
     * their list string such as "[1.0, 2.0]".
     */
    private fun recEventParam(parsed: Map<*, *>): ParamMap {
        return parsed.map {
            val value = if (it.value is Map<*, *>) recEventParam(it.value as Map<*, *>) else ParamValue(it.value.toString())
            (it.key as String) to value
        }.toMap().run {
            ParamMap(this)
        }
    }
}
