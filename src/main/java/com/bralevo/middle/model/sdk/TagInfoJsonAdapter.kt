/*
 * Converts TagInfo to and from a JSON object with the keys "name", "value" and "type". Reading
 * matches each key by its index in a prebuilt Options table and skips unknown keys with their
 * values. All three properties must be present and non-null, or reading throws. Writing always
 * emits the three keys in a fixed order.
 */
package com.bralevo.middle.model.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagInfo>() {
    /**
     * The position of each name here must match the when branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "type")
    /**
     * One String adapter is shared by the name and value properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val typeAdapter: JsonAdapter<TagInfo.Type> = moshi.adapter(TagInfo.Type::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(TagInfo)"

    override fun fromJson(reader: JsonReader): TagInfo {
        var name: String? = null
        var value: String? = null
        var type: TagInfo.Type? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; when a key repeats, the last value
            // read wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, whereas a key that is absent is
                // caught only after the loop.
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Both calls are needed: the unmatched name and then its whole value,
                    // including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"a","value":"b"} reaches this point with type still null and throws
        // missingProperty for "type".
        return TagInfo(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TagInfo?) {
        // Null is rejected instead of written; callers wrap the adapter with nullSafe() to emit
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("name")
            stringAdapter.toJson(this, value_.name)
            name("value")
            stringAdapter.toJson(this, value_.value)
            name("type")
            typeAdapter.toJson(this, value_.type)
            endObject()
        }
    }
}
