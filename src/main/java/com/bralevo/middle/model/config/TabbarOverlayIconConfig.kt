/*
 * Holds the tab bar overlay configuration, parsed from the JSON "icons" object into content, and
 * also acts as a read-only map from string keys to menu item wrapper styles. Every Map member
 * reads keyValueMap, which starts empty and is kept apart from content.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TabbarOverlayIconConfig(
    @Json(name = KEY_ICONS) val content: OrderedJSONObject<TabbarOverlayItem> = OrderedJSONObject(),
) : Map<String, SimplifiedMenuItemWrapperStyle> {

    /**
     * This is public and mutable, and nothing in this class fills it from content. Until it is
     * assigned or filled, size is 0 and get returns null for any key.
     */
    var keyValueMap: MutableMap<String, SimplifiedMenuItemWrapperStyle> = HashMap()

    override val entries: Set<Map.Entry<String, SimplifiedMenuItemWrapperStyle>>
        get() = keyValueMap.entries

    override val keys: Set<String>
        get() = keyValueMap.keys

    override val values: Collection<SimplifiedMenuItemWrapperStyle>
        get() = keyValueMap.values

    override val size: Int
        get() = keyValueMap.size

    override fun isEmpty(): Boolean {
        return keyValueMap.isEmpty()
    }

    override fun containsKey(key: String): Boolean {
        return keyValueMap.containsKey(key)
    }

    override fun containsValue(value: SimplifiedMenuItemWrapperStyle): Boolean {
        return keyValueMap.containsValue(value)
    }

    override fun get(key: String): SimplifiedMenuItemWrapperStyle? {
        return keyValueMap[key]
    }

    companion object {
        const val KEY_ICONS = "icons"
        const val KEY_BINGO_FAB = "bingo_fab"
    }
}
