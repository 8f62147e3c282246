package com.bralevo.middle.model.menu

/**
 * How the vertical bar draws its items; value is the vertical bar's "menu_mode" string.
 */
enum class VerticalMenuMode(val value: String) {
    BUTTON_MENU("button_menu"),
    TAB_MENU("tab_menu"),
    TEXT_MENU("text_menu")
}
