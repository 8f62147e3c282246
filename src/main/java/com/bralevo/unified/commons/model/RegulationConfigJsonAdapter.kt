/*
 * Converts RegulationConfig to and from a JSON object. fromJson reads keys in any order and sends
 * each one, by its index in options, to a per-field adapter taken from the Moshi instance at
 * construction. It builds the config once the object ends. toJson writes all six keys in the order
 * that options lists them.
 */
package com.bralevo.unified.commons.model

import com.bralevo.unified.commons.model.velvetec.VelveTecConfig
import com.bralevo.unified.commons.model.regulation.panel.RegulationPanelConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class RegulationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RegulationConfig>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "geocheck",
      "window_session_player_tags", "regulation_panel_config", "regulation_button",
      "age_verification_in_demo_mode_enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableVelveTecConfigAdapter: JsonAdapter<VelveTecConfig?> =
      moshi.adapter(VelveTecConfig::class.java, emptySet(), "valGeoCheckConfig")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "playerTags")

  private val regulationPanelConfigAdapter: JsonAdapter<RegulationPanelConfig> =
      moshi.adapter(RegulationPanelConfig::class.java, emptySet(), "panelConfig")

  private val regulationButtonConfigAdapter: JsonAdapter<RegulationButtonConfig> =
      moshi.adapter(RegulationButtonConfig::class.java, emptySet(), "regulationButton")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "ageVerificationInDemoModeEnabled")

  override fun toString(): String = "GeneratedJsonAdapter(RegulationConfig)"

  override fun fromJson(reader: JsonReader): RegulationConfig {
    // These starting values copy the class defaults, and because the constructor call below passes
    // every argument, they are what an absent key produces.
    var type: String? = "COM"
    var valGeoCheckConfig: VelveTecConfig? = VelveTecConfig()
    var playerTags: List<String>? = null
    var panelConfig: RegulationPanelConfig? = RegulationPanelConfig()
    var regulationButton: RegulationButtonConfig? = RegulationButtonConfig()
    var ageVerificationInDemoModeEnabled: Boolean? = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type, panelConfig, regulationButton and the demo flag reject an explicit JSON null with
        // an error naming both the property and the JSON key.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // geocheck and window_session_player_tags accept null, which overwrites the default, so a
        // payload with "geocheck": null ends with valGeoCheckConfig null rather than a default
        // VelveTecConfig.
        1 -> valGeoCheckConfig = nullableVelveTecConfigAdapter.fromJson(reader)
        2 -> playerTags = nullableListOfStringAdapter.fromJson(reader)
        3 -> panelConfig = regulationPanelConfigAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("panelConfig", "regulation_panel_config", reader)
        4 -> regulationButton = regulationButtonConfigAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("regulationButton", "regulation_button", reader)
        5 -> ageVerificationInDemoModeEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ageVerificationInDemoModeEnabled",
                "age_verification_in_demo_mode_enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets unrecognised keys pass without failing the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each !! holds because these locals start non-null and the branches above only assign
    // non-null values to them.
    return RegulationConfig(
        type = type!!,
        valGeoCheckConfig = valGeoCheckConfig,
        playerTags = playerTags,
        panelConfig = panelConfig!!,
        regulationButton = regulationButton!!,
        ageVerificationInDemoModeEnabled = ageVerificationInDemoModeEnabled!!
    )
  }

  /**
   * A null config is refused here, and wrapping this adapter with nullSafe() is the way to handle
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: RegulationConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("geocheck")
    // Nullable fields are passed through as they are, so a null geocheck or playerTags is handed
    // to its adapter as null.
    nullableVelveTecConfigAdapter.toJson(writer, value_.valGeoCheckConfig)
    writer.name("window_session_player_tags")
    nullableListOfStringAdapter.toJson(writer, value_.playerTags)
    writer.name("regulation_panel_config")
    regulationPanelConfigAdapter.toJson(writer, value_.panelConfig)
    writer.name("regulation_button")
    regulationButtonConfigAdapter.toJson(writer, value_.regulationButton)
    writer.name("age_verification_in_demo_mode_enabled")
    booleanAdapter.toJson(writer, value_.ageVerificationInDemoModeEnabled)
    writer.endObject()
  }
}
