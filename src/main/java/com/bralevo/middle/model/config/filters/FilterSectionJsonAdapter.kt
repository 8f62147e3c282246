/*
 * Converts FilterSection to and from a JSON object with four keys, passing content rules and
 * strings to adapters from the Moshi instance. fromJson clears one mask bit for each key it reads.
 * It then calls the primary constructor when all four keys appeared, or the reflective defaulting
 * constructor otherwise, so absent keys take the Kotlin defaults. toJson writes all four keys in a
 * fixed order.
 */
package com.bralevo.middle.model.config.filters

import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterSection>() {
  /**
   * Option indices 0 to 3 correspond to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dynamicfilters:content",
      "string:name", "string:view", "string:view_android")

  private val orderedJSONObjectOfContentRuleAdapter:
      JsonAdapter<OrderedJSONObject<ContentRule>> =
      moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java,
      ContentRule::class.java), emptySet(), "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * A separate nullable adapter lets both view keys accept an explicit JSON null, unlike content
   * and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stringView")

  /**
   * The reflective lookup is cached after its first use, so later objects with missing keys skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<FilterSection>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FilterSection)"

  override fun fromJson(reader: JsonReader): FilterSection {
    var content: OrderedJSONObject<ContentRule>? = null
    var name: String? = null
    var stringView: String? = null
    var stringView_android: String? = null
    // Bits 0 to 3 track content, name, stringView and stringView_android; a set bit means the
    // parameter uses its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = orderedJSONObjectOfContentRuleAdapter.fromJson(reader)
          if (_value == null) {
            // A null content or name fails the whole parse instead of falling back to the empty
            // default.
            throw Util.unexpectedNull("content", "dynamicfilters:content", reader)
          } else {
            content = _value
          }
          mask = mask and (1).inv()
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("name", "string:name", reader)
          } else {
            name = _value
          }
          mask = mask and (2).inv()
        }
        2 -> {
          // Bit 2 is cleared even when the value is null, so an explicit null is kept; here the
          // default is also null.
          stringView = nullableStringAdapter.fromJson(reader)
          mask = mask and (4).inv()
        }
        3 -> {
          stringView_android = nullableStringAdapter.fromJson(reader)
          mask = mask and (8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not listed in options are consumed and ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low four bits cleared is -16, the only mask value where every key was read.
    return if (mask == -16) {
      FilterSection(
        content = content!!,
        name = name!!,
        stringView = stringView,
        stringView_android = stringView_android
      )
    } else {
      val localConstructor = constructorRef
          ?: FilterSection::class.java.getDeclaredConstructor(OrderedJSONObject::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // Example: a section containing only "string:name" leaves mask -3, so content defaults to an
      // empty OrderedJSONObject and both views default to null. The trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          content,
          name,
          stringView,
          stringView_android,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FilterSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dynamicfilters:content")
    orderedJSONObjectOfContentRuleAdapter.toJson(writer, value.content)
    writer.name("string:name")
    stringAdapter.toJson(writer, value.name)
    writer.name("string:view")
    nullableStringAdapter.toJson(writer, value.stringView)
    writer.name("string:view_android")
    nullableStringAdapter.toJson(writer, value.stringView_android)
    writer.endObject()
  }
}
