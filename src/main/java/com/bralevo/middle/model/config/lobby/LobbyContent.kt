/*
 * Moshi model for the lobby's content: the generated adapter reads the JSON field
 * "home_sections:main" into an OrderedJSONObject of Section values, and sections exposes that
 * object's orderedContent. When the field is missing from the JSON, sectionsObject stays null
 * through its default, and reading sections then throws a NullPointerException. The companion
 * object holds the id and type strings used for sections, navigation bar elements, promotion
 * banners and grid layouts.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LobbyContent(@Json(name = "home_sections:main") val sectionsObject: OrderedJSONObject<Section>? = null) {

    /**
     * Most ids pair a first part and a name with a colon; the navigation positions left, right and
     * center, the type names and a few ids such as SORT_FILTER_SEARCH are plain words.
     */
    companion object {
        const val MAIN_SECTION_ID = "screen_main_element:main"
        const val NAVIGATION_ID = "navigation_bar:navigation"
        const val NAVIGATION_LEFT_ID = "left"
        const val NAVIGATION_RIGHT_ID = "right"
        const val NAVIGATION_CENTER_ID = "center"
        const val NAVIGATION_SEPARATOR = "separator:separator_"
        const val NAVIGATION_LOGO_ID = "navigation_bar_element:navigation_logo"
        const val NAVIGATION_INBOX_ID = "navigation_bar_element:navigation_inbox"
        const val NAVIGATION_SETTINGS = "navigation_bar_element:navigation_settings"
        const val NAVIGATION_MENU_ID = "navigation_bar_element:navigation_menu"
        const val NAVIGATION_USER_CONTROL_ID = "navigation_bar_login_element:user_control"
        const val NAVIGATION_CHAT_ID = "navigation_bar_element:navigation_chat"
        const val NAVIGATION_BACK_ID = "navigation_bar_element:navigation_back"
        const val NAVIGATION_TITLE_ID = "navigation_bar_element:navigation_title"
        const val NAVIGATION_RESPONSIBLE_GAMING_ID = "navigation_bar_element:navigation_responsible_gaming"
        const val SORT_FILTER_SEARCH = "sort_filters_search"
        const val USER_VERIFICATION = "user_verification"
        /**
         * Four numbered promotion banner ids that share the "promotion_banners:" first part.
         */
        const val PROMOTION_ID_1 = "promotion_banners:promotion_1"
        const val PROMOTION_ID_2 = "promotion_banners:promotion_2"
        const val PROMOTION_ID_3 = "promotion_banners:promotion_3"
        const val PROMOTION_ID_4 = "promotion_banners:promotion_4"
        const val PROMOTION_TYPE = "promotion_grid"
        const val SEPARATOR_TYPE = "separator"

        const val SEARCH_ID = "style:search"
        const val CONTENT_LIST = "view:content_list"
        const val MIXED_SECTIONS = "mixed_sections"
        const val SEARCH = "search"
        const val FILTERING_BAR = "filters_bar"
        const val GAMES_GRID_TYPE = "games_grid"
        const val VERTICAL_BAR = "vertical_bar"
        const val BUTTON_CLEAR = "button:clear_recently_searched"
        const val KEY_CATEGORY_TITLE = "label:category_title"
        /**
         * Every grid and categories-menu layout id here shares the "grid_game:" first part and
         * differs only in the layout name after the colon.
         */
        const val GRID_LAYOUT_2020 = "grid_game:grid_layout_2020"
        const val CATEGORY_GRID_LAYOUT_1 = "grid_game:grid_layout_1"
        const val CATEGORY_GRID_LAYOUT_2 = "grid_game:grid_layout_2"
        const val CATEGORY_GRID_LAYOUT_3 = "grid_game:grid_layout_3"
        const val CATEGORY_GRID_LAYOUT_3_WITH_RATIO = "grid_game:grid_layout_3_with_ratio"
        const val CATEGORY_GRID_LAYOUT_4 = "grid_game:grid_layout_4"
        const val CATEGORY_GRID_LAYOUT_5 = "grid_game:grid_layout_5"
        const val CATEGORY_GRID_LAYOUT_6 = "grid_game:grid_layout_6"
        const val CATEGORY_GRID_LAYOUT_7_TYPE_1 = "grid_game:grid_layout_7_type_1"
        const val CATEGORY_GRID_LAYOUT_7_TYPE_2 = "grid_game:grid_layout_7_type_2"
        const val CATEGORY_GRID_LAYOUT_7_TYPE_3 = "grid_game:grid_layout_7_type_3"
        const val CATEGORIES_MENU_LAYOUT_3 = "grid_game:categories_menu_layout_3"
        const val CATEGORIES_MENU_LAYOUT_7 = "grid_game:categories_menu_layout_7"
        const val CATEGORIES_MENU_LAYOUT_5 = "grid_game:categories_menu_layout_5"
        const val CATEGORIES_MENU_LAYOUT_6 = "grid_game:categories_menu_layout_6"
        const val CATEGORIES_MENU_LAYOUT_2_TYPE_1 = "grid_game:categories_menu_layout_2_type_1"
        const val CATEGORIES_MENU_LAYOUT_2_TYPE_2 = "grid_game:categories_menu_layout_2_type_2"
        const val CATEGORIES_MENU_BADGES_VERTICAL_SMALL = "grid_game:categories_menu_badges_vertical_small"
        const val CATEGORIES_MENU_BADGES_VERTICAL_BIG = "grid_game:categories_menu_badges_vertical_big"
        const val VIEW_TYPE = "view"
        const val MENU_TYPE = "menu"
    }

    /**
     * A getter rather than a stored value, so each read goes back to sectionsObject. The !! makes
     * sectionsObject non-null a precondition: reading this property on an instance decoded without
     * "home_sections:main" throws a NullPointerException.
     */
    val sections: List<Section> get() = sectionsObject!!.orderedContent
}
