/*
 * Converts XeniaGamesConfig to and from JSON, mapping the key enabled to isEnabled and the key
 * pattern to pattern. fromJson records each key it reads by clearing a bit in mask0. With both
 * keys present it calls the constructor directly; otherwise it calls the cached defaults
 * constructor reflectively, so absent keys take their declared defaults. toJson writes both keys
 * every time.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XeniaGamesConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XeniaGamesConfig>() {
    /**
     * Indices 0 and 1 here are the values the when branches in fromJson match.
     */
    val options: JsonReader.Options = JsonReader.Options.of("enabled", "pattern")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "pattern")

    @Volatile
    private var constructorRef: Constructor<XeniaGamesConfig>? = null

    /**
     * 38 is the exact length of the result: a 21-character prefix, a 16-character class name and a
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("XeniaGamesConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): XeniaGamesConfig {
        var isEnabled: Boolean? = false
        var pattern: String? = null
        var `mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "enabled", reader)
                    `mask0` = `mask0` and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null for pattern throws instead of taking the default.
                    pattern = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pattern", "pattern", reader)
                    `mask0` = `mask0` and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an empty object mask0 stays -1, so the else branch builds the object with isEnabled
        // false and the default pattern.
        return if (`mask0` == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            XeniaGamesConfig(
                isEnabled = isEnabled!!,
                pattern = pattern!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<XeniaGamesConfig> = this.constructorRef ?:
            XeniaGamesConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Set bits in mask0 make the defaults constructor ignore the matching arguments, so
            // the null pattern passed when the key is missing is replaced by the default.
            localConstructor.newInstance(
                isEnabled,
                pattern,
                `mask0`,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: XeniaGamesConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("pattern")
        stringAdapter.toJson(writer, value.pattern)
        writer.endObject()
    }
}
