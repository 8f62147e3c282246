/*
 * Converts DepositLimitsConfig.LimitPeriod to and from a JSON object with the keys key and name,
 * reading both with one shared string adapter. fromJson clears one mask bit for each key it finds.
 * When both keys appear it calls the plain constructor; otherwise it uses the reflected
 * default-arguments constructor cached in constructorRef. toJson writes both keys.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositLimitsConfig_LimitPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<DepositLimitsConfig.LimitPeriod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    @Volatile
    private var constructorRef: Constructor<DepositLimitsConfig.LimitPeriod>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DepositLimitsConfig.LimitPeriod)"
    
    override fun fromJson(reader: JsonReader): DepositLimitsConfig.LimitPeriod {
        reader.beginObject()
        var key: String? = null
        var name: String? = null
        // Bit 0 tracks key and bit 1 tracks name; a bit that is still set leaves that argument to
        // its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names not in options are skipped together with their whole value, so extra
                    // fields do not make the read fail.
                    reader.skipValue()
                }
                0 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0x3.inv() means both bits are cleared. If only key is present, mask0 is -2, and the
        // constructor below receives key and a null name with bit 1 still set.
        return if (mask0 == 0x3.inv()) {
            DepositLimitsConfig.LimitPeriod(
                    key = key!!,
                    name = name!!
            )
        } else {
            val localConstructor: Constructor<DepositLimitsConfig.LimitPeriod> = this.constructorRef ?:
                    DepositLimitsConfig.LimitPeriod::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Argument order matches the constructor lookup: the two strings, then the mask, then
            // the marker slot.
            localConstructor.newInstance(key, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DepositLimitsConfig.LimitPeriod?) {
        if (value_ == null) {
            // Null values are refused here; a caller that wraps this adapter with nullSafe gets
            // null written instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
