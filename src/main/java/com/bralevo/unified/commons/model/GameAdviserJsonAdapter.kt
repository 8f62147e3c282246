/*
 * Reads and writes GameAdviser as a two-field JSON object. fromJson records in a bit mask which
 * fields were present. When both are present, it calls the primary constructor. Otherwise it
 * reflectively calls the synthetic defaults constructor, which is cached in a volatile field, so
 * absent fields take their Kotlin defaults.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameAdviserJsonAdapter(moshi: Moshi) : JsonAdapter<GameAdviser>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "simplified_category")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "simplifiedCategory")

    @Volatile
    private var constructorRef: Constructor<GameAdviser>? = null

    override fun fromJson(reader: JsonReader): GameAdviser {
        var isEnabledValue: Boolean? = false
        var simplifiedCategoryValue: String? = null
        // Starts with all bits set; reading a field clears its bit, bit 0 for enabled and bit 1
        // for simplified_category.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isEnabledValue = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for enabled is rejected, while a missing key falls
                    // back to the default.
                    if (isEnabledValue == null) throw Util.unexpectedNull(
                        "isEnabled", "enabled", reader
                    )
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    simplifiedCategoryValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared equals -4, meaning both fields were read.
        if (mask == -4) {
            return GameAdviser(isEnabledValue!!, simplifiedCategoryValue)
        }

        // Concurrent first calls may each look up the constructor; the volatile field then holds
        // whichever lookup was written last.
        val constructor = constructorRef ?: GameAdviser::class.java.getDeclaredConstructor(
            Boolean::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter; the bits still set in mask tell the
        // constructor which arguments to replace with defaults.
        return constructor.newInstance(isEnabledValue, simplifiedCategoryValue, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GameAdviser?) = writer.run {
        // Null values are refused here rather than written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        beginObject()
        name("enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        name("simplified_category")
        nullableStringAdapter.toJson(writer, value_.simplifiedCategory)
        endObject()
        Unit
    }

    override fun toString() = "GeneratedJsonAdapter(GameAdviser)"
}
