/*
 * Converts LocalNotification values to and from JSON objects through Moshi, mapping snake_case
 * keys such as action_data and time_range onto the properties. fromJson walks the object's keys
 * once, matches each against the options table by index, and hands each value to a per-type
 * adapter obtained from Moshi at construction. toJson writes the same six keys in a fixed order.
 * Only id is required; every other key may be null or absent.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<LocalNotification>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "description", "action_data", "trigger", "time_range")

    /**
     * Used only for id, whose null value is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableTriggerAdapter: JsonAdapter<Trigger?> =
        moshi.adapter(Trigger::class.java, emptySet(), "trigger")

    private val nullableTimeRangeAdapter: JsonAdapter<TimeRange?> =
        moshi.adapter(TimeRange::class.java, emptySet(), "timeRange")

    override fun fromJson(reader: JsonReader): LocalNotification {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var actionData: String? = null
        var trigger: Trigger? = null
        var timeRange: TimeRange? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader lands on
                    // the next key; extra JSON fields are ignored, not errors.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id fails here, reporting both the property name and the JSON
                    // key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                // Optional values stay null when absent or null; if a key repeats, the last value
                // read wins.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> actionData = nullableStringAdapter.fromJson(reader)
                4 -> trigger = nullableTriggerAdapter.fromJson(reader)
                5 -> timeRange = nullableTimeRangeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LocalNotification(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            description = description,
            actionData = actionData,
            trigger = trigger,
            timeRange = timeRange
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalNotification?) {
        // A null top-level value is refused; callers that need nulls must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // Null optional properties are still passed to their nullable adapters, so the writer's
        // own null handling decides how they appear.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("action_data")
        nullableStringAdapter.toJson(writer, value_.actionData)
        writer.name("trigger")
        nullableTriggerAdapter.toJson(writer, value_.trigger)
        writer.name("time_range")
        nullableTimeRangeAdapter.toJson(writer, value_.timeRange)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocalNotification)"
}
