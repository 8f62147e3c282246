/*
 * Models a lobby filter section: ordered content rules, a name, and a view type taken from either
 * a generic key or an Android-specific key. The companion builds a categories section with a fixed
 * top-title name and an empty view.
 */
package com.bralevo.middle.model.config.filters

import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FilterSection(
    @Json(name = "dynamicfilters:content") val content: OrderedJSONObject<ContentRule> = OrderedJSONObject(),
    @Json(name = "string:name") val name: String = "",
    @Json(name = "string:view") val stringView: String? = null,
    @Json(name = "string:view_android") val stringView_android: String? = null
) {

    companion object {
        const val LOBBY_FILTER_TOP_TITLE = "LOBBY_FILTER_TOP_TITTLE"
        const val LOBBY_FILTER_BOTTOM_TITLE = "LOBBY_FILTER_BOTTOM_TITTLE"
        const val TYPE_LIST = "list"

        fun createCategoriesFilterSection(content: OrderedJSONObject<ContentRule>) =
            FilterSection(
                content = content,
                name = LOBBY_FILTER_TOP_TITLE,
                stringView = ""
            )
    }

    /**
     * The generic view wins whenever it is non-null. An empty string still counts, so
     * createCategoriesFilterSection yields type "" rather than falling back to the Android view.
     */
    val type: String? = stringView ?: stringView_android
}
