/*
 * Converts QuickDeposit to and from a JSON object with two boolean keys. fromJson tracks present
 * keys in a bit mask. With both keys present it calls the two-argument constructor directly;
 * otherwise it uses a cached reflective constructor that takes the mask, so absent flags keep
 * their defaults. toJson always writes both flags in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class QuickDepositJsonAdapter(moshi: Moshi) : JsonAdapter<QuickDeposit>() {
    val options: JsonReader.Options = JsonReader.Options.of("enabled", "enable_promo_input")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    @Volatile
    var constructorRef: Constructor<QuickDeposit>? = null

    override fun toString(): String {
        return ("GeneratedJsonAdapter(QuickDeposit)")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QuickDeposit {
        var enabledA = false
        // Bit 0 clears when "enabled" is read and bit 1 when "enable_promo_input" is read. Both
        // keys give -4, only "enabled" gives -2, and only the promo key gives -3.
        var index = -1
        var enabledB: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either flag throws instead of falling back to the default.
                    enabledA = (booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)) == true
                    index = index and 0x1.inv()
                }
                1 -> {
                    enabledB = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabledPromo",  "enable_promo_input", reader)
                    index = index and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark fields that keep their default values.
        return if (index == -4) {
            QuickDeposit(enabledA, enabledB == true)
        } else {
            val constructor = constructorRef ?: QuickDeposit::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Values for absent keys are just the false placeholders; the mask bits tell the
            // constructor to use the declared defaults instead.
            constructor.newInstance(
                enabledA,
                enabledB,
                index,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: QuickDeposit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("enable_promo_input")
        booleanAdapter.toJson(writer, value.enabledPromo)
        writer.endObject()
    }
}
