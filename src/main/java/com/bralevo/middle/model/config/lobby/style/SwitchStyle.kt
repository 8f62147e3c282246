package com.bralevo.middle.model.config.lobby.style

/**
 * The unselected background colour has a getter but no setter here.
 */
interface SwitchStyle {
    var switchBackgroundColor: String?
    val switchBackgroundUnselectedColor: String?
    var switchColor: String?
    var switchColorTint: String?
}
