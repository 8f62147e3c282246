/*
 * Reads and writes a Trigger as a JSON object with a required string "type" and an optional string
 * "value". fromJson collects each known field into a local variable while it streams through the
 * object, and it builds the Trigger only after endObject, so the order of fields does not matter.
 * toJson always writes both keys in a fixed order.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TriggerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Trigger>() {
    /**
     * The position of each name here is the index that selectName returns, so index 0 reaches the
     * "type" branch and index 1 reaches the "value" branch in fromJson. Reordering these names
     * would send each key to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Trigger").append(')')
    }

    override fun fromJson(reader: JsonReader): Trigger {
        var type: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "type" fails here, while a missing "type" key fails
                // after the loop. If a key is repeated, the last value wins.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Trigger(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: Trigger?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
