/*
 * Converts between JSON objects and LastLogin values with Moshi, mapping five snake_case keys to
 * constructor parameters. fromJson reads keys in any order and skips unknown ones. Each key it
 * sees clears one bit in a mask. It then builds the object directly when all five appeared, or
 * otherwise through Kotlin's synthetic default-arguments constructor, which it finds by reflection
 * once and caches. toJson writes all five keys back in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastLoginJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LastLogin>() {
  /**
   * The index order here must match the when branches in fromJson: position 0 is "enabled" and
   * position 4 is "header_time_format", so reordering this list without the branches would swap
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled",
      "header_time_enabled", "response_time_zone", "response_time_format",
      "header_time_format")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPopupEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "responseTimeZone")

  @Volatile
  private var constructorRef: Constructor<LastLogin>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LastLogin").append(')') }

  override fun fromJson(reader: JsonReader): LastLogin {
    // These false values are placeholders only; when a key is absent its bit stays set and the
    // synthetic constructor uses the declared default instead.
    var isPopupEnabled: Boolean? = false
    var isHeaderTimeEnabled: Boolean? = false
    var responseTimeZone: String? = null
    var responseTimeFormat: String? = null
    var headerTimeFormat: String? = null
    // Bit values 1, 2, 4, 8 and 0x10 stand for options 0 to 4; all bits start set and each key
    // read clears its bit. A repeated key overwrites the value and clears the same bit again.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null boolean throws here instead of falling back to a
          // default, while an absent key does fall back.
          isPopupEnabled = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPopupEnabled", "enabled", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          isHeaderTimeEnabled = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isHeaderTimeEnabled",
              "header_time_enabled", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          responseTimeZone = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          responseTimeFormat = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          headerTimeFormat = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was seen. Example:
    // {"enabled":true,"response_time_zone":"UTC"} leaves the mask at 0xfffffffa, so this check
    // fails and the reflective path runs.
    if (mask == 0xffffffe0.toInt()) {
      // Every parameter was present, so the full constructor can be called directly
      return LastLogin(
        isPopupEnabled!!,
        isHeaderTimeEnabled!!,
        responseTimeZone,
        responseTimeFormat,
        headerTimeFormat
      )
    } else {
      // Mask mismatch, either use the cached reflective constructor or lookup a new one
      val localConstructor: Constructor<LastLogin> = this.constructorRef ?:
          LastLogin::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        isPopupEnabled,
        isHeaderTimeEnabled,
        responseTimeZone,
        responseTimeFormat,
        headerTimeFormat,
        mask,
        /*DefaultConstructorMarker*/ null
      )
    }
  }

  /**
   * A null value is rejected outright, so callers that may hold null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, login: LastLogin?) {
    if (login == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    this.booleanAdapter.toJson(writer, login.isPopupEnabled)
    writer.name("header_time_enabled")
    this.booleanAdapter.toJson(writer, login.isHeaderTimeEnabled)
    writer.name("response_time_zone")
    this.nullableStringAdapter.toJson(writer, login.responseTimeZone)
    writer.name("response_time_format")
    this.nullableStringAdapter.toJson(writer, login.responseTimeFormat)
    writer.name("header_time_format")
    this.nullableStringAdapter.toJson(writer, login.headerTimeFormat)
    writer.endObject()
  }
}
