package com.bralevo.middle.model.menu

/**
 * How the lobby menu is shown; value is the config's "menu_mode" string.
 */
enum class MenuMode(val value: String) {
    SIDE_BAR_MENU("side_bar_menu"),
    BOTTOM_BAR_MENU("bottom_bar_menu"),
    VERTICAL_BAR_MENU("vertical_bar_menu")
}
