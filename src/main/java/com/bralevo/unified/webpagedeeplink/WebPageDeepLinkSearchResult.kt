/*
 * Holds a matched menu item and its menu area.
 */
package com.bralevo.unified.webpagedeeplink

import com.bralevo.middle.model.menu.MenuItemWrapperStyle

data class WebPageDeepLinkSearchResult(
    val type: WebPageDeepLinkType,
    val menuItem: MenuItemWrapperStyle
)
