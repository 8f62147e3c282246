/*
 * Converts a categories section between JSON and CategoriesSection, using keys whose type prefixes
 * such as "strings:" or "boolean:" are part of the key text itself. fromJson collects values into
 * locals, builds the object from the one required list, then copies the rest onto properties
 * inherited from Section. toJson writes all nine keys back in one fixed order.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoriesSectionJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesSection>() {
  /**
   * Each key's position here is the index selectName returns, so reordering this list without
   * reordering the when branches would send values to the wrong property; note that "#parent" is
   * the key that carries sectionStyle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("strings:ids", "string:type",
      "string:element_id", "string:grid_id", "filter:filter_", "boolean:sticky", "boolean:inline",
      "#parent", "string:style_id")

  /**
   * Each adapter is looked up once and reused for every property of its type: stringAdapter serves
   * type, and booleanAdapter serves both isSticky and isInline.
   */
  private val orderedJSONObjectOfStringAdapter: JsonAdapter<OrderedJSONObject<String>> =
      moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java, String::class.java),
      emptySet(), "categories1")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "elementId")

  private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java,
      emptySet(), "filter")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSticky")

  private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java,
      emptySet(), "sectionStyle")

  override fun toString(): String {
    // Capacity 39 is the exact output length: 21 characters of prefix, 17 of class name and 1
    // closing parenthesis.
    val sb: StringBuilder = StringBuilder(39)
    sb.append("GeneratedJsonAdapter(").append("CategoriesSection").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): CategoriesSection {
    var categories1: OrderedJSONObject<String>? = null
    var type: String? = null
    var elementId: String? = null
    var gridId: String? = null
    var filter: Filter? = null
    var isSticky: Boolean? = null
    var isInline: Boolean? = null
    var sectionStyle: Style? = null
    var styleId: String? = null
    // These flags record that a nullable key was present, so an explicit JSON null can overwrite a
    // Section default while an absent key leaves it alone.
    var hasElementId = 0
    var hasGridId = 0
    var hasFilter = 0
    var hasSectionStyle = 0
    var hasStyleId = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categories1 = orderedJSONObjectOfStringAdapter.fromJson(reader)
          // The list is required: an explicit null throws here, and an absent key throws after the
          // loop.
          if (categories1 == null) {
            throw Util.unexpectedNull("categories1", "strings:ids", reader)
          }
        }
        // type, isSticky and isInline reject an explicit null but may be absent, in which case the
        // Section defaults stay.
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "string:type", reader)
          }
        }
        2 -> {
          elementId = nullableStringAdapter.fromJson(reader)
          hasElementId = 1
        }
        3 -> {
          gridId = nullableStringAdapter.fromJson(reader)
          hasGridId = 1
        }
        4 -> {
          filter = nullableFilterAdapter.fromJson(reader)
          hasFilter = 1
        }
        5 -> {
          isSticky = booleanAdapter.fromJson(reader)
          if (isSticky == null) {
            throw Util.unexpectedNull("isSticky", "boolean:sticky", reader)
          }
        }
        6 -> {
          isInline = booleanAdapter.fromJson(reader)
          if (isInline == null) {
            throw Util.unexpectedNull("isInline", "boolean:inline", reader)
          }
        }
        7 -> {
          sectionStyle = nullableStyleAdapter.fromJson(reader)
          hasSectionStyle = 1
        }
        8 -> {
          styleId = nullableStringAdapter.fromJson(reader)
          hasStyleId = 1
        }
        -1 -> {
          // Keys missing from options come back as -1 and are skipped along with their values, so
          // extra config fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (categories1 == null) {
      throw Util.missingProperty("categories1", "strings:ids", reader)
    }
    // Only categories1 goes through the constructor; the other properties are set afterwards, and
    // a repeated key has overwritten its local, so its last value wins.
    val result = CategoriesSection(categories1)
    if (type != null) {
      result.type = type
    }
    if (hasElementId != 0) {
      result.elementId = elementId
    }
    if (hasGridId != 0) {
      result.gridId = gridId
    }
    if (hasFilter != 0) {
      result.filter = filter
    }
    if (isSticky != null) {
      result.isSticky = isSticky
    }
    if (isInline != null) {
      result.isInline = isInline
    }
    if (hasSectionStyle != 0) {
      result.sectionStyle = sectionStyle
    }
    if (hasStyleId != 0) {
      result.styleId = styleId
    }
    return result

  }

  override fun toJson(writer: JsonWriter, value_: CategoriesSection?) {
    // Null values are rejected; callers that may hold null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("strings:ids")
    orderedJSONObjectOfStringAdapter.toJson(writer, value_.categories1)
    writer.name("string:type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("string:element_id")
    nullableStringAdapter.toJson(writer, value_.elementId)
    writer.name("string:grid_id")
    nullableStringAdapter.toJson(writer, value_.gridId)
    writer.name("filter:filter_")
    nullableFilterAdapter.toJson(writer, value_.filter)
    writer.name("boolean:sticky")
    booleanAdapter.toJson(writer, value_.isSticky)
    writer.name("boolean:inline")
    booleanAdapter.toJson(writer, value_.isInline)
    writer.name("#parent")
    nullableStyleAdapter.toJson(writer, value_.sectionStyle)
    writer.name("string:style_id")
    nullableStringAdapter.toJson(writer, value_.styleId)
    writer.endObject()
  }
}
