/*
 * Converts JSON objects into CallbackUrls.Params and back with Moshi. fromJson reads the four
 * known names into locals and records in mask0 which ones appeared. If all four appeared, it calls
 * the primary constructor. Otherwise it calls a default-filling constructor, found by reflection
 * once and cached in constructorRef. toJson writes the same four names in the same order as
 * options.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallbackUrls_ParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallbackUrls.Params>() {
    /**
     * Set on the first fromJson call that finds a property absent; volatile makes the stored
     * reference visible to other threads, and concurrent first calls just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CallbackUrls.Params>? = null

    /**
     * Position in this list is the index selectName returns, so the when branches and mask bits in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isOptional",
        "key",
        "replace_key",
        "set_value",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isOptional",
    )

    /**
     * Shared by key, replace_key and set_value, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key",
    )

    override fun toString(): String = "GeneratedJsonAdapter(CallbackUrls.Params)"

    override fun fromJson(reader: JsonReader): CallbackUrls.Params {
        var isOptional: Boolean? = null
        var key: String? = null
        var replaceKey: String? = null
        var value_: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isOptional = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    replaceKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each present name clears one of the low four bits of -1, so -16 means all four appeared;
        // if only "key" appeared, mask0 is -3.
        if (mask0 == -16) {
            return CallbackUrls.Params(isOptional, key, replaceKey, value_)
        }

        // Some properties were absent, so use the synthetic constructor that applies their defaults.
        val localConstructor: Constructor<CallbackUrls.Params> = this.constructorRef
            ?: CallbackUrls.Params::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Set bits in mask0 tell the constructor which parameters take their defaults; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(isOptional, key, replaceKey, value_, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CallbackUrls.Params?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // set_value is written from the value property, mirroring how fromJson maps that name.
        writer.beginObject()
        writer.name("isOptional")
        nullableBooleanAdapter.toJson(writer, value.isOptional)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("replace_key")
        nullableStringAdapter.toJson(writer, value.replaceKey)
        writer.name("set_value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
