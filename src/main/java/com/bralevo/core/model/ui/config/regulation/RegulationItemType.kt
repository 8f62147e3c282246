package com.bralevo.core.model.ui.config.regulation

import com.bralevo.middle.model.config.lobby.style.StyleNames

/**
 * Kinds of item in a regulation panel; [styleName] is the segment type a panel style entry names.
 */
enum class RegulationItemType(val styleName: String) {
    TIME(StyleNames.STYLE_TIME),
    DATE(StyleNames.STYLE_DATE),
    REGULATIONS(StyleNames.STYLE_REGULATIONS),
    GAME_HISTORY(StyleNames.STYLE_GAME_HISTORY),
    LOGIN_SESSION_TIMER(StyleNames.STYLE_TIMER),
    GAME_SEARCH(StyleNames.STYLE_GAME_SEARCH),
    GAME_SESSION_TIMER(StyleNames.STYLE_GAME_SESSION_TIMER),
    GAME_NET_POSITION(StyleNames.STYLE_GAME_NET_POSITION),
    DEMO_WARNING("segment_demo_warning")
}
