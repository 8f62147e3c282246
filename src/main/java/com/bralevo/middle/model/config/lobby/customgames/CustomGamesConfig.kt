/*
 * Holds a custom-games lobby config: the JSON "content" list of sections, plus a map of style
 * entries keyed by string. The class implements the read-only Map interface by sending every Map
 * call to keyValueMap, so the config can be looked up directly as a map.
 */
package com.bralevo.middle.model.config.lobby.customgames

import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CustomGamesConfig(
    @Json(name = KEY_CONTENT) val content: List<CustomGamesSection> = emptyList()
) : Map<String, SimplifiedStyle> {
    companion object {
        const val KEY_CONTENT = "content"
        const val KEY_SEARCH = "search"
    }

    /**
     * Backing store for all Map members below. It starts empty and can be swapped for another map
     * after construction. Lookups then reflect the new map.
     */
    var keyValueMap: MutableMap<String, SimplifiedStyle> =  hashMapOf()
    override val size: Int
        get() = keyValueMap.size

    override fun isEmpty(): Boolean {
        return keyValueMap.isEmpty()
    }

    override fun containsKey(key: String): Boolean {
        return keyValueMap.containsKey(key)
    }

    override fun containsValue(value: SimplifiedStyle): Boolean {
        return keyValueMap.containsValue(value)
    }

    override fun get(key: String): SimplifiedStyle? {
        return keyValueMap.get(key)
    }

    override val entries: Set<Map.Entry<String, SimplifiedStyle>>
        get() = keyValueMap.entries
    override val keys: Set<String>
        get() = keyValueMap.keys
    override val values: Collection<SimplifiedStyle>
        get() = keyValueMap.values
}
