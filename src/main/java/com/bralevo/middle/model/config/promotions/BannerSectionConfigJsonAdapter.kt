/*
 * Converts BannerSectionConfig to and from a JSON object with eight snake_case keys, using Moshi.
 * fromJson matches each name against the options table and hands the value to a child adapter
 * built once in the constructor. It also clears one bit of a mask for every key it reads. If all
 * eight keys arrived, it calls the primary constructor directly. Otherwise it calls the
 * defaults-aware constructor through reflection and caches that constructor, while toJson always
 * writes all eight keys in the same fixed order.
 */
package com.bralevo.middle.model.config.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BannerSectionConfigJsonAdapter(moshi: Moshi) :
  JsonAdapter<BannerSectionConfig>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson rely on those indices, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "aspect_width_portrait",
      "aspect_height_portrait", "aspect_width_landscape", "aspect_height_landscape", "phone",
      "tablet", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "aspectWidthPortrait")

  private val nullableVisibleItemsAdapter: JsonAdapter<VisibleItems?> =
      moshi.adapter(VisibleItems::class.java, emptySet(), "phone")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "content")

  @Volatile
  private var constructorRef: Constructor<BannerSectionConfig>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BannerSectionConfig").append(')') }

  override fun fromJson(reader: JsonReader): BannerSectionConfig {
    var id: String? = null
    var aspectWidthPortrait: Int = 0
    var aspectHeightPortrait: Int = 0
    var aspectWidthLandscape: Int = 0
    var aspectHeightLandscape: Int = 0
    var phone: VisibleItems? = null
    var tablet: VisibleItems? = null
    var content: List<String>? = null
    // All 32 bits start set, and each recognised key clears its own bit (bit 0 for id through bit
    // 7 for content); reading only id and content leaves -1 and ~1 and ~0x80, which is 0xFFFFFF7E.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed and ignored, so extra fields in the payload do not make
          // parsing fail.
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          aspectWidthPortrait = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("aspectWidthPortrait", "aspect_width_portrait", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          aspectHeightPortrait = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("aspectHeightPortrait", "aspect_height_portrait", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          aspectWidthLandscape = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("aspectWidthLandscape", "aspect_width_landscape", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          aspectHeightLandscape = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("aspectHeightLandscape", "aspect_height_landscape", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // A JSON null is accepted here and still clears bit 5, so an explicit null reaches the
          // constructor instead of the parameter's default.
          phone = nullableVisibleItemsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          tablet = nullableVisibleItemsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          content = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("content", "content", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
      // 0xFFFFFF00 is the mask with exactly bits 0 to 7 cleared, which means every key was seen,
      // so no defaults are needed and the casts cannot see a null.
      return if (mask0 == 0xffffff00.toInt()) {
        // All parameters present
        @Suppress("UNCHECKED_CAST")
        BannerSectionConfig(
          id = id as String,
          aspectWidthPortrait = aspectWidthPortrait,
          aspectHeightPortrait = aspectHeightPortrait,
          aspectWidthLandscape = aspectWidthLandscape,
          aspectHeightLandscape = aspectHeightLandscape,
          phone = phone, tablet = tablet, content = content as List<String>
        )
      } else {
      // The signature is the eight parameters plus an int mask and a marker; for each bit still
      // set in the mask, Kotlin's synthetic constructor replaces the passed placeholder (0 or
      // null) with that parameter's declared default.
      val localConstructor: Constructor<BannerSectionConfig> = this.constructorRef ?:
          BannerSectionConfig::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, VisibleItems::class.java, VisibleItems::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
          // mask0 is passed unchanged, so the low bits it still has set tell the constructor which
          // keys were missing.
          localConstructor.newInstance(
          id,
          aspectWidthPortrait,
          aspectHeightPortrait,
          aspectWidthLandscape,
          aspectHeightLandscape,
          phone,
          tablet,
          content,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BannerSectionConfig?) {
    // This adapter rejects a null value; callers that may hold null must use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("aspect_width_portrait")
    intAdapter.toJson(writer, value.aspectWidthPortrait)
    writer.name("aspect_height_portrait")
    intAdapter.toJson(writer, value.aspectHeightPortrait)
    writer.name("aspect_width_landscape")
    intAdapter.toJson(writer, value.aspectWidthLandscape)
    writer.name("aspect_height_landscape")
    intAdapter.toJson(writer, value.aspectHeightLandscape)
    writer.name("phone")
    nullableVisibleItemsAdapter.toJson(writer, value.phone)
    writer.name("tablet")
    nullableVisibleItemsAdapter.toJson(writer, value.tablet)
    writer.name("content")
    listOfStringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
