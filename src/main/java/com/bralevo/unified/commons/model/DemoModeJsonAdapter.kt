/*
 * Converts DemoMode to and from a JSON object keyed logged_in_enabled and logged_out_enabled, both
 * Boolean. fromJson marks each key it reads in a bit mask and builds the object directly when both
 * keys appear. Otherwise it uses a constructor found by reflection that applies defaults, cached
 * in constructorRef. toJson always writes both keys.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DemoModeJsonAdapter(moshi: Moshi) : JsonAdapter<DemoMode>() {
    @Volatile
    private var constructorRef: Constructor<DemoMode>? = null

    /**
     * Index 0 maps to mask bit 1 and index 1 to mask bit 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("logged_in_enabled",
        "logged_out_enabled")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
        "isLoggedInEnabled")

    override fun toString(): String = "GeneratedJsonAdapter(DemoMode)"

    override fun fromJson(reader: JsonReader): DemoMode {
        var isLoggedInEnabled: Boolean = false
        var isLoggedOutEnabled: Boolean = false
        // Each property read clears its bit; set bits mark properties left to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a JSON null for either known key throws via
            // Util.unexpectedNull.
            when (reader.selectName(options)) {
                0 -> {
                    isLoggedInEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLoggedInEnabled", "logged_in_enabled", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    isLoggedOutEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLoggedOutEnabled", "logged_out_enabled", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its two low bits cleared is -4. With only logged_out_enabled present, bit 1
        // stays set, mask is -3, and the constructor below sets isLoggedInEnabled to its default
        // of false.
        if (mask == -4) {
            // All properties present.
            return DemoMode(
                    isLoggedInEnabled = isLoggedInEnabled,
                    isLoggedOutEnabled = isLoggedOutEnabled
            )
        }
        // Some properties missing: use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<DemoMode> = this.constructorRef
            ?: DemoMode::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask argument selects which parameters take their defaults; the final null fills the
        // marker slot.
        return localConstructor.newInstance(
                isLoggedInEnabled,
                isLoggedOutEnabled,
                mask,
                null
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value: DemoMode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logged_in_enabled")
        booleanAdapter.toJson(writer, value.isLoggedInEnabled)
        writer.name("logged_out_enabled")
        booleanAdapter.toJson(writer, value.isLoggedOutEnabled)
        writer.endObject()
    }
}
