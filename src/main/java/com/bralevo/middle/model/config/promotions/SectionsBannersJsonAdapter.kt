/*
 * Reads and writes SectionsBanners as a JSON object, handing each list to a delegate adapter
 * obtained from Moshi. fromJson matches keys against a prebuilt options table, skips unknown keys,
 * and records in a bitmask which properties appeared. When both appeared it calls the primary
 * constructor directly. Otherwise it calls the Kotlin defaults constructor through reflection, so
 * that missing properties get their declared defaults; that constructor is looked up once and
 * cached. toJson always writes both keys, in a fixed order.
 */
package com.bralevo.middle.model.config.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionsBannersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionsBanners>() {
  /**
   * selectName returns each key's index here, 0 for "banners" and 1 for "sections_config", and the
   * when branches depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banners", "sections_config")

  private val nullableListOfPromotionRawAdapter: JsonAdapter<List<PromotionRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionRaw::class.java), emptySet(),
      "data")

  private val nullableListOfBannerSectionConfigAdapter:
      JsonAdapter<List<BannerSectionConfig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerSectionConfig::class.java),
      emptySet(), "config")

  @Volatile
  private var constructorRef: Constructor<SectionsBanners>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionsBanners").append(')') }

  override fun fromJson(reader: JsonReader): SectionsBanners {
    // Each bit cleared marks a property that was present in the JSON
    var localConstructorMask = -1
    var data: List<PromotionRaw>? = null
    var config: List<BannerSectionConfig>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfPromotionRawAdapter.fromJson(reader)
          // Clears bit 0, because 0xfffffffe is -1 with only the lowest bit off; a key that
          // appears twice just clears the same bit again.
          localConstructorMask = localConstructorMask and 0xfffffffe.toInt()
        }
        1 -> {
          config = nullableListOfBannerSectionConfigAdapter.fromJson(reader)
          localConstructorMask = localConstructorMask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 both cleared, meaning both keys were seen; for example, only
    // "banners" leaves 0xfffffffe and falls through to the reflective path.
    if (localConstructorMask == 0xfffffffc.toInt()) {
      return SectionsBanners(
          data = data,
          config = config
      )
    }

    // Parameter types are the two properties, the int mask and the marker type, which is the shape
    // of the Kotlin defaults constructor.
    val localConstructor: Constructor<SectionsBanners> = this@SectionsBannersJsonAdapter.constructorRef ?:
        SectionsBanners::class.java.getDeclaredConstructor(
      List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this@SectionsBannersJsonAdapter.constructorRef = it }
    // Bits still set in the mask tell the constructor which arguments to replace with their
    // defaults; the marker argument is passed as null.
    return localConstructor.newInstance(
      data,
      config,
      localConstructorMask,
      null)
  }

  override fun toJson(writer: JsonWriter, value_: SectionsBanners?) {
    if (value_ == null) {
      // A null value is rejected here, so writing a JSON null needs this adapter wrapped with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    nullableListOfPromotionRawAdapter.toJson(writer, value_.data)
    writer.name("sections_config")
    nullableListOfBannerSectionConfigAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
