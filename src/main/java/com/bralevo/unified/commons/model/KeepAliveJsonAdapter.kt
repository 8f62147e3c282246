/*
 * Converts JSON objects with keys enabled and request_interval_millis to and from KeepAlive
 * through delegate adapters taken from the given Moshi. fromJson records the keys it saw in a bit
 * mask. It then calls the constructor directly when both keys appeared, or else a cached
 * reflective constructor that lets KeepAlive's own defaults fill the missing ones. toJson always
 * writes both keys.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeepAliveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeepAlive>() {
    /**
     * Index order matches the when branches in fromJson and the mask bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
            "request_interval_millis")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "enabled")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "requestIntervalMillis")

    /**
     * Set by the first read that lacks a key and reused on later reads.
     */
    @Volatile
    private var constructorRef: Constructor<KeepAlive>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("KeepAlive")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): KeepAlive {
        var enabled: Boolean? = false
        var requestIntervalMillis: Long? = 0L
        reader.beginObject()
        // All bits start set and each key read clears its own bit, so a bit still set marks a
        // parameter to leave at its default.
        var mask = -1
        while (reader.hasNext()) {
            // For a name outside options, selectName returns -1 without consuming the name, so
            // that branch skips both the name and its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result throws instead of falling back to a default, and a repeated
                    // key overwrites the earlier value.
                    enabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    // Will mask off 1 in mask == 0xFFFFFFFE
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    requestIntervalMillis = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestIntervalMillis", "request_interval_millis", reader)
                    // Will mask off 2 in mask == 0xFFFFFFFD
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"enabled":true} leaves mask at 0xFFFFFFFE, so the else branch runs and the
        // still-set 0x2 bit makes the constructor ignore the 0L passed and use KeepAlive's
        // default.
        if (mask == 0xFFFFFFFC.toInt()) {
            // Non-null value for all fields, use constructor
            return KeepAlive(
                enabled as Boolean,
                requestIntervalMillis!!
            )
        } else {
            // At least one parameter is absent, use reflection to invoke a constructor with default parameters
            val localConstructor: Constructor<KeepAlive> = this.constructorRef ?:
            KeepAlive::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(enabled, requestIntervalMillis, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KeepAlive?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.name("request_interval_millis")
        longAdapter.toJson(writer, value_.requestIntervalMillis)

        writer.endObject()
    }
}
