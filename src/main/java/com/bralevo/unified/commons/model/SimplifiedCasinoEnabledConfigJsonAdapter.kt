/*
 * Reads and writes SimplifiedCasinoEnabledConfig as a JSON object with three boolean keys, using
 * one shared primitive boolean adapter for every value. fromJson matches each key to its index in
 * options and records the keys it read in a bit mask. When all three keys were read it calls the
 * plain constructor. Otherwise it calls a cached reflective constructor that fills in the class
 * defaults for the missing keys. toJson writes all three keys back in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SimplifiedCasinoEnabledConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SimplifiedCasinoEnabledConfig>() {
  /**
   * The order here sets the indexes that selectName returns, so it must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sports_book_screen",
      "kambi_sports_screen", "sport_insights_screen")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "sportsBookScreenEnabled")

  /**
   * Default-filling constructor, looked up on first need and then reused; concurrent first calls
   * may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<SimplifiedCasinoEnabledConfig>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(SimplifiedCasinoEnabledConfig)"

  public override fun fromJson(reader: JsonReader): SimplifiedCasinoEnabledConfig {
    var sportsBookScreenEnabled: Boolean? = false
    var kambiSportsScreenEnabled: Boolean? = false
    var sportInsightsScreenEnabled: Boolean? = false
    // Each cleared bit marks a property read from JSON; the rest get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped along with their values, so extra fields do not fail
          // the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sportsBookScreenEnabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sportsBookScreenEnabled", "sports_book_screen", reader)
          // Clears bit 0; if the key repeats, the later value wins and the same bit is cleared
          // again.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          kambiSportsScreenEnabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("kambiSportsScreenEnabled", "kambi_sports_screen", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sportInsightsScreenEnabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sportInsightsScreenEnabled", "sport_insights_screen", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared, so all three keys were read and no defaults are needed.
    if (mask0 == -8) {
      return SimplifiedCasinoEnabledConfig(sportsBookScreenEnabled as Boolean,
          kambiSportsScreenEnabled as Boolean,
          sportInsightsScreenEnabled as Boolean)
    } else {
      // For input with only sports_book_screen, mask0 is -2, and the constructor gives the other
      // two properties the class defaults because their bits are still set.
      val localConstructor: Constructor<SimplifiedCasinoEnabledConfig> = this.constructorRef
          ?: SimplifiedCasinoEnabledConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
              sportsBookScreenEnabled,
              kambiSportsScreenEnabled,
              sportInsightsScreenEnabled, mask0,
              null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SimplifiedCasinoEnabledConfig?) {
    // Null is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sports_book_screen")
    booleanAdapter.toJson(writer, value_.sportsBookScreenEnabled)
    writer.name("kambi_sports_screen")
    booleanAdapter.toJson(writer, value_.kambiSportsScreenEnabled)
    writer.name("sport_insights_screen")
    booleanAdapter.toJson(writer, value_.sportInsightsScreenEnabled)
    writer.endObject()
  }
}
