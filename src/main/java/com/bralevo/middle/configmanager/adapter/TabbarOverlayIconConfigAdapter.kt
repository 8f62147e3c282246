/*
 * Builds a TabbarOverlayIconConfig by reading the whole JSON value into an org.json JSONObject. It
 * then splits that object into an ordered "icons" section and free-form style entries. Icons are
 * decoded one by one through an OrderedJsonObjectJsonAdapter subclass. Every other top-level
 * member goes through CustomStyleJsonAdapter wrapping SimplifiedMenuItemWrapperStyleJsonAdapter
 * and lands in the config's keyValueMap. Moshi reaches this adapter only through the nested
 * factory.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.configmanager.ConfigJsonParser
import com.bralevo.middle.configmanager.adapter.ordered.OrderedJsonObjectJsonAdapter
import com.bralevo.middle.model.config.TabbarOverlayIconConfig
import com.bralevo.middle.model.config.TabbarOverlayItem
import com.bralevo.middle.model.config.TabbarOverlayItemJsonAdapter
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuItemWrapperStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuItemWrapperStyleJsonAdapter
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import org.json.JSONObject

internal class TabbarOverlayIconConfigAdapter(private val moshi: Moshi) : JsonAdapter<TabbarOverlayIconConfig>() {

    override fun toJson(writer: JsonWriter, value: TabbarOverlayIconConfig?) = Unit

    override fun fromJson(reader: JsonReader): TabbarOverlayIconConfig {
        // nextSource consumes the current value as raw UTF-8 so its keys can be inspected with
        // org.json.
        val root = JSONObject(reader.nextSource().readUtf8())
        val dataJsonAdapter = CustomStyleJsonAdapter(SimplifiedMenuItemWrapperStyleJsonAdapter(moshi))

        val iconsAdapter = object : OrderedJsonObjectJsonAdapter<TabbarOverlayItem>() {

            override fun toJson(writer: JsonWriter, value: OrderedJSONObject<TabbarOverlayItem>?) = Unit

            override fun fromJson(reader: JsonReader): OrderedJSONObject<TabbarOverlayItem>? {
                // Each raw entry is cast to a map and re-serialized to JSON text so the generated
                // item adapter can parse it. A non-object entry fails the cast.
                return super.fromJson(reader) { rawValue ->
                    TabbarOverlayItemJsonAdapter(this@TabbarOverlayIconConfigAdapter.moshi)
                        .fromJson(ConfigJsonParser.mapAdapter.toJson(rawValue as Map<String, Any>))
                }
            }

        }

        // getJSONObject throws JSONException if "icons" is missing or is not an object.
        val icons: OrderedJSONObject<TabbarOverlayItem>? = iconsAdapter.fromJson(root.getJSONObject("icons").toString())

        val config = if (icons != null) {
            TabbarOverlayIconConfig(icons)
        } else {
            TabbarOverlayIconConfig()
        }

        // Removing "icons" must happen before the key loop, otherwise the icons object would also
        // be decoded as a style entry.
        root.remove("icons")

        root.keys().forEach { key ->
            dataJsonAdapter.fromJson(root.getJSONObject(key).toString())?.let { config.keyValueMap[key] = it }
        }

        return config
    }

    object JsonAdapterFactory : JsonAdapter.Factory {

        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<TabbarOverlayIconConfig>? {
            return if (annotations.isEmpty() && Types.getRawType(type) == TabbarOverlayIconConfig::class.java) {
                TabbarOverlayIconConfigAdapter(moshi)
            } else {
                null
            }
        }
    }

}
