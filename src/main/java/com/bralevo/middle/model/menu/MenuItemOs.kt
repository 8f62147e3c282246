package com.bralevo.middle.model.menu

/**
 * The platform a menu item is limited to; the names are the values of the config's "os" field.
 */
enum class MenuItemOs {
    android,
    ios
}
