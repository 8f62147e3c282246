/*
 * Converts an AnalyticsEvent to and from a JSON object with the keys action, fields and
 * placeholders, using Moshi adapters built once when this adapter is created. fromJson accepts the
 * keys in any order, skips unknown keys and rejects an explicit JSON null for any known key. It
 * then copies the values it read onto a freshly constructed AnalyticsEvent, so absent keys keep
 * that object's defaults. toJson always writes all three keys in a fixed order and refuses a null
 * event.
 */
package com.bralevo.unified.commons.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AnalyticsEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsEvent>() {
    /**
     * The order of these names matters: selectName returns their index, so 0, 1 and 2 must match
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "fields",
        "placeholders"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    private val mutableMapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(),
            "fields"
        )

    private val mutableMapOfStringNullableStringAdapter: JsonAdapter<MutableMap<String, String?>> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(),
            "placeholders"
        )


    /**
     * The 36 is only an initial capacity hint for the builder; the resulting text does not depend
     * on it.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("AnalyticsEvent")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsEvent {
        var action: String? = null
        var fields: MutableMap<String, String>? = null
        var placeholders: MutableMap<String, String?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and in that case it leaves the
            // name unconsumed.
            when (reader.selectName(options)) {
                // A present but null value throws here instead of falling back to the default, so
                // only a missing key keeps the default.
                0 ->  action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action",
                    "action",
                    reader
                )
                1 ->  fields = mutableMapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fields",
                    "fields",
                    reader
                )
                2 ->  placeholders = mutableMapOfStringNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "placeholders",
                    "placeholders",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched name first, so that skipValue discards
                    // exactly that entry's value, even when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that was missing leaves its variable null, so the default set by
        // AnalyticsEvent() survives; for example, {"action":"x"} gives the default fields and
        // placeholders.
        return AnalyticsEvent().apply {
            this.action = action ?: this.action
            this.fields = fields ?: this.fields
            this.placeholders = placeholders ?: this.placeholders
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AnalyticsEvent?,
    ) {
        // Null events are rejected here; wrapping the adapter with nullSafe() makes it write JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in this order no matter what order they were read in.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("fields")
        mutableMapOfStringStringAdapter.toJson(writer, value.fields)
        writer.name("placeholders")
        mutableMapOfStringNullableStringAdapter.toJson(writer, value.placeholders)
        writer.endObject()
    }
}
