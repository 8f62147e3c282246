/*
 * Converts GradientItemStyle to and from a JSON object with the keys "color" and "location"
 * through Moshi. Each value goes to a String adapter or a primitive float adapter. Reading skips
 * unknown keys and throws when a value is null or a key is missing.
 */
package com.bralevo.middle.model.config.lobby.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GradientItemStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GradientItemStyle>() {
    /**
     * selectName returns 0 for "color", 1 for "location" and -1 for any other key, which matches
     * the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color","location")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "color")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "location")
    override fun fromJson(reader: JsonReader): GradientItemStyle {
        var color: String? = null
        var location: Float? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> color = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'color' was null at ${reader.path}")
                1 -> location = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'location' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"color":"#fff"} reaches this point with location still null, so
        // missingProperty throws an error that names location and the reader path.
        return GradientItemStyle(
            color = color ?: throw Util.missingProperty("color", "color", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null output must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GradientItemStyle?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in the order color, then location.
        writer.beginObject()
        writer.name("color")
            stringAdapter.toJson(writer, value_.color)
        writer.name("location")
            floatAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GradientItemStyle").append(')')
    }
}
