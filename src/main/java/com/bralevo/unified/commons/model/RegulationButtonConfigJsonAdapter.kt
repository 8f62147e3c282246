/*
 * Converts RegulationButtonConfig to and from a JSON object with the keys bottom_panel_enabled and
 * in_game_real_enabled. fromJson walks the object key by key and matches each name against options
 * by index. toJson writes both keys in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class RegulationButtonConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RegulationButtonConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bottom_panel_enabled",
      "in_game_real_enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPanelEnabled")

  override fun toString(): String = "GeneratedJsonAdapter(RegulationButtonConfig)"

  override fun fromJson(reader: JsonReader): RegulationButtonConfig {
    // Starting at false means a key missing from the JSON yields false, which matches the
    // constructor defaults.
    var isPanelEnabled: Boolean? = false
    var isInGameRealEnabled: Boolean? = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected rather than treated as false.
        0 -> isPanelEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPanelEnabled", "bottom_panel_enabled", reader)
        1 -> isInGameRealEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInGameRealEnabled", "in_game_real_enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The !! cannot fail, because both locals start non-null and are only ever assigned non-null
    // values.
    return RegulationButtonConfig(
        isPanelEnabled = isPanelEnabled!!,
        isInGameRealEnabled = isInGameRealEnabled!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegulationButtonConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bottom_panel_enabled")
    booleanAdapter.toJson(writer, value_.isPanelEnabled)
    writer.name("in_game_real_enabled")
    booleanAdapter.toJson(writer, value_.isInGameRealEnabled)
    writer.endObject()
  }
}
