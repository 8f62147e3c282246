/*
 * Menu style read by a Moshi-generated adapter whose menu content and start and end padding live
 * in the inherited keyValueMap. Setters write only to that map, while getters cache parent values
 * and type defaults there, so the parent is consulted at most once per key until a setter passes
 * null and removes it.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimplifiedMenuStyle() : MenuStyle() {

    @Json(name = "menu_content")
    var simplifiedMenuContent: OrderedJSONObject<SimplifiedMenuItemWrapperStyle>? = null
        get() = styleValue(MENU_CONTENT_KEY, field)
        set(value) = putStyleValue(MENU_CONTENT_KEY, value)

    @Json(name = "padding_start")
    override var paddingStart: Int? = null
        get() = styleValue(this::paddingStart.name, field)
        set(value) = putStyleValue(this::paddingStart.name, value)

    @Json(name = "padding_end")
    override var paddingEnd: Int? = null
        get() = styleValue(this::paddingEnd.name, field)
        set(value) = putStyleValue(this::paddingEnd.name, value)

    // Cached value first, then the parsed one, then the parent style's value, then a type default.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> styleValue(name: String, value: T?): T? {
        // containsKey is used so that a cached null, the default for types other than Int and
        // Boolean, also ends the lookup.
        if (keyValueMap.containsKey(name)) {
            return keyValueMap[name] as T?
        }
        if (value != null) {
            return value
        }
        val inherited = parentStyle?.keyValueMap?.get(name)
        if (inherited != null) {
            keyValueMap[name] = inherited
            return inherited as T
        }
        // Example: paddingStart with nothing cached, parsed or inherited stores 0 under the key
        // paddingStart and returns 0.
        val default: Any? = when (T::class) {
            Int::class -> 0
            Boolean::class -> false
            else -> null
        }
        keyValueMap[name] = default
        return default as T?
    }

    private fun putStyleValue(name: String, value: Any?) {
        if (value != null) {
            keyValueMap[name] = value
            return
        }
        keyValueMap.remove(name)
    }

    companion object {
        // Style map key for the menu content
        private const val MENU_CONTENT_KEY = "menu_app_contentContent"
    }
}
