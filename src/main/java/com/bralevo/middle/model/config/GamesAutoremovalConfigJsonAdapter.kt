/*
 * Converts GamesAutoremovalConfig to and from a JSON object with the keys on_by_default,
 * stale_time_min, stale_time_max and stale_time_default, using Moshi. fromJson reads the keys in
 * any order and clears one bit in mask0 for each key it reads. If all four keys were read, it
 * calls the primary constructor. Otherwise it calls Kotlin's default-argument constructor through
 * reflection, passing the mask so the missing properties get the class's own defaults; that
 * constructor is looked up once and cached in constructorRef. toJson always writes all four keys
 * in a fixed order.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GamesAutoremovalConfigJsonAdapter(moshi: Moshi) : JsonAdapter<GamesAutoremovalConfig>() {
    /**
     * The position of each name here is the index selectName returns, so reordering these names
     * would send values into the wrong branch of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("on_by_default", 
        "stale_time_min", "stale_time_max", "stale_time_default")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,  
        emptySet(), "defaultStatus")

    /**
     * One Int adapter serves all three integer keys, not only minValue.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,  
        emptySet(), "minValue")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * both just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GamesAutoremovalConfig>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GamesAutoremovalConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): GamesAutoremovalConfig {
        // These starting values are placeholders; mask0, not these values, records which keys were
        // actually read.
        var defaultStatus: Boolean? = false
        var minValue: Int? = 0
        var maxValue: Int? = 0
        var defaultValue: Int? = 0
        // All bits start set, and bit i is cleared when key i is read, e.g. reading only
        // on_by_default and stale_time_min gives -1 & ~1 & ~2 = 0xFFFFFFFC.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key's value is skipped
            // whatever its type.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // defaultStatus
                    defaultStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultStatus",
                            "on_by_default", reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    // minValue
                    minValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minValue", "stale_time_min",
                            reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    // maxValue
                    maxValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxValue", "stale_time_max",
                            reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    // defaultValue
                    defaultValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultValue",
                            "stale_time_default", reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the four low bits are all cleared; a repeated key clears the same bit
        // again, so the last value wins.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters are present
            return GamesAutoremovalConfig(
                defaultStatus = defaultStatus!!,
                minValue = minValue!!,
                maxValue = maxValue!!,
                defaultValue = defaultValue!!
            )
        }
        val localConstructor = this.constructorRef ?:
            run {
                // This matches the synthetic signature: the Boolean and three Ints for the
                // properties, then one Int bitmask, then the marker type.
                val parameters = listOf(
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                GamesAutoremovalConfig::class.java.getDeclaredConstructor(*parameters.toTypedArray()).also {
                    this.constructorRef = it
                }
            }
        // Bits still set in mask0 tell the constructor which arguments to replace with defaults;
        // the marker argument is passed as null.
        return localConstructor.newInstance(
            defaultStatus,
            minValue,
            maxValue,
            defaultValue,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GamesAutoremovalConfig?) {
        // Null is rejected here, so nullable fields need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("on_by_default")
        booleanAdapter.toJson(writer, value_.defaultStatus)
        writer.name("stale_time_min")
        intAdapter.toJson(writer, value_.minValue)
        writer.name("stale_time_max")
        intAdapter.toJson(writer, value_.maxValue)
        writer.name("stale_time_default")
        intAdapter.toJson(writer, value_.defaultValue)
        writer.endObject()
    }
}
