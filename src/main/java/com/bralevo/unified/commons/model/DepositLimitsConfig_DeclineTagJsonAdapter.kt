/*
 * Converts DepositLimitsConfig.DeclineTag to and from a JSON object with the keys name,
 * expiration_period and expiration_date_format. fromJson reads the object once and clears one bit
 * in a mask for each key it finds. If all three keys were seen, it builds the value directly.
 * Otherwise it uses the class's default-arguments constructor, which it finds by reflection and
 * caches in constructorRef. toJson always writes all three keys in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositLimitsConfig_DeclineTagJsonAdapter(moshi: Moshi) : JsonAdapter<DepositLimitsConfig.DeclineTag>() {
    /**
     * The order of names here sets the selectName results 0, 1 and 2 that fromJson matches on, so
     * any reordering must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "expiration_period",
            "expiration_date_format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "expirationPeriod")

    @Volatile
    private var constructorRef: Constructor<DepositLimitsConfig.DeclineTag>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DepositLimitsConfig.DeclineTag)"
    
    override fun fromJson(reader: JsonReader): DepositLimitsConfig.DeclineTag {
        // Starts at 0L rather than null so that a primitive long can still be passed to the
        // reflective constructor when the key is absent; that constructor then ignores it and
        // applies the default.
        var expirationPeriod: Long? = 0L
        reader.beginObject()
        var name: String? = null
        var expirationDateFormat: String? = null
        // All bits set means every parameter still wants its default; reading a key clears that
        // key's bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any key is an error, not a request for the default value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    expirationPeriod = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationPeriod",
                            "expiration_period", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    expirationDateFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDateFormat",
                            "expiration_date_format", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // 0x7.inv() is -1 with bits 0 to 2 cleared, meaning all three keys were read. Example: if
        // only name is present, mask0 is -2, so the else branch runs with bits 1 and 2 still set.
        return if (mask0 == 0x7.inv()) {
            DepositLimitsConfig.DeclineTag(
                    name = name!!,
                    expirationPeriod = expirationPeriod!!,
                    expirationDateFormat = expirationDateFormat!!
            )
        } else {
            // Concurrent calls may each run the lookup; whichever result is found is stored and
            // reused by later calls.
            val localConstructor: Constructor<DepositLimitsConfig.DeclineTag> = this.constructorRef ?:
                    DepositLimitsConfig.DeclineTag::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor lookup order: the three values, then the mask, then
            // null for the marker slot.
            localConstructor.newInstance(name, expirationPeriod, expirationDateFormat, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DepositLimitsConfig.DeclineTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("expiration_period")
        longAdapter.toJson(writer, value_.expirationPeriod)
        writer.name("expiration_date_format")
        stringAdapter.toJson(writer, value_.expirationDateFormat)
        writer.endObject()
    }
}
