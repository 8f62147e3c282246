/*
 * Converts SupportMultipleWindows to and from a JSON object of four boolean keys, with one boolean
 * adapter shared by all fields. fromJson records each key it reads by clearing a bit in mask0. If
 * all four keys were read, it calls the primary constructor. Otherwise a default-argument
 * constructor, found by reflection and cached in constructorRef, fills in the absent fields.
 * toJson writes all four keys in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportMultipleWindowsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportMultipleWindows>() {
  /**
   * selectName returns indexes 0 to 3 in this key order, and the when branches in fromJson depend
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("external_page_enabled",
      "sports_page_enabled", "html_game_enabled", "html_game_can_open_windows_automatically")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isExternalPageEnabled")

  /**
   * It is looked up on the first partial object and then reused; if two threads both look it up,
   * either stored value is the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SupportMultipleWindows>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"SupportMultipleWindows"})"

  override fun fromJson(reader: JsonReader): SupportMultipleWindows {
    var isExternalPageEnabled: Boolean = false
    var isSportsPageEnabled: Boolean = false
    var isHtmlGameEnabled: Boolean = false
    var isHtmlGameCanOpenWindowsAutomatically: Boolean = false
    // It starts with every bit set, and bits 0x1 to 0x8 stay set for keys never seen, e.g.
    // {"external_page_enabled":true} leaves mask0 at -2 (0xFFFFFFFE).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws the exception built by Util.unexpectedNull, while a repeated key
          // overwrites the earlier value and clears the same bit again.
          isExternalPageEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isExternalPageEnabled", "external_page_enabled", reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          isSportsPageEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSportsPageEnabled", "sports_page_enabled", reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          isHtmlGameEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isHtmlGameEnabled", "html_game_enabled", reader)
          mask0 = mask0 and (0x4).inv()
        }
        3 -> {
          isHtmlGameCanOpenWindowsAutomatically = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isHtmlGameCanOpenWindowsAutomatically",
              "html_game_can_open_windows_automatically", reader)
          mask0 = mask0 and (0x8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -16, which has the four low bits cleared, meaning every key was read.
    if (mask0 == (0xfffffff0).toInt()) {
      // All parameters present, use primary constructor.
      return SupportMultipleWindows(
        isExternalPageEnabled, isSportsPageEnabled, isHtmlGameEnabled,
          isHtmlGameCanOpenWindowsAutomatically
      )
    }

    // Some parameters unspecified, call the synthetic constructor and provide masks.
    val localConstructor: Constructor<SupportMultipleWindows> = this.constructorRef ?:
            SupportMultipleWindows::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .apply { constructorRef = this }
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, and the bits still set in
    // mask0 tell the constructor which arguments to replace with the class defaults.
    val `instance` = localConstructor.newInstance(isExternalPageEnabled, isSportsPageEnabled,
        isHtmlGameEnabled, isHtmlGameCanOpenWindowsAutomatically, mask0, null)
    return `instance`
  }

  override fun toJson(writer: JsonWriter, value: SupportMultipleWindows?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written even when false, so reading this output back always takes the
    // primary-constructor path.
    writer.beginObject()
    writer.name("external_page_enabled")
    booleanAdapter.toJson(writer, value.isExternalPageEnabled)
    writer.name("sports_page_enabled")
    booleanAdapter.toJson(writer, value.isSportsPageEnabled)
    writer.name("html_game_enabled")
    booleanAdapter.toJson(writer, value.isHtmlGameEnabled)
    writer.name("html_game_can_open_windows_automatically")
    booleanAdapter.toJson(writer, value.isHtmlGameCanOpenWindowsAutomatically)
    writer.endObject()
  }
}
