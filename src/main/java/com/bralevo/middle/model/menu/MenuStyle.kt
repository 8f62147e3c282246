/*
 * Resolves menu items by id from a deserialized menu style, looking into submenus when needed. The
 * menuContent getter picks one of four content maps and copies each key into its item's id. The id
 * lookups on this style read through that getter. When an id is not a top-level key, the search
 * follows items whose action opens a submenu and recurses through nested submenu styles.
 */
package com.bralevo.middle.model.menu

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MenuStyle : Style() {

    @Json(name = "boolean:flip_animation_enabled")
    var flipAnimationEnabled by boolean()
    @Json(name = "game_ui_menu_content:content")
    var game_ui_menu_contentContent by map<MenuItemWrapperStyle>()
    @Json(name = "label:group_name")
    var groupStyle by style<Style>()
    @Json(name = "menu_app_logout_element:logged_out_info")
    var loggedOutInfo by style<MenuItemWrapperStyle>()
    @Json(name = "menu_app_login_element:logged_in_info")
    var loginInfo by style<MenuItemWrapperStyle>()
    @Json(name = "string:menu_mode")
    var menuMode by string()
    @Json(name = "menu_app_content:content")
    open var menu_app_contentContent by map<MenuItemWrapperStyle>()
    @Json(name = "tabbar_content:content")
    var tabbar_contentContent by map<MenuItemWrapperStyle>()
    @Json(name = "vertical_bar_content:content")
    var vertical_bar_contentContent by map<MenuItemWrapperStyle>()

    val menuContent: OrderedJSONObject<MenuItemWrapperStyle>
        get() {
            // The first non-null map wins. If the menu_app content is null but the tabbar content
            // is set, tabbar is used. The vertical bar content is used only when the first three
            // are null, and with none set an empty map is returned.
            val content = menu_app_contentContent ?: tabbar_contentContent ?:
                    game_ui_menu_contentContent ?: vertical_bar_contentContent ?: OrderedJSONObject()

            // give every item its key as id
            content.forEach {
                it.value.id = it.key
            }
            return content
        }

    fun getMenuItemStyleById(id: String?): MenuItemWrapperStyle? {
        val menuContent: OrderedJSONObject<MenuItemWrapperStyle> = menuContent

        if (menuContent.containsKey(id)) {
            val item: MenuItemWrapperStyle? = this.menuContent[id]
            item?.id = id
            return item
        }

        // For an id below the top level, this returns the top-level item whose submenu tree holds
        // it, not the nested item. A null id gives null.
        return menuContent.values.firstOrNull { id != null && getChildMenuItemStyleById(it, id) != null }
    }

    /**
     * This does the same lookup over a map the caller passes in, so ids are set only on items it
     * returns directly.
     */
    fun getMenuItemStyleById(menuContent: OrderedJSONObject<MenuItemWrapperStyle>, id: String?): MenuItemWrapperStyle? {
        if (menuContent.containsKey(id)) {
            val item: MenuItemWrapperStyle? = menuContent[id]
            item?.id = id
            return item
        }

        return menuContent.values.firstOrNull { id != null && getChildMenuItemStyleById(it, id) != null }
    }

    fun getChildMenuItemStyleById(menuItem: MenuItemWrapperStyle, id: String): MenuItemWrapperStyle? {
        // Only one style is checked: button comes before imageView, and imageView before view.
        val style: Style? = (menuItem.button ?: menuItem.imageView) ?: menuItem.view
        return if (style?.action?.actionType == ActionType.OpenMenu) {
            val menuContent = style?.action?.submenuStyle?.menuContent
            if (menuContent?.containsKey(id) == true) {
                return menuContent[id]?.apply {
                    this.id = id
                }
            } else {
                // A deeper match returns the direct child of this submenu that leads to the id.
                return menuContent?.values?.firstOrNull {
                    getChildMenuItemStyleById(it, id) != null
                }
            }
        } else {
            null
        }
    }

    fun getChildStyleList(subMenuStyleIds: List<String>): List<MenuItemWrapperStyle> =
            subMenuStyleIds.mapNotNull { getMenuItemStyleById(it) }

    companion object {

        const val MENU_APP_ELEMENT_MY_ACCOUNT = "menu_app_element:my_account"
        const val MENU_APP_ELEMENT_MENU_SEPARATOR_IMAGE = "menu_app_element:menu_separator_image"
        const val MENU_APP_ELEMENT_SETTINGS = "menu_app_element:settings_button"


        const val ANDROID_SIDE_NAVIGATION_BAR = "menu_style:android_side_navigation_bar"
        const val BACKGROUND_SIDE_NAVIGATION_BAR = "view:background_side_navigation_bar"
        const val BACKGROUND_DIVIDER_SIDE_NAVIGATION_BAR = "view:background_divider_side_navigation_bar"
        const val BUTTON_ACTION_SIDE_NAVIGATION_BAR = "button_action:side_navigation_bar"
    }
}
