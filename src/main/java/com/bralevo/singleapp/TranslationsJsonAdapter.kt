/*
 * Converts Translations to and from JSON objects for Moshi. fromJson matches keys through the
 * options table, records which keys appeared in a bit mask, and then calls either the plain
 * two-argument constructor or the defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson always writes both keys. Both directions pass each string value through
 * the String adapter taken from the Moshi instance.
 */
package com.bralevo.singleapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TranslationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Translations>() {
    /**
     * The index order here decides the when branches below: 0 is "shared", 1 is "branded", and -1
     * is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shared", "branded")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "shared")

    @Volatile
    private var constructorRef: Constructor<Translations>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Translations)"

    override fun fromJson(reader: JsonReader): Translations {
        var shared: String? = null
        var branded: String? = null
        // Starts with every bit set. Reading a key clears its bit, so any bit still set marks a
        // parameter that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // shared was declared non-null but is null.
                    shared = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shared", "shared", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // branded was declared non-null but is null.
                    branded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("branded", "branded", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits are clear only when both keys were present. Example: input {"shared":"a"}
        // leaves mask0 at 0xfffffffe, with bit 1 still set, so the else branch runs and branded
        // becomes "".
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return Translations(
                shared!!,
                branded!!
            )
        } else {
            val localConstructor: Constructor<Translations> = this.constructorRef ?:
                    Translations::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                shared,
                branded,
                mask0,          null          )
        }
    }

    override fun toJson(writer: JsonWriter, value: Translations?) {
        if (value == null) {
            // Null input is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shared")
        stringAdapter.toJson(writer, value.shared)
        writer.name("branded")
        stringAdapter.toJson(writer, value.branded)
        writer.endObject()
    }
}
