/*
 * Reads and writes Update JSON objects with the keys forceUpdate, version and url. fromJson finds
 * each key's index in options, converts its value with the Boolean or String adapter from the
 * Moshi instance, and records seen keys in mask0. With all three keys present it calls the
 * constructor directly; otherwise it uses the reflective defaults constructor kept in
 * constructorRef. toJson writes all three keys in a fixed order.
 */
package com.bralevo.singleapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Update>() {
    private val options: JsonReader.Options = JsonReader.Options.of("forceUpdate", "version",
            "url")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "forceUpdate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "version")

    @Volatile
    private var constructorRef: Constructor<Update>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Update)"

    override fun fromJson(reader: JsonReader): Update {
        // Starts at false, not null, because the defaults constructor takes a primitive boolean
        // and reflection cannot pass null for it. When the key is missing, the set mask bit makes
        // the default apply anyway.
        var forceUpdate: Boolean? = false
        var version: String? = null
        var url: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow options: 0 is forceUpdate, 1 is version and 2 is url. Any key not in
            // options gives -1, and both its name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // forceUpdate was declared non-null but is null.
                    forceUpdate = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("forceUpdate", "forceUpdate", reader)
                    // Bit 0 belongs to forceUpdate. Version clears bit 1 and url clears bit 2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // version was declared non-null but is null.
                    version = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // url was declared non-null but is null.
                    url = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has its low three bits clear, meaning all three keys appeared. Example:
        // {"version":"2"} gives mask0 0xfffffffd, so forceUpdate and url take their defaults,
        // false and "".
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return Update(
                forceUpdate!!,
                version!!,
                url!!
            )
        } else {
            // The parameter types must match the defaults constructor exactly: the three fields,
            // then the int mask, then the marker type. Any mismatch makes this lookup throw.
            val localConstructor: Constructor<Update> = this.constructorRef ?:
                    Update::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                forceUpdate,
                version,
                url,
                mask0,          null          )
        }
    }

    override fun toJson(writer: JsonWriter, value: Update?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forceUpdate")
        booleanAdapter.toJson(writer, value.forceUpdate)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
