/*
 * Converts RegulationPanelDateConfig to and from JSON through Moshi. fromJson matches each key by
 * its position in options, reads the value with the boolean or string adapter, and clears one mask
 * bit per key found. If every key was present, the data class constructor is called directly;
 * otherwise a reflective defaults constructor fills the missing fields and is cached after its
 * first lookup. toJson writes all three keys.
 */
package com.bralevo.unified.commons.model.regulation.panel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegulationPanelDateConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegulationPanelDateConfig>() {
    /**
     * The order here sets what selectName returns: 0 for lobby_logged_in, 1 for lobby_logged_out
     * and 2 for format.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lobby_logged_in",
            "lobby_logged_out", "format")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isLobbyLoggedInEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "format")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; a race only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegulationPanelDateConfig>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RegulationPanelDateConfig").append(')') }

    override fun fromJson(reader: JsonReader): RegulationPanelDateConfig {
        var isLobbyLoggedInEnabled: Boolean? = false
        var isLobbyLoggedOutEnabled: Boolean? = false
        var format: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; only a
                    // missing key gets the default.
                    isLobbyLoggedInEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isLobbyLoggedInEnabled",
                                    "lobby_logged_in", reader)

                    // Clears bit 0; once all three keys are read, -1 has become 0xfffffff8.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isLobbyLoggedOutEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isLobbyLoggedOutEnabled",
                                    "lobby_logged_out", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
                            "format", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: JSON holding only format clears bit 2, leaving 0xfffffffb, so the else branch
        // runs with bits 0 and 1 set and both flags take their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            RegulationPanelDateConfig(
                isLobbyLoggedInEnabled = isLobbyLoggedInEnabled!!,
                isLobbyLoggedOutEnabled = isLobbyLoggedOutEnabled!!,
                format = format!!
            )
        } else {
            // The defaults constructor takes the three values, the mask and a marker argument;
            // fields whose bit is still set get their defaults, even though format may be null
            // here.
            val localConstructor: Constructor<RegulationPanelDateConfig> = constructorRef ?:
                    RegulationPanelDateConfig::class.java.getDeclaredConstructor(Boolean::class.java,
                            Boolean::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(isLobbyLoggedInEnabled, isLobbyLoggedOutEnabled, format,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegulationPanelDateConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lobby_logged_in")
        booleanAdapter.toJson(writer, value_.isLobbyLoggedInEnabled)
        writer.name("lobby_logged_out")
        booleanAdapter.toJson(writer, value_.isLobbyLoggedOutEnabled)
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }
}
