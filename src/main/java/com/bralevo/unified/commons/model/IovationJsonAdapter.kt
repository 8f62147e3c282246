/*
 * Maps Iovation to and from a JSON object with registration_enabled and pas_enabled, using Moshi.
 * fromJson matches names against options and reads both values with one boolean adapter. It clears
 * a mask bit per key found. With both keys present it calls the primary constructor. Otherwise it
 * uses a cached reflective constructor that receives the mask so that absent fields get defaults.
 * toJson writes both keys.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IovationJsonAdapter(moshi: Moshi) : JsonAdapter<Iovation>() {
    /**
     * Indices here are the selectName results handled by the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registration_enabled", "pas_enabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isRegistrationEnabled")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Iovation").append(')') }

    @Volatile
    private var constructorRef: Constructor<Iovation>? = null

    override fun fromJson(reader: JsonReader): Iovation {
        // Only placeholders; an absent key's value is ignored because its mask bit stays set.
        var isRegistrationEnabled: Boolean? = false
        var isPasEnabled: Boolean? = false
        // Bit 0 tracks registration_enabled and bit 1 tracks pas_enabled.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isRegistrationEnabled = booleanAdapter.fromJson(reader)
                    // A present but null value throws instead of using the default.
                    if (isRegistrationEnabled == null) {
                        throw Util.unexpectedNull("isRegistrationEnabled", "registration_enabled",
                            reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isPasEnabled = booleanAdapter.fromJson(reader)
                    if (isPasEnabled == null) {
                        throw Util.unexpectedNull("isPasEnabled", "pas_enabled", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits clear equals 0xfffffffc. If only pas_enabled appeared, the mask is 0xfffffffd
        // and isRegistrationEnabled falls back to false.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters are present
            return Iovation(
                isRegistrationEnabled = isRegistrationEnabled!!,
                isPasEnabled = isPasEnabled!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Iovation> = constructorRef ?: Iovation::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments follow the constructor order, then the mask, then null for the marker.
            return localConstructor.newInstance(isRegistrationEnabled, isPasEnabled, mask, null)
        }
    }

    /**
     * Null input throws; nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value_: Iovation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registration_enabled")
        booleanAdapter.toJson(writer, value_.isRegistrationEnabled)
        writer.name("pas_enabled")
        booleanAdapter.toJson(writer, value_.isPasEnabled)
        writer.endObject()
    }
}
