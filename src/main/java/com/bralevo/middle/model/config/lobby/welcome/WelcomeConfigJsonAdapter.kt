/*
 * Converts WelcomeConfig to and from JSON with Moshi. Construction resolves one adapter per field
 * type, and the SimplifiedMenuStyle adapter serves both inline_menu and generic_buttons_menu.
 * fromJson accepts names in any order, skips unknown names, rejects explicit nulls and lets
 * missing fields take their defaults. toJson writes all four fields in a fixed order, keyValueMap
 * included, so written output reads back with the same map.
 */
package com.bralevo.middle.model.config.lobby.welcome

import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WelcomeConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WelcomeConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tabs", "inline_menu",
      "generic_buttons_menu", "keyValueMap")

  private val orderedJSONObjectOfWelcomePageContentAdapter:
      JsonAdapter<OrderedJSONObject<WelcomePageContent>> =
      moshi.adapter<OrderedJSONObject<WelcomePageContent>>(Types.newParameterizedType(OrderedJSONObject::class.java,
      WelcomePageContent::class.java), emptySet(), "content")

  private val orderedJSONObjectOfSimplifiedMenuStyleAdapter:
      JsonAdapter<OrderedJSONObject<SimplifiedMenuStyle>> =
      moshi.adapter<OrderedJSONObject<SimplifiedMenuStyle>>(Types.newParameterizedType(OrderedJSONObject::class.java,
      SimplifiedMenuStyle::class.java), emptySet(), "menus")

  /**
   * The adapter is resolved as a MutableMap type so the parsed value can be assigned straight to
   * WelcomeConfig.keyValueMap.
   */
  private val mutableMapOfStringSimplifiedStyleAdapter: JsonAdapter<MutableMap<String,
      SimplifiedStyle>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, SimplifiedStyle::class.java), emptySet(), "keyValueMap")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WelcomeConfig").append(')') }

  override fun fromJson(reader: JsonReader): WelcomeConfig {
    // Here null means "absent from the input"; an explicit JSON null never lands in these locals
    // because each branch throws instead.
    var content: OrderedJSONObject<WelcomePageContent>? = null
    var menus: OrderedJSONObject<SimplifiedMenuStyle>? = null
    var genericButtons: OrderedJSONObject<SimplifiedMenuStyle>? = null
    var keyValueMap: MutableMap<String, SimplifiedStyle>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name is accepted and the last value wins, since each branch overwrites its
        // local.
        0 -> content = orderedJSONObjectOfWelcomePageContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content", "tabs", reader)
        1 -> menus = orderedJSONObjectOfSimplifiedMenuStyleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("menus", "inline_menu", reader)
        2 -> genericButtons = orderedJSONObjectOfSimplifiedMenuStyleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("genericButtons", "generic_buttons_menu", reader)
        3 -> keyValueMap = mutableMapOfStringSimplifiedStyleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("keyValueMap", "keyValueMap", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields become new empty OrderedJSONObjects; for example, input {"tabs":{...}} yields
    // empty menus and genericButtons.
    return WelcomeConfig(
        content = content ?: OrderedJSONObject(),
        menus = menus ?: OrderedJSONObject(),
        genericButtons = genericButtons ?: OrderedJSONObject()
    ).apply {
      // When the input had no keyValueMap, the constructor's empty HashMap is kept, so the Map
      // view always has a map behind it.
      this.keyValueMap = keyValueMap ?: this.keyValueMap
    }
  }

  override fun toJson(writer: JsonWriter, value: WelcomeConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("tabs")
    orderedJSONObjectOfWelcomePageContentAdapter.toJson(writer, value.content)
    writer.name("inline_menu")
    orderedJSONObjectOfSimplifiedMenuStyleAdapter.toJson(writer, value.menus)
    writer.name("generic_buttons_menu")
    orderedJSONObjectOfSimplifiedMenuStyleAdapter.toJson(writer, value.genericButtons)
    // The map is written under the same name that option index 3 matches, which lets it round-trip
    // through fromJson.
    writer.name("keyValueMap")
    mutableMapOfStringSimplifiedStyleAdapter.toJson(writer, value.keyValueMap)
    writer.endObject()
  }
}
