/*
 * Converts RegulationPanelTimerConfig to and from a JSON object with eight fixed keys: seven
 * booleans and a format string. fromJson reads the object key by key and records in a bitmask
 * which keys it saw. If every key arrived, it calls the public constructor; otherwise it calls the
 * Kotlin defaults constructor, looked up by reflection and cached, so absent keys get the class's
 * declared defaults. toJson writes every property back under the same keys.
 */
package com.bralevo.unified.commons.model.regulation.panel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegulationPanelTimerConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegulationPanelTimerConfig>() {
  /**
   * The order of these keys fixes the indices that selectName returns in fromJson, from 0 for
   * lobby_logged_in to 7 for format, so reordering this list without changing the when branches
   * would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lobby_logged_in",
      "lobby_logged_out", "game_real", "game_fun", "game_demo", "based_on_server_time",
      "game_session_real", "format")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLobbyLoggedInEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "format")

  @Volatile
  private var constructorRef: Constructor<RegulationPanelTimerConfig>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RegulationPanelTimerConfig)"

  override fun fromJson(reader: JsonReader): RegulationPanelTimerConfig {
    var isLobbyLoggedInEnabled: Boolean? = false
    var isLobbyLoggedOutEnabled: Boolean? = false
    var isGameRealEnabled: Boolean? = false
    var isGameFunEnabled: Boolean? = false
    var isGameDemoEnabled: Boolean? = false
    var isTimeBasedOnServer: Boolean? = false
    var isGameSessionRealEnabled: Boolean? = false
    var format: String? = null
    // Each of the low eight bits stands for one constructor parameter, in key order, and a bit
    // still set after parsing means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the input, the later value overwrites the earlier one, and its
      // bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws through Util.unexpectedNull, naming both the property and
          // the JSON key, instead of falling back to the default.
          isLobbyLoggedInEnabled =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLobbyLoggedInEnabled",
              "lobby_logged_in", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          isLobbyLoggedOutEnabled =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLobbyLoggedOutEnabled",
              "lobby_logged_out", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          isGameRealEnabled =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGameRealEnabled",
              "game_real", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isGameFunEnabled =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGameFunEnabled", "game_fun",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          isGameDemoEnabled =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGameDemoEnabled",
              "game_demo", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isTimeBasedOnServer =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTimeBasedOnServer",
              "based_on_server_time", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          isGameSessionRealEnabled =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGameSessionRealEnabled",
              "game_session_real", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
              reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in the list are skipped along with their values, so extra fields in the input
          // never make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when all eight low bits were cleared, meaning every key appeared, so each
    // local holds a parsed value and the !! casts cannot fail.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegulationPanelTimerConfig(
          isLobbyLoggedInEnabled = isLobbyLoggedInEnabled!!,
          isLobbyLoggedOutEnabled = isLobbyLoggedOutEnabled!!,
          isGameRealEnabled = isGameRealEnabled!!,
          isGameFunEnabled = isGameFunEnabled!!,
          isGameDemoEnabled = isGameDemoEnabled!!,
          isTimeBasedOnServer = isTimeBasedOnServer!!,
          isGameSessionRealEnabled = isGameSessionRealEnabled!!,
          format = format as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default parameter values)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegulationPanelTimerConfig> =
          this.constructorRef ?: RegulationPanelTimerConfig::class.java.getDeclaredConstructor(
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace. For example, an object
      // holding only game_real and format leaves mask0 at 0xFFFFFF7B, so the other six booleans
      // take their declared defaults and the values passed for them are ignored. A missing format
      // passes null here but still gets its default, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          isLobbyLoggedInEnabled,
          isLobbyLoggedOutEnabled,
          isGameRealEnabled,
          isGameFunEnabled,
          isGameDemoEnabled,
          isTimeBasedOnServer,
          isGameSessionRealEnabled,
          format,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegulationPanelTimerConfig?) {
    // A null value is rejected rather than written as JSON null; callers that need null output
    // must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written, even when a value equals its default, so reading this
    // output back with fromJson takes the direct constructor path.
    writer.beginObject()
    writer.name("lobby_logged_in")
    booleanAdapter.toJson(writer, value_.isLobbyLoggedInEnabled)
    writer.name("lobby_logged_out")
    booleanAdapter.toJson(writer, value_.isLobbyLoggedOutEnabled)
    writer.name("game_real")
    booleanAdapter.toJson(writer, value_.isGameRealEnabled)
    writer.name("game_fun")
    booleanAdapter.toJson(writer, value_.isGameFunEnabled)
    writer.name("game_demo")
    booleanAdapter.toJson(writer, value_.isGameDemoEnabled)
    writer.name("based_on_server_time")
    booleanAdapter.toJson(writer, value_.isTimeBasedOnServer)
    writer.name("game_session_real")
    booleanAdapter.toJson(writer, value_.isGameSessionRealEnabled)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
