/*
 * Holds a submenu entry's wrapper style, an optional switch style and a changeable enabled flag.
 */
package com.bralevo.unified.html_game_menu

import com.bralevo.middle.model.config.lobby.style.SwitchStyle
import com.bralevo.middle.model.menu.MenuItemWrapperStyle

class GameSubmenuItem(
    val menuItemStyle: MenuItemWrapperStyle,
    val switchStyle: SwitchStyle?,
    var isEnabled: Boolean,
)
