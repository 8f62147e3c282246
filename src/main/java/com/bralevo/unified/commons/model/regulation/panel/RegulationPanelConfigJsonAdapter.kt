/*
 * Reads and writes RegulationPanelConfig as a JSON object for Moshi, handing each nested config to
 * its own adapter and sharing one Boolean adapter across the three flags. fromJson matches keys
 * against a fixed name table and records which properties it saw in a bit mask. If all eight were
 * present it calls the primary constructor; otherwise it calls the Kotlin default-arguments
 * constructor, found by reflection and cached, so absent keys take their declared defaults. toJson
 * always writes all eight keys in the same order.
 */
package com.bralevo.unified.commons.model.regulation.panel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegulationPanelConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegulationPanelConfig>() {
    /**
     * Names are in the same order as the when branches in fromJson, because selectName returns the
     * index into this table; reordering one without the other maps keys to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "time", "timer",
        "regulation_logo", "regulation_label", "help_search_enabled", "net_position_enabled",
        "demo_warning_enabled")

    private val regulationPanelDateConfigAdapter: JsonAdapter<RegulationPanelDateConfig> =
        moshi.adapter(RegulationPanelDateConfig::class.java, emptySet(), "date")

    private val regulationPanelTimeConfigAdapter: JsonAdapter<RegulationPanelTimeConfig> =
        moshi.adapter(RegulationPanelTimeConfig::class.java, emptySet(), "time")

    private val regulationPanelTimerConfigAdapter: JsonAdapter<RegulationPanelTimerConfig> =
        moshi.adapter(RegulationPanelTimerConfig::class.java, emptySet(), "timer")

    private val regulationLogoConfigAdapter: JsonAdapter<RegulationLogoConfig> =
        moshi.adapter(RegulationLogoConfig::class.java, emptySet(), "regulationLogo")

    private val regulationLabelConfigAdapter: JsonAdapter<RegulationLabelConfig> =
        moshi.adapter(RegulationLabelConfig::class.java, emptySet(), "regulationLabel")

    /**
     * Shared by all three flag properties, not only help search.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "helpSearchEnabled")

    /**
     * The reflective lookup runs on the first decode that lacks a key, and the result is reused
     * afterward; concurrent first calls may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RegulationPanelConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegulationPanelConfig)"

    override fun fromJson(reader: JsonReader): RegulationPanelConfig {
        var regulationPanelDateConfig: RegulationPanelDateConfig? = null
        var regulationPanelTimeConfig: RegulationPanelTimeConfig? = null
        var regulationPanelTimerConfig: RegulationPanelTimerConfig? = null
        var regulationLogoConfig: RegulationLogoConfig? = null
        var regulationLabelConfig: RegulationLabelConfig? = null
        // Flags start as false only so that a non-null value can be passed to the reflective
        // constructor; when the key is missing, the still-set mask bit makes the constructor use
        // the declared default instead.
        var helpSearchEnabled: Boolean? = false
        var isNetPositionEnabled: Boolean? = false
        var isDemoWarningEnabled: Boolean? = false
        // Each set bit marks a property not yet read, so its default is used
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default; only
                    // an absent key gets the default.
                    regulationPanelDateConfig =
                        regulationPanelDateConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)

                    // Clears bit 0. A repeated key just overwrites the value and clears the same
                    // bit again, so the last occurrence wins.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    regulationPanelTimeConfig =
                        regulationPanelTimeConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)

                    mask = mask and 0x2.inv()
                }

                2 -> {
                    regulationPanelTimerConfig =
                        regulationPanelTimerConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timer", "timer", reader)

                    mask = mask and 0x4.inv()
                }

                3 -> {
                    regulationLogoConfig =
                        regulationLogoConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regulationLogo",
                                "regulation_logo", reader)

                    mask = mask and 0x8.inv()
                }

                4 -> {
                    regulationLabelConfig =
                        regulationLabelConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regulationLabel",
                                "regulation_label", reader)

                    mask = mask and 0x10.inv()
                }

                5 -> {
                    helpSearchEnabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("helpSearchEnabled",
                                "help_search_enabled", reader)

                    mask = mask and 0x20.inv()
                }

                6 -> {
                    isNetPositionEnabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNetPositionEnabled",
                                "net_position_enabled", reader)

                    mask = mask and 0x40.inv()
                }

                7 -> {
                    isDemoWarningEnabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDemoWarningEnabled",
                                "demo_warning_enabled", reader)

                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // All eight properties were present
        if (mask == 0xffffff00.toInt()) {
            // Example: when all eight keys are read, bits 0x1 through 0x80 are cleared, leaving -1
            // with its low byte zero, which is 0xffffff00. Every local is then set, so the !!
            // assertions cannot fail.
            return RegulationPanelConfig(
                date =
                        regulationPanelDateConfig!!,
                time = regulationPanelTimeConfig!!,
                timer = regulationPanelTimerConfig!!,
                regulationLogo = regulationLogoConfig!!,
                regulationLabel = regulationLabelConfig!!,
                helpSearchEnabled = helpSearchEnabled!!,
                isNetPositionEnabled = isNetPositionEnabled!!,
                isDemoWarningEnabled = isDemoWarningEnabled!!
            )
        }
        // Example: JSON with only "timer" leaves the mask at 0xfffffffb, so this path runs. The
        // constructor receives the nulls and false values above but substitutes defaults for every
        // property whose bit is still set.
        val localConstructor: Constructor<RegulationPanelConfig> = this.constructorRef ?: RegulationPanelConfig::class.java.getDeclaredConstructor(
                RegulationPanelDateConfig::class.java, RegulationPanelTimeConfig::class.java,
                RegulationPanelTimerConfig::class.java, RegulationLogoConfig::class.java,
                RegulationLabelConfig::class.java, Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        // The mask and a null marker fill the two extra parameters that the default-arguments
        // constructor takes after the eight properties.
        return localConstructor.newInstance(regulationPanelDateConfig, regulationPanelTimeConfig,
            regulationPanelTimerConfig, regulationLogoConfig, regulationLabelConfig, helpSearchEnabled,
            isNetPositionEnabled, isDemoWarningEnabled, mask, null)
    }

    /**
     * Writes every property, including ones still at their defaults, so the output always has all
     * eight keys and decodes back through the all-present branch of fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: RegulationPanelConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        regulationPanelDateConfigAdapter.toJson(writer, value_.date)
        writer.name("time")
        regulationPanelTimeConfigAdapter.toJson(writer, value_.time)
        writer.name("timer")
        regulationPanelTimerConfigAdapter.toJson(writer, value_.timer)
        writer.name("regulation_logo")
        regulationLogoConfigAdapter.toJson(writer, value_.regulationLogo)
        writer.name("regulation_label")
        regulationLabelConfigAdapter.toJson(writer, value_.regulationLabel)
        writer.name("help_search_enabled")
        booleanAdapter.toJson(writer, value_.helpSearchEnabled)
        writer.name("net_position_enabled")
        booleanAdapter.toJson(writer, value_.isNetPositionEnabled)
        writer.name("demo_warning_enabled")
        booleanAdapter.toJson(writer, value_.isDemoWarningEnabled)
        writer.endObject()
    }
}
