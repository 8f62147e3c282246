/*
 * Converts TimeRange to and from a JSON object with the keys "time_start" and "time_end", both
 * read and written as nullable strings through a single adapter.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeRange>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("time_start", "time_end")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "timeStart")

    override fun toString(): String = "GeneratedJsonAdapter(TimeRange)"

    /**
     * No mask or reflective constructor is needed here: a missing key and an explicit null both
     * leave the value null, and the constructor is called with whatever was read.
     */
    override fun fromJson(reader: JsonReader): TimeRange {
        var timeStart: String? = null
        var timeEnd: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> timeStart = nullableStringAdapter.fromJson(reader)
            1 -> timeEnd = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return TimeRange(
            timeStart,
            timeEnd
        )
    }

    /**
     * Both keys are written even when null, so a round trip turns a missing key into an explicit
     * null.
     */
    override fun toJson(writer: JsonWriter, range: TimeRange?) {
        if (range == null) {
            throw NullPointerException("""
            value_ was null! Wrap in .nullSafe() to write nullable values.
            """.trimIndent())
                }
        writer.beginObject()
        writer.name("time_start")
        nullableStringAdapter.toJson(writer, range.timeStart)
        writer.name("time_end")
        nullableStringAdapter.toJson(writer, range.timeEnd)
        writer.endObject()
    }
}
