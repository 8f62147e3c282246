/*
 * Builds a WelcomeConfig from one JSON object by reading it whole into org.json. It decodes three
 * reserved sections into ordered collections: "inline_menu" and "generic_buttons_menu" as
 * SimplifiedMenuStyle, and "tabs" as WelcomePageContent. Each section uses an anonymous
 * OrderedJsonObjectJsonAdapter whose per-entry lambda casts the raw value to a map and
 * re-serializes it through ConfigJsonParser.mapAdapter before handing it to a Moshi adapter. The
 * reserved keys are then removed, and every remaining member is decoded as a SimplifiedStyle into
 * keyValueMap. The nested factory supplies this adapter to Moshi.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.configmanager.ConfigJsonParser
import com.bralevo.middle.configmanager.adapter.ordered.OrderedJsonObjectJsonAdapter
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyleJsonAdapter
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyleJsonAdapter
import com.bralevo.middle.model.config.lobby.welcome.WelcomeConfig
import com.bralevo.middle.model.config.lobby.welcome.WelcomePageContent
import com.bralevo.middle.model.config.lobby.welcome.WelcomePageContentJsonAdapter
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.Type
import org.json.JSONObject

internal class WelcomeConfigAdapter(private val moshi: Moshi) : JsonAdapter<WelcomeConfig>() {

    @ToJson
    override fun toJson(writer: JsonWriter, value: WelcomeConfig?) = Unit

    @FromJson
    override fun fromJson(reader: JsonReader): WelcomeConfig {
        // Consumes the entire current value as text. The reader is therefore past it before any
        // section is decoded.
        val root = JSONObject(reader.nextSource().readUtf8())
        val dataJsonAdapter = CustomStyleJsonAdapter(SimplifiedStyleJsonAdapter(moshi))

        val inlineMenuAdapter = object : OrderedJsonObjectJsonAdapter<SimplifiedMenuStyle>() {

            override fun toJson(writer: JsonWriter, value: OrderedJSONObject<SimplifiedMenuStyle>?) = Unit

            override fun fromJson(reader: JsonReader): OrderedJSONObject<SimplifiedMenuStyle>? {
                return super.fromJson(reader) { rawValue ->
                    val jsonAdapter = CustomStyleJsonAdapter(SimplifiedMenuStyleJsonAdapter(this@WelcomeConfigAdapter.moshi))
                    jsonAdapter.fromJson(ConfigJsonParser.mapAdapter.toJson(rawValue as Map<String, Any>))
                }
            }

        }

        // A missing or non-object "inline_menu" throws JSONException. A null result becomes an
        // empty OrderedJSONObject, so menus is never null.
        val inlineMenu = inlineMenuAdapter.fromJson(root.getJSONObject("inline_menu").toString())
            ?: OrderedJSONObject()

        // Decodes entries the same way as the inline menu adapter, but for the
        // "generic_buttons_menu" section.
        val buttonsMenuAdapter = object : OrderedJsonObjectJsonAdapter<SimplifiedMenuStyle>() {

            override fun toJson(writer: JsonWriter, value: OrderedJSONObject<SimplifiedMenuStyle>?) = Unit

            override fun fromJson(reader: JsonReader): OrderedJSONObject<SimplifiedMenuStyle>? {
                return super.fromJson(reader) { rawValue ->
                    val jsonAdapter = CustomStyleJsonAdapter(SimplifiedMenuStyleJsonAdapter(this@WelcomeConfigAdapter.moshi))
                    jsonAdapter.fromJson(ConfigJsonParser.mapAdapter.toJson(rawValue as Map<String, Any>))
                }
            }

        }

        // Like the inline menu, a missing section throws, while a null result falls back to an
        // empty collection.
        val buttonsMenu = buttonsMenuAdapter.fromJson(root.getJSONObject("generic_buttons_menu").toString())
            ?: OrderedJSONObject()

        val pagesAdapter = object : OrderedJsonObjectJsonAdapter<WelcomePageContent>() {

            override fun toJson(writer: JsonWriter, value: OrderedJSONObject<WelcomePageContent>?) = Unit

            override fun fromJson(reader: JsonReader): OrderedJSONObject<WelcomePageContent>? {
                return super.fromJson(reader) { rawValue ->
                    WelcomePageContentJsonAdapter(this@WelcomeConfigAdapter.moshi).fromJson(ConfigJsonParser.mapAdapter.toJson(rawValue as Map<String, Any>))
                }
            }

        }

        // "tabs" is required as well. Unlike the menus, a null result is passed on to the
        // constructor choice below.
        val pages: OrderedJSONObject<WelcomePageContent>? = pagesAdapter.fromJson(root.getJSONObject("tabs").toString())

        val config = if (pages != null) {
            WelcomeConfig(pages, inlineMenu, buttonsMenu)
        } else {
            // Only the pages argument is left to the constructor's default, and the two menus are
            // passed by name.
            WelcomeConfig(menus = inlineMenu, genericButtons = buttonsMenu)
        }

        // All three reserved keys must go before the loop. For
        // {"tabs":{…},"inline_menu":{…},"generic_buttons_menu":{…},"header":{…}}, only "header"
        // reaches keyValueMap.
        root.remove("inline_menu")
        root.remove("generic_buttons_menu")
        root.remove("tabs")

        root.keys().forEach { key ->
            dataJsonAdapter.fromJson(root.getJSONObject(key).toString())?.let { config.keyValueMap[key] = it }
        }

        return config
    }

    object JsonAdapterFactory : JsonAdapter.Factory {

        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<WelcomeConfig>? {
            // The factory declines qualified types and any raw type other than WelcomeConfig,
            // which lets Moshi fall through to other factories.
            return if (annotations.isEmpty() && Types.getRawType(type) == WelcomeConfig::class.java) {
                WelcomeConfigAdapter(moshi)
            } else {
                null
            }
        }
    }

}
