/*
 * Reads and writes InAppUpdates as a JSON object with two boolean keys, using Moshi. fromJson
 * scans names through the shared options table and reads values with one boolean adapter. It
 * records each key it sees by clearing a bit in a mask. A complete object goes to the primary
 * constructor. A partial one goes through a reflectively found constructor that takes the mask,
 * and that constructor is cached in constructorRef. toJson emits both keys in order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InAppUpdatesJsonAdapter(moshi: Moshi) : JsonAdapter<InAppUpdates>() {
    /**
     * The position of each name is the branch index returned by selectName below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("in_app_updates_enabled", "is_force_update_in_priority")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "inAppUpdatesEnabled")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("InAppUpdates").append(')') }

    @Volatile
    private var constructorRef: Constructor<InAppUpdates>? = null

    override fun fromJson(reader: JsonReader): InAppUpdates {
        // These starting values are placeholders only. When a key is absent, the mask tells the
        // defaults constructor to ignore the passed value.
        var inAppUpdatesEnabled: Boolean? = false
        var isForceUpdateInPriority: Boolean? = false
        // Bit 0 is cleared for in_app_updates_enabled and bit 1 for is_force_update_in_priority.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    inAppUpdatesEnabled = booleanAdapter.fromJson(reader)
                    // An explicit JSON null throws rather than falling back to the default.
                    if (inAppUpdatesEnabled == null) {
                        throw Util.unexpectedNull("inAppUpdatesEnabled",
                            "in_app_updates_enabled", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isForceUpdateInPriority = booleanAdapter.fromJson(reader)
                    if (isForceUpdateInPriority == null) {
                        throw Util.unexpectedNull("isForceUpdateInPriority",
                            "is_force_update_in_priority", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are clear. If only in_app_updates_enabled was read, the
        // mask is 0xfffffffe, bit 1 is still set, and isForceUpdateInPriority takes its default of
        // false.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters are present
            return InAppUpdates(
                inAppUpdatesEnabled = inAppUpdatesEnabled!!,
                isForceUpdateInPriority = isForceUpdateInPriority!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<InAppUpdates> = constructorRef ?: InAppUpdates::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The final null fills the constructor's marker parameter.
            return localConstructor.newInstance(inAppUpdatesEnabled, isForceUpdateInPriority, mask, null)
        }
    }

    /**
     * Throws on null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: InAppUpdates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("in_app_updates_enabled")
        booleanAdapter.toJson(writer, value_.inAppUpdatesEnabled)
        writer.name("is_force_update_in_priority")
        booleanAdapter.toJson(writer, value_.isForceUpdateInPriority)
        writer.endObject()
    }
}
