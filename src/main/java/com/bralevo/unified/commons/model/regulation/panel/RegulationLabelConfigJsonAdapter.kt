/*
 * Turns RegulationLabelConfig into a JSON object and back. fromJson reads keys in any order, skips
 * unknown ones and tracks which of the three it saw in a bit mask. Missing keys take the class
 * defaults through Kotlin's default-argument constructor, which is found by reflection once and
 * cached. toJson always writes all three keys.
 */
package com.bralevo.unified.commons.model.regulation.panel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegulationLabelConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegulationLabelConfig>() {
  /**
   * Order matters: selectName returns 0, 1 or 2 by position here to match the when branches, and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lobby_logged_in",
      "lobby_logged_out", "game")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isLobbyLoggedInEnabled")

  @Volatile
  private var constructorRef: Constructor<RegulationLabelConfig>? = null

  /**
   * The capacity of 43 is the exact result length: a 21-character prefix, the 21-character class
   * name and ')'.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RegulationLabelConfig").append(')') }

  public override fun fromJson(reader: JsonReader): RegulationLabelConfig {
    var isLobbyLoggedInEnabled: Boolean? = false
    var isLobbyLoggedOutEnabled: Boolean? = false
    var isInGameEnabled: Boolean? = false

    // All bits start set, and each key that is read clears its own bit (0, 1 or 2), so a set bit
    // marks a missing property.
    var mask0: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here instead of using the default, and a repeated key overwrites the
        // earlier value.
        0 -> {
          // Boolean
          isLobbyLoggedInEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isLobbyLoggedInEnabled", "lobby_logged_in", reader)

          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // Boolean
          isLobbyLoggedOutEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isLobbyLoggedOutEnabled", "lobby_logged_out", reader)

          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // Boolean
          isInGameEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isInGameEnabled", "game", reader)

          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys leaves -1 minus bits 0–2, which is 0xfffffff8. If only game was read,
    // mask0 is 0xfffffffb and the else branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Every property was present, so the primary constructor is enough.
      @Suppress("UNCHECKED_CAST")
      return RegulationLabelConfig(
        isLobbyLoggedInEnabled = isLobbyLoggedInEnabled!!,
        isLobbyLoggedOutEnabled = isLobbyLoggedOutEnabled!!,
        isInGameEnabled = isInGameEnabled!!
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
          "DEPRECATION_ERROR")
      // The extra constructor takes the three values, the mask and a null marker. Set bits make it
      // use each parameter's declared default and ignore the value passed. Concurrent first calls
      // may each look it up, and the volatile field makes the stored reference visible to other
      // threads.
      this.constructorRef ?:
          RegulationLabelConfig::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
    }.newInstance(
      isLobbyLoggedInEnabled,
      isLobbyLoggedOutEnabled,
      isInGameEnabled,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegulationLabelConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Default values are written too, so the output never leaves a key out.
    writer.beginObject()
    writer.name("lobby_logged_in")
    booleanAdapter.toJson(writer, value.isLobbyLoggedInEnabled)
    writer.name("lobby_logged_out")
    booleanAdapter.toJson(writer, value.isLobbyLoggedOutEnabled)
    writer.name("game")
    booleanAdapter.toJson(writer, value.isInGameEnabled)
    writer.endObject()
  }
}
