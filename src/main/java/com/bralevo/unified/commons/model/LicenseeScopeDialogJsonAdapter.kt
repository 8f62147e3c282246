/*
 * Converts JSON objects to and from LicenseeScopeDialog with Moshi, reading "enabled" and
 * "duration" in any order and skipping unknown keys. fromJson tracks which keys appeared in a
 * two-bit mask, then uses either the plain constructor or the cached synthetic default-arguments
 * constructor. Because both parameters default to null, a missing key and an explicit JSON null
 * give the same result.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LicenseeScopeDialogJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LicenseeScopeDialog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "duration")

  /**
   * Boxed-type adapters are used so that a JSON null is accepted and stored as null instead of
   * raising an error.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  @Volatile
  private var constructorRef: Constructor<LicenseeScopeDialog>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LicenseeScopeDialog").append(')') }

  override fun fromJson(reader: JsonReader): LicenseeScopeDialog {
    var enabled: Boolean? = null
    var duration: Int? = null
    // Bit 1 marks "enabled" and bit 2 marks "duration"; each starts set and is cleared when its
    // key is read.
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
          enabled = this.nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          duration = this.nullableIntAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with the low two bits cleared. Example: {"duration":30} leaves the mask at
    // 0xfffffffd, so the reflective constructor is used and "enabled" takes its default.
    if (mask == 0xfffffffc.toInt()) {
      // Every parameter was present, so the full constructor can be called directly
      return LicenseeScopeDialog(
        enabled,
        duration
      )
    } else {
      // Mask mismatch, either use the cached reflective constructor or lookup a new one
      val localConstructor: Constructor<LicenseeScopeDialog> = this.constructorRef ?:
          LicenseeScopeDialog::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // @Volatile makes the stored constructor visible to other threads; a race between first
        // calls only repeats the lookup.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        enabled,
        duration,
        mask,
        /*DefaultConstructorMarker*/ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, dialog: LicenseeScopeDialog?) {
    if (dialog == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    this.nullableBooleanAdapter.toJson(writer, dialog.enabled)
    writer.name("duration")
    this.nullableIntAdapter.toJson(writer, dialog.duration)
    writer.endObject()
  }
}
