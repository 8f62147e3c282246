/*
 * Converts a SegmentationItem to and from a JSON object with the keys "string:name", "string:type"
 * and "string:value". fromJson reads the three keys in any order and skips unknown ones. It
 * rejects an explicit null for name or type at once, and a missing name or type after the object
 * ends. value may be null or absent, and either way it becomes null. toJson writes the three keys
 * in a fixed order.
 */
package com.bralevo.unified.commons.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SegmentationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SegmentationItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("string:name",
            "string:type", "string:value")

    /**
     * Non-null string adapter shared by name and type; it may return null for JSON null, which the
     * callers turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(SegmentationItem)"

    override fun fromJson(reader: JsonReader): SegmentationItem {
        var name: String? = null
        var type: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws unexpectedNull at once, citing both the
                    // property name and the JSON key.
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "string:name", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "string:type", reader)
                }
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so a missing type is reported
        // even when the other keys are fine.
        return SegmentationItem(
            name = name ?: throw Util.missingProperty("name", "string:name", reader),
            type = type ?: throw Util.missingProperty("type", "string:type", reader),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, segmentationItem: SegmentationItem?) {
        // Only a non-null item can be written; wrap this adapter with nullSafe() to accept null.
        if (segmentationItem == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("string:name")
        stringAdapter.toJson(writer, segmentationItem.name)
        writer.name("string:type")
        stringAdapter.toJson(writer, segmentationItem.type)
        writer.name("string:value")
        nullableStringAdapter.toJson(writer, segmentationItem.value)
        writer.endObject()
    }
}
