/*
 * Converts CurrencyFormat to and from a JSON object with seven keys, using Moshi's Char, Int and
 * Boolean adapters for the values. fromJson reads keys in any order and records which ones it saw
 * in a bit mask. When all seven keys appear it calls the primary constructor; when any are missing
 * it calls a constructor found by reflection that fills in defaults. toJson always writes every
 * key, so its output reads back on the fast path. The reflectively found constructor is cached in
 * constructorRef and reused by later reads.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyFormatJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyFormat>() {
    @Volatile
    private var constructorRef: Constructor<CurrencyFormat>? = null

    /**
     * selectName returns a key's position in this list, so positions 0 to 6 must stay aligned with
     * the when branches and their mask bits 1 to 0x40. The JSON key symbolSeparatedWithSpace feeds
     * the property isSymbolSeparatedWithSpace.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("decimalSeparator", "fractions",
        "groupSeparator", "isSymbolPrefix", "symbolSeparatedWithSpace", "placeholderSymbol",
        "placeholderDecimals")
    /**
     * Shared by all three Char properties; intAdapter and booleanAdapter likewise each serve two
     * properties.
     */
    private val charAdapter: JsonAdapter<Char> = moshi.adapter(Char::class.java, setOf(),
        "decimalSeparator")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "fractions")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
        "isSymbolPrefix")

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyFormat)"

    override fun fromJson(reader: JsonReader): CurrencyFormat {
        // These are placeholders that matter only when a key is absent and its mask bit stays set;
        // the default-filling constructor then replaces them.
        var decimalSeparator: Char = '\u0000'
        var fractions: Int = 0
        var groupSeparator: Char = '\u0000'
        var isSymbolPrefix: Boolean = false
        var isSymbolSeparatedWithSpace: Boolean = false
        var placeholderSymbol: Char = '\u0000'
        var placeholderDecimals: Int = 0
        // Each property read clears its bit; set bits mark properties left to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any known key throws through Util.unexpectedNull rather than keeping
            // the placeholder. A repeated key overwrites the earlier value and clears a bit that
            // is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    decimalSeparator = charAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("decimalSeparator", "decimalSeparator", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    fractions = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fractions", "fractions", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    groupSeparator = charAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("groupSeparator", "groupSeparator", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isSymbolPrefix = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSymbolPrefix", "isSymbolPrefix", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isSymbolSeparatedWithSpace = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSymbolSeparatedWithSpace", "symbolSeparatedWithSpace",
                                reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    placeholderSymbol = charAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("placeholderSymbol", "placeholderSymbol", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    placeholderDecimals = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("placeholderDecimals", "placeholderDecimals", reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low seven bits of -1 gives -128. If only fractions is missing, bit 2 stays
        // set and mask is -126, which takes the slower path below.
        if (mask == -128) {
            // All properties present.
            return CurrencyFormat(
                    decimalSeparator = decimalSeparator,
                    fractions = fractions,
                    groupSeparator = groupSeparator,
                    isSymbolPrefix = isSymbolPrefix,
                    isSymbolSeparatedWithSpace = isSymbolSeparatedWithSpace,
                    placeholderSymbol = placeholderSymbol,
                    placeholderDecimals = placeholderDecimals
            )
        }
        // Some properties missing: use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<CurrencyFormat> = this.constructorRef
            ?: CurrencyFormat::class.java.getDeclaredConstructor(
                Char::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Char::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Char::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask goes in as the constructor's extra Int argument and tells it which parameters
        // to replace with their declared defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                decimalSeparator,
                fractions,
                groupSeparator,
                isSymbolPrefix,
                isSymbolSeparatedWithSpace,
                placeholderSymbol,
                placeholderDecimals,
                mask,
                null
        )
    }

    /**
     * Writes keys in the same order as options, all seven every time. A null value throws, so
     * nullable fields need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CurrencyFormat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decimalSeparator")
        charAdapter.toJson(writer, value.decimalSeparator)
        writer.name("fractions")
        intAdapter.toJson(writer, value.fractions)
        writer.name("groupSeparator")
        charAdapter.toJson(writer, value.groupSeparator)
        writer.name("isSymbolPrefix")
        booleanAdapter.toJson(writer, value.isSymbolPrefix)
        writer.name("symbolSeparatedWithSpace")
        booleanAdapter.toJson(writer, value.isSymbolSeparatedWithSpace)
        writer.name("placeholderSymbol")
        charAdapter.toJson(writer, value.placeholderSymbol)
        writer.name("placeholderDecimals")
        intAdapter.toJson(writer, value.placeholderDecimals)
        writer.endObject()
    }
}
