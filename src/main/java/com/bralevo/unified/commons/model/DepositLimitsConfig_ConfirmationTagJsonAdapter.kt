/*
 * Converts DepositLimitsConfig.ConfirmationTag to and from a JSON object with a single string key,
 * name. fromJson records in a one-bit mask whether name was present. It constructs the tag
 * directly when name was read, and otherwise reflectively invokes Kotlin's defaults constructor,
 * which it caches in constructorRef. toJson writes name and refuses a null tag.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositLimitsConfig_ConfirmationTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositLimitsConfig.ConfirmationTag>() {
    @Volatile
    var constructorRef: Constructor<DepositLimitsConfig.ConfirmationTag>? = null

    /**
     * Only the exact key name is recognised; any other key, including one that differs only in
     * case, is skipped by the -1 branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DepositLimitsConfig.ConfirmationTag" + ")"
    }

    override fun fromJson(reader: JsonReader): DepositLimitsConfig.ConfirmationTag {
        // name starts as null. If the key never appears, that null is passed to the defaults
        // constructor with bit 0 set in the mask.
        var name: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Here 0xfffffffe is -1 after clearing bit 0, so the test succeeds exactly when name was
        // read. An empty object leaves mask0 at -1 and goes to the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DepositLimitsConfig.ConfirmationTag(
                name!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DepositLimitsConfig.ConfirmationTag> =
                this.constructorRef ?:
                DepositLimitsConfig.ConfirmationTag::class.java.getDeclaredConstructor(
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments match the looked-up signature: the name, the mask for the Integer.TYPE
            // slot, and null for the marker.
            localConstructor.newInstance(
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DepositLimitsConfig.ConfirmationTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        // The single field is always written, so reading this output back takes the
        // direct-constructor path.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
