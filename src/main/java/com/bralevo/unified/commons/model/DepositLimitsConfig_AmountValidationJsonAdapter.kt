/*
 * Reads and writes DepositLimitsConfig.AmountValidation as a JSON object with integer min and max,
 * sharing one Int adapter for both. fromJson tracks which keys appeared in a two-bit mask. When
 * both were present it calls the primary constructor; otherwise it reflectively calls Kotlin's
 * defaults constructor, cached in constructorRef. toJson always writes both keys.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositLimitsConfig_AmountValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositLimitsConfig.AmountValidation>() {
    @Volatile
    var constructorRef: Constructor<DepositLimitsConfig.AmountValidation>? = null

    val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "min")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DepositLimitsConfig.AmountValidation" + ")"
    }

    override fun fromJson(reader: JsonReader): DepositLimitsConfig.AmountValidation {
        // Both locals start at 0, but an absent key leaves its mask bit set, so the defaults
        // constructor uses the declared default instead of this 0.
        var min: Int? = 0
        var max: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of falling back to a default; the same
                    // applies to max.
                    min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min",
                        "min", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. If only min was sent, mask0 is
        // 0xfffffffe with bit 1 still set, so max comes from its default through the reflective
        // branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DepositLimitsConfig.AmountValidation(
                min!!,
                max!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DepositLimitsConfig.AmountValidation> =
                this.constructorRef ?:
                DepositLimitsConfig.AmountValidation::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The three Integer.TYPE slots in the lookup are min, max and the mask, in that order,
            // and null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                min,
                max,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DepositLimitsConfig.AmountValidation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        // Both fields are written unconditionally, so this output read back by fromJson always
        // takes the direct path.
        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
