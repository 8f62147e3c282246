/*
 * Converts JSON objects to and from LocationCheckConfig with Moshi, using the same mask scheme as
 * the other adapters. Reading "enabled" or "type" clears that key's bit, unknown keys are skipped,
 * and a partial object is built through the cached synthetic default-arguments constructor. Absent
 * keys fall back to false and 0, but an explicit JSON null for either key throws.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationCheckConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocationCheckConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "type")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<LocationCheckConfig>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LocationCheckConfig").append(')') }

  override fun fromJson(reader: JsonReader): LocationCheckConfig {
    // These values are placeholders only; when a key is absent its bit stays set and the
    // constructor applies the declared default instead.
    var isEnabled: Boolean? = false
    var type: Int? = 0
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
          isEnabled = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isEnabled", "enabled", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          type = this.intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // Example: {"type":3} leaves the mask at 0xfffffffe with bit 1 still set, so this check fails
    // and the reflective path builds LocationCheckConfig(false, 3) using the default for
    // isEnabled.
    if (mask == 0xfffffffc.toInt()) {
      // Every parameter was present, so the full constructor can be called directly
      return LocationCheckConfig(
        isEnabled!!,
        type!!
      )
    } else {
      // Mask mismatch, either use the cached reflective constructor or lookup a new one
      val localConstructor: Constructor<LocationCheckConfig> = this.constructorRef ?:
          LocationCheckConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        isEnabled,
        type,
        mask,
        /*DefaultConstructorMarker*/ null
      )
    }
  }

  /**
   * Both keys are written every time because neither property can be null; a null config is
   * rejected, so nullable uses need nullSafe().
   */
  override fun toJson(writer: JsonWriter, config: LocationCheckConfig?) {
    if (config == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    this.booleanAdapter.toJson(writer, config.isEnabled)
    writer.name("type")
    this.intAdapter.toJson(writer, config.type)
    writer.endObject()
  }
}
