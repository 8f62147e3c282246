/*
 * Holds the parsed menu configuration, with one style per section under typed JSON keys, and
 * resolves item styles across those sections. Lookups by id try the lobby menu, the tab bar and
 * the account menu in turn. The parent-aware lookup adds one step before that search and one after
 * it.
 */
package com.bralevo.middle.model.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MenuConfig(
    @Json(name = "string:menu_mode")
    val menuMode: String? = null,

    @Json(name = "boolean:scroll_content_up")
    val scrollContentUp: Boolean = false,

    @Json(name = "tabbar:tab_bar")
    val tabBarMenuStyle: MenuStyle?,

    @Json(name = "vertical_tabbar:vertical_bar")
    val verticalTabBarMenuStyle: MenuStyle?,

    @Json(name = "menu_app:menu")
    val lobbyMenuStyle: MenuStyle?,

    @Json(name = "my_account_menu:menu")
    val myAccountMenuStyle: MenuStyle?,

    @Json(name = "game_ui_menu:game_menu_html5")
    val htmlMenuStyle: HtmlMenuStyle?,

    @Json(name = "game_ui_menu:game_menu")
    val inGameMenuStyle: MenuStyle?
) {
    /**
     * ACCOUNT_MENU_KEY and LOBBY_MENU_KEY equal the JSON names of myAccountMenuStyle and
     * lobbyMenuStyle.
     */
    companion object {
        const val ACCOUNT_MENU_KEY = "my_account_menu:menu"
        const val LOBBY_MENU_KEY = "menu_app:menu"
        const val CONFIG_KEY = "Menu_Config"
    }

    /**
     * ACCOUNT maps to the account menu; every other parent, MORE included, maps to the lobby menu.
     */
    fun getParentMenu(menuParent: MenuParent): MenuStyle? {
        return if (menuParent == MenuParent.ACCOUNT) {
            myAccountMenuStyle
        } else {
            lobbyMenuStyle
        }
    }

    /**
     * Returns null when the item has no submenu ids or the parent menu is absent.
     */
    fun getChildStyleList(menuItemWrapperStyle: MenuItemWrapperStyle, parent: MenuParent): List<MenuItemWrapperStyle>? {
        return menuItemWrapperStyle.submenuChildList?.let { childIdList ->
            getParentMenu(parent)?.getChildStyleList(childIdList)
        }
    }

    /**
     * The first hit wins, so an id present in both the lobby and the tab bar resolves to the lobby
     * style.
     */
    fun getMenuItemStyleById(id: String?): MenuItemWrapperStyle? {
        val menuItem: MenuItemWrapperStyle? = lobbyMenuStyle?.getMenuItemStyleById(id)
        if (menuItem == null) {
            val menuItems: MenuItemWrapperStyle? = tabBarMenuStyle?.getMenuItemStyleById(id)
            if (menuItems == null) {
                return myAccountMenuStyle?.getMenuItemStyleById(id)
            }
            return menuItems
        }
        return menuItem
    }

    /**
     * MORE checks the lobby first and any other parent checks the account menu first. Then comes
     * the general search, and last the loginInfo of the menu chosen by getParentMenu. Example:
     * ACCOUNT with an unknown id returns the account menu's loginInfo.
     */
    fun getMenuItemStyleById(id: String?, menuParent: MenuParent): MenuItemWrapperStyle? {
        val menuItemWrapperStyle: MenuItemWrapperStyle? = if (menuParent == MenuParent.MORE) {
            lobbyMenuStyle?.getMenuItemStyleById(id)
        } else {
            myAccountMenuStyle?.getMenuItemStyleById(id)
        }
        return menuItemWrapperStyle ?: getMenuItemStyleById(id)?.let { it }
        ?: getParentMenu(menuParent)?.loginInfo
    }

    fun getAccountMenuStyle(): MenuItemWrapperStyle? = getMenuItemStyleById("menu_app_element:my_account")

    val myAccountItemIds: Set<String>
        get() {
            val myAccountItems = myAccountMenuStyle?.let { myAccountStyle ->
                myAccountStyle.menuContent.orderedContent.mapNotNull { it.id }
            } ?: emptyList()

            val myAccountSubItems = myAccountMenuStyle?.let { myAccountStyle ->
                myAccountStyle.menuContent.orderedContent
                    .filter { it.submenuChildList?.isNotEmpty() == true }
                    .flatMap {
                        it.submenuChildList ?: emptyList()
                    }
            } ?: emptyList()

            // Children of the settings button entry, found by key in the account menu's content
            // map; empty if any step is null.
            val settingsSubItems = myAccountMenuStyle?.menu_app_contentContent
                ?.get("menu_app_element:settings_button")
                ?.submenuChildList ?: emptyList()

            // The set drops ids that occur in more than one of the three lists.
            return (myAccountItems + myAccountSubItems + settingsSubItems).toSet()
        }
}
