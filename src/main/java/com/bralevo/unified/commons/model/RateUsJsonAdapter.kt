/*
 * Reads and writes RateUs as a JSON object with the single key android_enabled through Moshi.
 * fromJson clears bit 0 of mask0 when that key appears. If the key is present, the constructor
 * runs directly. If it is absent, the call goes through the cached reflective defaults
 * constructor, so isEnabled keeps its default of false.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RateUsJsonAdapter(moshi: Moshi) : JsonAdapter<RateUs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android_enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isEnabled")

    @Volatile
    private var constructorRef: Constructor<RateUs>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("RateUs").append(')')
    }

    override fun fromJson(reader: JsonReader): RateUs {
        var isEnabled: Boolean = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than falling back to false.
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isEnabled", "android_enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0, the sole parameter, was cleared. An empty object {} leaves
        // -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RateUs(
                isEnabled = isEnabled
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                RateUs::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The arguments are the flag, the int mask and null for the marker slot of the synthetic
        // constructor.
        return localConstructor.newInstance(
            isEnabled,
            mask0,
            null
        )
    }

    /**
     * Always writes the key, even when the value equals the default.
     */
    override fun toJson(writer: JsonWriter, value_: RateUs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("android_enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
