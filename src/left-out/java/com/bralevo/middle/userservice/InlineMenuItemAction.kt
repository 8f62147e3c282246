package com.bralevo.middle.userservice

/**
 * Represents a user action of click on the inline menu item.
 *
 * @see [MenuItemAction]
 */
class InlineMenuItemAction(
    val menuItemId: String,
    val menuKey: String,
) : AfterLoginAction()
