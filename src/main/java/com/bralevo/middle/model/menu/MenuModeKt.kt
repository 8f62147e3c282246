/*
 * Extension helpers that test which MenuMode a value is and map a string to a MenuMode; a null or
 * unmatched string gives SIDE_BAR_MENU.
 */
package com.bralevo.middle.model.menu

fun MenuMode.isItSideBarMenu(): Boolean = isIt(MenuMode.SIDE_BAR_MENU)

fun MenuMode.isItBottomBarMenu(): Boolean = isIt(MenuMode.BOTTOM_BAR_MENU)

fun MenuMode.isItVerticalBarMenu(): Boolean = isIt(MenuMode.VERTICAL_BAR_MENU)

fun MenuMode.isIt(check: MenuMode): Boolean = this == check

fun MenuMode.containsBottomBarMenu(): Boolean = isItVerticalBarMenu() || isItBottomBarMenu()

fun String?.from(): MenuMode = MenuMode.entries.firstOrNull { it.value == this } ?: MenuMode.SIDE_BAR_MENU
