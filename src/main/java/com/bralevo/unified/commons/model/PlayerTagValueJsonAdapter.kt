/*
 * Converts PlayerTagValue to and from a JSON object with two nullable string keys, "value" and
 * "type". fromJson records in a bit mask which keys appeared. When both appeared it calls the
 * two-argument constructor directly; otherwise it looks up, caches and invokes a reflective
 * constructor that also takes the mask, so absent keys take the class defaults. toJson writes both
 * keys in a fixed order through the same string adapter.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PlayerTagValueJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerTagValue>() {
    @Volatile
    var constructorRef: Constructor<PlayerTagValue>? = null
    val options: JsonReader.Options = JsonReader.Options.of("value", "type")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlayerTagValue {
        var valueA: String? = null
        // Starts with every bit set. Bit 0 is cleared once "value" is read and bit 1 once "type"
        // is read, so reading both gives -4 and reading only "value" gives -2.
        var index = -1
        var valueB: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so it overrides the
                    // default with null.
                    valueA = nullableStringAdapter.fromJson(reader)
                    index = index and 0x1.inv()
                }
                1 -> {
                    valueB = nullableStringAdapter.fromJson(reader)
                    index = index and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark fields that keep their default values.
        if (index == -4) {
            return PlayerTagValue(valueA, valueB)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = PlayerTagValue::class.java.getDeclaredConstructor(
                    java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            return constructor.newInstance(valueA, valueB, index, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PlayerTagValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlayerTagValue)"
    }
}
