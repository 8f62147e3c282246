/*
 * Converts a Scheduler.SchedulerDetails to and from a JSON object whose two required string
 * members are conditionType and conditionDuration. Parsing skips unknown names, fills two locals
 * as their names are matched, and constructs the value only once the object is closed. Writing
 * emits both members in a fixed order through the single String adapter the Moshi instance
 * provided at construction.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Scheduler_SchedulerDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Scheduler.SchedulerDetails>() {
    /**
     * Positions here are the values selectName returns, so 0 is conditionType and 1 is
     * conditionDuration in the branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("conditionType", "conditionDuration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "conditionType")

    /**
     * 48 equals the string's length: 21 for the prefix, 26 for "Scheduler.SchedulerDetails" and
     * one for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("Scheduler.SchedulerDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): Scheduler.SchedulerDetails {
        var conditionType: String? = null
        var conditionDuration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws immediately; if a name occurs twice, its last value is kept.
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
        // Absent members raise missingProperty only at this point, after every name in the object
        // has been read.
        return Scheduler.SchedulerDetails(
            conditionType = conditionType ?: throw Util.missingProperty("conditionType",
                    "conditionType", reader),
            conditionDuration = conditionDuration ?: throw
                    Util.missingProperty("conditionDuration", "conditionDuration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Scheduler.SchedulerDetails?) {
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
