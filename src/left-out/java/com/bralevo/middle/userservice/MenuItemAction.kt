package com.bralevo.middle.userservice

/**
 * Represents a user action of clicking on any menu item.
 */
class MenuItemAction(
    val menuItemId: String,
) : AfterLoginAction()
