package com.bralevo.middle.model.menu

/**
 * The menu a submenu was opened from: the side ("more") menu or the account menu.
 */
enum class MenuParent {
    MORE,
    ACCOUNT
}
