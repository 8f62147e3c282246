package com.bralevo.unified.common

import com.bralevo.middle.model.menu.MenuItemWrapperStyle

/**
 * Receives menu actions; both handlers do nothing by default.
 */
interface IMenuActionHandler {
    /**
     * Both overloads are no-ops so implementers override only the form they use.
     */
    fun fireMenuAction(menuItemStyle: MenuItemWrapperStyle) {}
    fun fireMenuAction(menuItemId: String) {}
}
