/*
 * Reads and writes a SchedulerItemSetting as a JSON object with two string members, conditionType
 * and conditionDuration, using Moshi's streaming reader and writer. fromJson keeps each matched
 * value in a local variable and builds the object only after endObject, so both members must be
 * present and non-null. toJson writes the same two names in fixed order through one String adapter
 * taken from the Moshi instance at construction.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SchedulerItemSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchedulerItemSetting>() {
    /**
     * selectName returns an index into this list, 0 for conditionType and 1 for conditionDuration,
     * so the name order must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("conditionType", "conditionDuration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "conditionType"
    )

    /**
     * Capacity 42 is the exact result length: 21 characters of prefix, 20 of the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SchedulerItemSetting").append(')')
    }

    override fun fromJson(reader: JsonReader): SchedulerItemSetting {
        var conditionType: String? = null
        var conditionDuration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either member throws at once, and a repeated name overwrites the
                // earlier value.
                0 -> conditionType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("conditionType", "conditionType", reader)
                1 -> conditionDuration = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("conditionDuration", "conditionDuration",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member that never appeared is reported only here, after the whole object has been
        // consumed.
        return SchedulerItemSetting(
            conditionType = conditionType ?: throw Util.missingProperty("conditionType",
                    "conditionType", reader),
            conditionDuration = conditionDuration ?: throw
                    Util.missingProperty("conditionDuration", "conditionDuration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SchedulerItemSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conditionType")
        stringAdapter.toJson(writer, value_.conditionType)
        writer.name("conditionDuration")
        stringAdapter.toJson(writer, value_.conditionDuration)
        writer.endObject()
    }
}
