/*
 * Converts between ReverificationTag and a JSON object with the keys name, expiration_period and
 * expiration_date_format. fromJson matches each key to an index through options, clears one bit of
 * mask per field it reads and skips unknown keys. It then builds the tag with the plain
 * constructor if all three fields were read. Otherwise it uses the reflective defaults constructor
 * cached in constructorRef. toJson always writes the three keys in a fixed order, and
 * stringAdapter serves both string fields.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReverificationPromptConfig_ReverificationTagJsonAdapter(moshi: Moshi) : JsonAdapter<ReverificationPromptConfig.ReverificationTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "expiration_period", "expiration_date_format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),"expirationPeriod")

    @Volatile
    private var constructorRef: Constructor<ReverificationPromptConfig.ReverificationTag>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReverificationPromptConfig.ReverificationTag)"

    override fun fromJson(reader: JsonReader): ReverificationPromptConfig.ReverificationTag {
        var name: String? = null
        // The 0 is only a placeholder; the defaults path ignores it whenever bit 1 of mask stays
        // set.
        var expirationPeriod: Long? = 0
        var expirationDateFormat: String? = null
        // Starts with all bits set, and reading a field clears bit 0, 1 or 2. For example, JSON
        // holding only name and expiration_period leaves mask at 0xfffffffc, so bit 2 still marks
        // expiration_date_format as missing.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the field's index in options, or -1 for a key that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails with a data error instead of falling back to a
                    // default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    expirationPeriod = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expirationPeriod", "expiration_period", reader
                        )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    expirationDateFormat = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "expirationDateFormat", "expiration_date_format", reader
                            )
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Skipping both the name and its whole value, nested content included, keeps
                    // the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffff8 only when all three low bits were cleared. A repeated key clears
        // the same bit again, and its last value wins.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters are present
            return ReverificationPromptConfig.ReverificationTag(
                    name!!,
                    expirationPeriod!!,
                    expirationDateFormat!!
            )
        } else {
            // The lookup runs at most once per adapter in the normal case. @Volatile lets other
            // threads see the cached constructor, and a race only repeats the lookup.
            val localConstructor = constructorRef ?:
                (ReverificationPromptConfig.ReverificationTag::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    })
            // Set bits in mask tell the constructor which arguments to replace with their declared
            // defaults. The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(name, expirationPeriod, expirationDateFormat, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReverificationPromptConfig.ReverificationTag?) {
        // A null value is rejected here, so null handling has to come from a nullSafe() wrapper.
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
