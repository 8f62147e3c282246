/*
 * Converts RestoreUsername to and from a JSON object keyed by enabled and birthday_required.
 * fromJson reads the object once, matches each name against the options table, reads known values
 * through one shared boolean adapter and clears one bit in mask0 for each field it sees. After the
 * object closes, mask0 decides between the primary constructor and the cached synthetic defaults
 * constructor, which fills in any unseen fields. toJson writes both keys in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RestoreUsernameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestoreUsername>() {
    /**
     * The index order here fixes what selectName returns: 0 for enabled, 1 for birthday_required,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "birthday_required")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEnabled")

    /**
     * Caches the defaults constructor found by reflection; volatile makes it visible to other
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RestoreUsername>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RestoreUsername").append(')')
    }

    override fun fromJson(reader: JsonReader): RestoreUsername {
        var isEnabled: Boolean? = false
        var isBirthdayRequired: Boolean? = false
        // Every bit starts set, and a set bit tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of falling back to the default.
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isBirthdayRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBirthdayRequired",
                            "birthday_required", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: reading both keys gives -1 & 0xfffffffe & 0xfffffffd = 0xfffffffc; with only
        // enabled present the mask stays 0xfffffffe, so the else branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RestoreUsername(
                isEnabled = isEnabled!!,
                isBirthdayRequired = isBirthdayRequired!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RestoreUsername> = this.constructorRef ?:
                    RestoreUsername::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(isEnabled, isBirthdayRequired, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RestoreUsername?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("birthday_required")
        booleanAdapter.toJson(writer, value_.isBirthdayRequired)
        writer.endObject()
    }
}
