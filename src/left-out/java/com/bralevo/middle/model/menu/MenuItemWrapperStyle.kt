package com.bralevo.middle.model.menu

const val ID_MORE_FROM_BUTTON = "menu_app_element:more_from_button"

fun MenuItemWrapperStyle.isMenuItemMoreFromButton() =
        this.id == ID_MORE_FROM_BUTTON
