/*
 * Reads and writes ServerTimeZoneConfig as JSON with the keys enabled, formatted_string and id.
 * fromJson records in mask which of the three fields it saw. When all three are present it calls
 * the plain constructor; otherwise it calls a reflectively found constructor that applies the
 * class defaults to the fields that were not seen. toJson writes every field, including defaulted
 * ones.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerTimeZoneConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ServerTimeZoneConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "formatted_string",
        "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isEnabled"
    )

    /**
     * One String adapter is shared by formatted_string and id, because both fields are non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "formattedString"
    )

    @Volatile
    private var constructorRef: Constructor<ServerTimeZoneConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ServerTimeZoneConfig)"

    override fun fromJson(reader: JsonReader): ServerTimeZoneConfig {
        // The starting false is overwritten or ignored, since the defaults constructor supplies
        // the real default when bit 0 stays set.
        var isEnabled: Boolean? = false
        var formattedString: String? = null
        var id: String? = null
        // Bit 0 stands for enabled, bit 1 for formatted_string and bit 2 for id. If only id is
        // read, mask becomes 0xfffffffb, so isEnabled gets false and formattedString gets "z" from
        // their declared defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A literal null for enabled throws rather than being treated as absent.
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isEnabled",
                        "enabled",
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    formattedString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "formattedString",
                        "formatted_string",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits are cleared only when each of the three keys appeared at least once.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters are present
            return ServerTimeZoneConfig(
                isEnabled!!,
                formattedString!!,
                id!!
            )
        } else {
            // The reflective lookup happens once and is then reused. The signature matches the
            // synthetic constructor: the three fields, a primitive boolean first, plus the mask
            // int and the marker.
            val localConstructor: Constructor<ServerTimeZoneConfig> = this.constructorRef ?:
                ServerTimeZoneConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Fields that were never read are passed as their placeholders, and the mask tells the
            // constructor to swap in the defaults.
            return localConstructor.newInstance(
                isEnabled,
                formattedString,
                id,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServerTimeZoneConfig?) {
        // Nulls must be handled by wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, so a round trip turns absent keys into explicit
        // default values.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("formatted_string")
        stringAdapter.toJson(writer, value_.formattedString)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
