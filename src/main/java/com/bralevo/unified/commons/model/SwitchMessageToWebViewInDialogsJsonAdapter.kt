/*
 * Converts SwitchMessageToWebViewInDialogs to and from JSON, using a boolean adapter for both
 * flags and a list adapter for the tags. fromJson clears one bit of mask0 per key read. A full
 * read calls the primary constructor; otherwise a cached, reflectively found default-argument
 * constructor supplies false or an empty list for the missing keys. toJson always writes all three
 * keys.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwitchMessageToWebViewInDialogsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SwitchMessageToWebViewInDialogs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled",
      "determination_tags", "enable_dynamic_webview_height")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  @Volatile
  private var constructorRef: Constructor<SwitchMessageToWebViewInDialogs>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"SwitchMessageToWebViewInDialogs"})"

  override fun fromJson(reader: JsonReader): SwitchMessageToWebViewInDialogs {
    var enabled: Boolean = false
    // It stays null until determination_tags is read, and a JSON null for that key throws rather
    // than being stored.
    var tags: List<String>? = null
    var isDynamicWebviewHeightEnabled: Boolean = false
    // Example: {"enabled":true} clears only bit 0x1 and leaves -2, so tags default to an empty
    // list and the height flag to false.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
              reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
              "determination_tags", reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          isDynamicWebviewHeightEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDynamicWebviewHeightEnabled", "enable_dynamic_webview_height",
              reader)
          mask0 = mask0 and (0x4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -8, with the three low bits cleared; bit 0x2 is cleared only after tags
    // received a non-null list, which is why the cast below holds.
    if (mask0 == (0xfffffff8).toInt()) {
      // All parameters present, use primary constructor.
      @Suppress("UNCHECKED_CAST")
      return SwitchMessageToWebViewInDialogs(
        enabled, tags as List<String>, isDynamicWebviewHeightEnabled
      )
    }

    // Some parameters unspecified, call the synthetic constructor and provide masks.
    val localConstructor: Constructor<SwitchMessageToWebViewInDialogs> = this.constructorRef ?:
            SwitchMessageToWebViewInDialogs::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply { constructorRef = this }
    // tags may still be null here, and the set 0x2 bit makes the constructor use listOf() instead;
    // the final null fills the marker parameter.
    val `instance` = localConstructor.newInstance(enabled, tags, isDynamicWebviewHeightEnabled,
        mask0, null)
    return `instance`
  }

  override fun toJson(writer: JsonWriter, value: SwitchMessageToWebViewInDialogs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("determination_tags")
    // The list adapter writes the tags as a JSON array of strings, so an empty list comes out as
    // [].
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("enable_dynamic_webview_height")
    booleanAdapter.toJson(writer, value.isDynamicWebviewHeightEnabled)
    writer.endObject()
  }
}
