package com.bralevo.middle.model.config.lobby.style

/**
 * Tab bar style with a separate phone height next to the tab height.
 */
interface TabsStyle: BackgroundColorStyle, PaddingStyle {
    var selectedTabIndicatorColor: String?
    var tabHeight: Int?
    var phoneHeight: Int?
}
