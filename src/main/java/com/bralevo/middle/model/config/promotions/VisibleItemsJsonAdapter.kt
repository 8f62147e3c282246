/*
 * Reads and writes VisibleItems as a JSON object, and one nullable Float adapter from Moshi serves
 * both keys. fromJson skips unknown keys and clears one mask bit per key it reads. When both keys
 * were seen it calls the primary constructor. Otherwise it calls a cached reflective defaults
 * constructor, which fills in the missing values. toJson writes both keys, in a fixed order.
 */
package com.bralevo.middle.model.config.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisibleItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisibleItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portrait", "landscape")

  /**
   * javaObjectType requests the boxed Float type, matching the nullable property type.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "portrait")

  @Volatile
  private var constructorRef: Constructor<VisibleItems>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VisibleItems").append(')') }

  override fun fromJson(reader: JsonReader): VisibleItems {
    // Each bit cleared marks a property that was present in the JSON
    var localConstructorMask = -1
    var portrait: Float? = null
    var landscape: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          portrait = nullableFloatAdapter.fromJson(reader)
          // Clears bit 0 to record that "portrait" was present.
          localConstructorMask = localConstructorMask and 0xfffffffe.toInt()
        }
        1 -> {
          landscape = nullableFloatAdapter.fromJson(reader)
          // Clears bit 1, since 0xfffffffd is -1 with only the second-lowest bit off.
          localConstructorMask = localConstructorMask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 and 1 are both cleared; for example, a JSON object with just
    // "landscape" leaves 0xfffffffe and takes the reflective path.
    if (localConstructorMask == 0xfffffffc.toInt()) {
      return VisibleItems(
          portrait = portrait,
          landscape = landscape
      )
    }

    // Looked up on first need and stored in the volatile field, so later calls skip the lookup.
    val localConstructor: Constructor<VisibleItems> = this@VisibleItemsJsonAdapter.constructorRef ?:
        VisibleItems::class.java.getDeclaredConstructor(
      Float::class.javaObjectType, Float::class.javaObjectType, Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this@VisibleItemsJsonAdapter.constructorRef = it }
    // Set bits in the mask make the constructor use the declared defaults for those properties.
    return localConstructor.newInstance(
      portrait,
      landscape,
      localConstructorMask,
      null)
  }

  override fun toJson(writer: JsonWriter, value_: VisibleItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portrait")
    nullableFloatAdapter.toJson(writer, value_.portrait)
    writer.name("landscape")
    nullableFloatAdapter.toJson(writer, value_.landscape)
    writer.endObject()
  }
}
