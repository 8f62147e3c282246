/*
 * Reads and writes UpdateWrapper JSON, whose only key is "android". The nested object goes through
 * the Update adapter from the Moshi instance, so the inherited forceUpdate, version and url are
 * never read or written at the top level. Unknown keys are skipped. A missing "android" key leads
 * to the reflective defaults constructor, which supplies a fresh Update.
 */
package com.bralevo.singleapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android")

    private val updateAdapter: JsonAdapter<Update> = moshi.adapter(Update::class.java, emptySet(),
            "android")

    @Volatile
    private var constructorRef: Constructor<UpdateWrapper>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateWrapper)"

    override fun fromJson(reader: JsonReader): UpdateWrapper {
        var android: Update? = null
        // Only bit 0 is used, and it stays set when "android" is absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // android was declared non-null but is null.
                    android = updateAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("android", "android", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, not 0xfffffffe, so the else branch builds the wrapper
        // with a default Update whose fields are false, "" and "".
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return UpdateWrapper(
                android!!
            )
        } else {
            // The constructor is kept in the volatile field so that later calls skip the
            // reflective lookup.
            val localConstructor: Constructor<UpdateWrapper> = this.constructorRef ?:
                    UpdateWrapper::class.java.getDeclaredConstructor(
                    Update::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                android,
                mask0,          null          )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateWrapper?) {
        // Null is rejected; only a non-null wrapper is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        updateAdapter.toJson(writer, value.android)
        writer.endObject()
    }
}
