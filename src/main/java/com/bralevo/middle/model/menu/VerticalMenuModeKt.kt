/*
 * Looks up a VerticalMenuMode by its value, falling back to BUTTON_MENU when nothing matches.
 */
package com.bralevo.middle.model.menu

fun String.menuMode(): VerticalMenuMode {
    return VerticalMenuMode.entries.firstOrNull { it.value == this } ?: VerticalMenuMode.BUTTON_MENU
}
