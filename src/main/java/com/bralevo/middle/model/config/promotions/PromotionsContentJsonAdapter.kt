/*
 * Converts PromotionsContent to and from JSON with Moshi. It matches each key by index against a
 * fixed options table and hands the value to a per-type adapter, which it gets once from the Moshi
 * instance at construction. While reading, it records in a bitmask which keys were present. If
 * every key was present it calls the primary constructor; otherwise it calls the Kotlin defaults
 * constructor by reflection, so absent keys take their declared defaults. The cached constructor
 * reference is the only state shared between calls.
 */
package com.bralevo.middle.model.config.promotions

import com.bralevo.middle.model.config.lobby.Section
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE FOR PromotionsContent
 */
class PromotionsContentJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionsContent>() {

  /**
   * The position of each key here is the index selectName returns, and both the when branches and
   * the mask bits depend on it. Reordering this list without updating them would assign values to
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "aspect_width_portrait",
      "aspect_height_portrait", "aspect_width_landscape", "aspect_height_landscape", "date_format",
      "promotions", "sections_banners", "promotions_categories", "phone", "tablet")

  /**
   * One String adapter serves both id and dateFormat.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Uses the primitive int type and is shared by all four aspect fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "aspectWidthPortrait")

  /**
   * Types builds the List<PromotionRaw> parameterized type so Moshi can resolve an adapter for the
   * elements.
   */
  private val nullableListOfPromotionRawAdapter: JsonAdapter<List<PromotionRaw>?> =
      moshi.adapter<List<PromotionRaw>?>(Types.newParameterizedType(List::class.java,
      PromotionRaw::class.java), emptySet(), "promotions")

  private val nullableSectionsBannersAdapter: JsonAdapter<SectionsBanners?> =
      moshi.adapter<SectionsBanners?>(SectionsBanners::class.java, emptySet(), "sectionsBanners")

  private val nullableSectionAdapter: JsonAdapter<Section?> = moshi.adapter<Section?>(Section::class.java,
      emptySet(), "categoriesSection")

  /**
   * Shared by both phone and tablet.
   */
  private val nullableVisibleItemsAdapter: JsonAdapter<VisibleItems?> =
      moshi.adapter<VisibleItems?>(VisibleItems::class.java, emptySet(), "phone")

  /**
   * Volatile makes a constructor found on one thread visible to others. Two threads racing here
   * would each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionsContent>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PromotionsContent").append(')')
    }

  override fun fromJson(reader: JsonReader): PromotionsContent {
    var id: String? = null
    // Values held for keys that never appear are placeholders, because the defaults constructor
    // ignores any argument whose mask bit is still set.
    var aspectWidthPortrait: Int? = 0
    var aspectHeightPortrait: Int? = 0
    var aspectWidthLandscape: Int? = 0
    var aspectHeightLandscape: Int? = 0
    var dateFormat: String? = null
    var promotions: List<PromotionRaw>? = null
    var sectionsBanners: SectionsBanners? = null
    var categoriesSection: Section? = null
    var phone: VisibleItems? = null
    var tablet: VisibleItems? = null
    // Starts with all bits set, and reading key index i clears bit 1 shl i. A bit left set marks a
    // parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // aspectWidthPortrait
          aspectWidthPortrait = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectWidthPortrait", "aspect_width_portrait", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // aspectHeightPortrait
          aspectHeightPortrait = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectHeightPortrait", "aspect_height_portrait", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // aspectWidthLandscape
          aspectWidthLandscape = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectWidthLandscape", "aspect_width_landscape", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          // aspectHeightLandscape
          aspectHeightLandscape = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectHeightLandscape", "aspect_height_landscape", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          // dateFormat
          dateFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFormat", "date_format", reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          // promotions
          promotions = nullableListOfPromotionRawAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          // sectionsBanners
          sectionsBanners = nullableSectionsBannersAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          // categoriesSection
          categoriesSection = nullableSectionAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          // phone
          phone = nullableVisibleItemsAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          // tablet
          tablet = nullableVisibleItemsAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value of an unknown key keeps the reader positioned on
          // the next key, so extra keys don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all eleven keys are read, bits 0 to 10 are cleared, and -1 with its low 11 bits cleared
    // equals 0xfffff800. Any absent key leaves its bit set, which sends control to the reflective
    // branch. A key that appears twice is read twice, the last value wins, and the mask is
    // unchanged.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PromotionsContent(
          id = id!!,
          aspectWidthPortrait = aspectWidthPortrait!!,
          aspectHeightPortrait = aspectHeightPortrait!!,
          aspectWidthLandscape = aspectWidthLandscape!!,
          aspectHeightLandscape = aspectHeightLandscape!!,
          dateFormat = dateFormat!!,
          promotions = promotions,
          sectionsBanners = sectionsBanners,
          categoriesSection = categoriesSection,
          phone = phone,
          tablet = tablet
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor = constructorRef ?:
          PromotionsContent::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          List::class.java, SectionsBanners::class.java, Section::class.java, VisibleItems::class.java,
          VisibleItems::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Looked up only once; later calls reuse the stored constructor.
              constructorRef = it
            }
      // The mask and the null marker go last. For each set bit, the defaults constructor
      // substitutes the declared default. For example, with JSON containing only "id", the mask
      // keeps bits 1 to 10 set, so the aspect values become 0, dateFormat becomes its declared
      // pattern and the nullable fields become null.
      return localConstructor.newInstance(
          id,
          aspectWidthPortrait,
          aspectHeightPortrait,
          aspectWidthLandscape,
          aspectHeightLandscape,
          dateFormat,
          promotions,
          sectionsBanners,
          categoriesSection,
          phone,
          tablet,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected here; to write nulls, callers need the nullSafe() wrapper named in
   * the message.
   */
  override fun toJson(writer: JsonWriter, value: PromotionsContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eleven keys in the same order as the options table, and passes the nullable
    // fields through their nullable adapters.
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
    writer.name("date_format")
    stringAdapter.toJson(writer, value.dateFormat)
    writer.name("promotions")
    nullableListOfPromotionRawAdapter.toJson(writer, value.promotions)
    writer.name("sections_banners")
    nullableSectionsBannersAdapter.toJson(writer, value.sectionsBanners)
    writer.name("promotions_categories")
    nullableSectionAdapter.toJson(writer, value.categoriesSection)
    writer.name("phone")
    nullableVisibleItemsAdapter.toJson(writer, value.phone)
    writer.name("tablet")
    nullableVisibleItemsAdapter.toJson(writer, value.tablet)
    writer.endObject()
  }
}
