/*
 * Reads and writes SlovakianAfterLoginPopupConfig as a JSON object with keys enabled and
 * continue_button_delay, using Moshi's primitive boolean and long adapters. fromJson records the
 * keys it read in a bit mask. When both keys were present it calls the two-argument constructor;
 * otherwise it calls a cached reflective constructor that applies the data class defaults. toJson
 * always writes both keys.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SlovakianAfterLoginPopupConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<SlovakianAfterLoginPopupConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled",
      "continue_button_delay")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "continueButtonDelay")

  /**
   * Cached after the first lookup; it takes both values, the mask and Moshi's marker argument.
   */
  @Volatile
  private var constructorRef: Constructor<SlovakianAfterLoginPopupConfig>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SlovakianAfterLoginPopupConfig)"

  override fun fromJson(reader: JsonReader): SlovakianAfterLoginPopupConfig {
    var isEnabled: Boolean? = false
    // If continue_button_delay is absent this stays 0L, but its mask bit also stays set, so the
    // constructor below applies the default of 5.
    var continueButtonDelay: Long? = 0L
    // Each cleared bit marks a property read from JSON; the rest get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isEnabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isEnabled", "enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          continueButtonDelay = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("continueButtonDelay", "continue_button_delay", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were read.
    if (mask0 == -4) {
      return SlovakianAfterLoginPopupConfig(isEnabled as Boolean,
          continueButtonDelay as Long)
    } else {
      // For input {"enabled":true}, mask0 is -2: bit 1 is still set, so the result has isEnabled
      // true and continueButtonDelay 5.
      val localConstructor: Constructor<SlovakianAfterLoginPopupConfig> = this.constructorRef
          ?: SlovakianAfterLoginPopupConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
              isEnabled,
              continueButtonDelay, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SlovakianAfterLoginPopupConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("continue_button_delay")
    longAdapter.toJson(writer, value_.continueButtonDelay)
    writer.endObject()
  }
}
