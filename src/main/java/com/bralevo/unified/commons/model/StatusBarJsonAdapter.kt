/*
 * Converts StatusBar to and from a JSON object of four boolean keys through Moshi. fromJson reads
 * each key with one shared boolean adapter and clears one bit in a mask for each key it sees. The
 * mask then picks either the plain constructor or a defaults constructor that is found by
 * reflection and cached. toJson always writes all four keys in a fixed order, and both directions
 * depend on the key strings matching the option list.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusBarJsonAdapter(
  moshi: Moshi
): JsonAdapter<StatusBar>() {
  /**
   * Indices 0 to 3 of this list are the branch numbers in fromJson, so reordering or inserting a
   * key means renumbering those branches.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("server_time_enabled",
      "server_time_enabled_by_default", "regulation_panel_enabled",
      "force_hide_system_status_bar")

  public val booleanAdapter: JsonAdapter<kotlin.Boolean> =
      moshi.adapter<kotlin.Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
      "isServerTimeEnabled")

  /**
   * Looked up on the first partial object and then reused; two racing threads may both look it up,
   * and either result is the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<StatusBar>? = null

  public override fun fromJson(reader: JsonReader): StatusBar {
    var isServerTimeEnabled: kotlin.Boolean? = false
    var isServerTimeEnabledByDefault: kotlin.Boolean? = false
    var isRegulationPanelEnabled: kotlin.Boolean? = false
    var isSystemBarHidden: kotlin.Boolean? = false
    // All bits start set, and each key seen clears its own bit. With only server_time_enabled and
    // regulation_panel_enabled present, bits 0 and 2 clear and mask0 ends at 0xfffffffa (-6),
    // which takes the defaults path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to a default; a repeated key overwrites the
          // earlier value.
          isServerTimeEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isServerTimeEnabled", "server_time_enabled", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          isServerTimeEnabledByDefault = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isServerTimeEnabledByDefault",
              "server_time_enabled_by_default", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          isRegulationPanelEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isRegulationPanelEnabled", "regulation_panel_enabled", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isSystemBarHidden = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSystemBarHidden", "force_hide_system_status_bar", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the low four bits cleared, reached only when all four keys appeared.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every property was present in the JSON, so the primary constructor can be
      // invoked directly.
      return StatusBar(
        isServerTimeEnabled!!,
        isServerTimeEnabledByDefault!!,
        isRegulationPanelEnabled!!,
        isSystemBarHidden!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorRef: Constructor<StatusBar>? = this.constructorRef
          ?: StatusBar::class.java.getDeclaredConstructor(kotlin.Boolean::class.java,
          kotlin.Boolean::class.java, kotlin.Boolean::class.java, kotlin.Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters keep their default
      // value; the trailing marker argument is ignored.
      return constructorRef!!.newInstance(
        isServerTimeEnabled,
        isServerTimeEnabledByDefault,
        isRegulationPanelEnabled,
        isSystemBarHidden,
        mask0,
        null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StatusBar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("server_time_enabled")
    booleanAdapter.toJson(writer, value_.isServerTimeEnabled)
    writer.name("server_time_enabled_by_default")
    booleanAdapter.toJson(writer, value_.isServerTimeEnabledByDefault)
    writer.name("regulation_panel_enabled")
    booleanAdapter.toJson(writer, value_.isRegulationPanelEnabled)
    writer.name("force_hide_system_status_bar")
    booleanAdapter.toJson(writer, value_.isSystemBarHidden)
    writer.endObject()
  }

  /**
   * Capacity 31 fits the 21-character prefix, the 9-character name and the closing parenthesis
   * exactly.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StatusBar").append(')') }
}
