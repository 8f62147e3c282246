/*
 * Describes the welcome page settings that Moshi reads: ordered tab contents, an inline menu and a
 * generic buttons menu, each of which falls back to an empty OrderedJSONObject. The object also
 * acts as a read-only Map from style name to SimplifiedStyle. Every Map member forwards to the
 * mutable keyValueMap. That map starts empty and the JSON adapter replaces it after construction
 * when the input has a keyValueMap entry.
 */
package com.bralevo.middle.model.config.lobby.welcome

import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyle
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated-adapter annotation pairs this class with WelcomeConfigJsonAdapter, which builds it
 * from the three constructor fields and then sets keyValueMap.
 */
@JsonClass(generateAdapter = true)
class WelcomeConfig(
        @Json(name = "tabs")
        val content: OrderedJSONObject<WelcomePageContent> = OrderedJSONObject(),
        @Json(name = "inline_menu")
        val menus: OrderedJSONObject<SimplifiedMenuStyle> = OrderedJSONObject(),
        @Json(name = "generic_buttons_menu")
        val genericButtons: OrderedJSONObject<SimplifiedMenuStyle> = OrderedJSONObject()) : Map<String, SimplifiedStyle> {

    /**
     * This is a var so the adapter can swap in the parsed map. The Map overrides read it on every
     * call, so replacing it or changing its contents changes what lookups return.
     */
    var keyValueMap: MutableMap<String, SimplifiedStyle> = HashMap()

    // Read-only map view that always reads the current keyValueMap
    override val entries: Set<Map.Entry<String, SimplifiedStyle>>
        get() = keyValueMap.entries

    override val keys: Set<String>
        get() = keyValueMap.keys

    override val size: Int
        get() = keyValueMap.size

    override val values: Collection<SimplifiedStyle>
        get() = keyValueMap.values

    override fun containsKey(key: String): Boolean = keyValueMap.containsKey(key)

    override fun containsValue(value: SimplifiedStyle): Boolean = keyValueMap.containsValue(value)

    /**
     * Returns null for any key missing from keyValueMap; lookups never fall back to content, menus
     * or genericButtons.
     */
    override fun get(key: String): SimplifiedStyle? = keyValueMap[key]

    override fun isEmpty(): Boolean = keyValueMap.isEmpty()

    companion object {
        const val KEY_TABS = "tabs"
        const val KEY_INLINE_MENU = "inline_menu"
        const val KEY_GENERIC_BUTTONS_MENU = "generic_buttons_menu"
        const val KEY_SEARCH = "search"
        const val KEY_CLUB_SELECTOR_DIALOG = "club_selector_dialog"
        const val KEY_CLUB_SELECTOR = "club_selector_section"
        const val KEY_TABS_STYLE = "tabs_view"
        const val KEY_SINGLE_TAB = "tab_view"
        const val KEY_SECTION_HEADER = "section_header_label"
    }
}
