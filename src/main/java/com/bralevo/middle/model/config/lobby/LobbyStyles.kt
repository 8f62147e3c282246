/*
 * Holds named lobby styles and applies one shared item style onto each of them.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.applyStyle

class LobbyStyles(
    val map: Map<String, Style>
) {
    companion object {
        const val CONFIG_KEY = "Lobby_Layout"
    }

    operator fun get(style: String?): Style? {
        return map[style]
    }

    fun applySharedConfig(itemStyle: Style?) {
        map.values.forEach {
            // A null itemStyle returns from the whole method before any style is changed.
            it.applyStyle(itemStyle ?: return)
        }
    }

}
