/*
 * Copies the side-navigation button and divider styles from a shared Style into this menu and
 * takes its background color when present. It then styles each menu item, and does nothing when
 * the shared style is null.
 */
package com.bralevo.middle.model.menu

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.applyStyle

fun MenuStyle.applyCommonStyle(lobbyCommonStyle: Style?) {
    lobbyCommonStyle?.let {
        it.getStyleByKey("button_action:side_navigation_bar")?.apply {
            this@applyCommonStyle.keyValueMap["button_action:side_navigation_bar"] = this
        }
        it.getStyleByKey("view:background_divider_side_navigation_bar")?.apply {
            this@applyCommonStyle.keyValueMap["view:background_divider_side_navigation_bar"] = this
        }
        // Keeps the current background color when the shared style has none.
        this@applyCommonStyle.backgroundColor =
            it.getStyleByKey("view:background_side_navigation_bar")?.backgroundColor
                ?: this@applyCommonStyle.backgroundColor

        // The styles copied above are read back per item. The separator item gets the divider
        // style, and every other item gets the button style.
        this@applyCommonStyle.menuContent.values.forEach { itemStyle: MenuItemWrapperStyle ->
            val buttonActionStyle: Style? = this@applyCommonStyle.getStyleByKey("button_action:side_navigation_bar")
            val viewDividerSideNavigation: Style? =
                this@applyCommonStyle.getStyleByKey("view:background_divider_side_navigation_bar")
            if (itemStyle.id == "menu_app_element:menu_separator_image") {
                viewDividerSideNavigation?.let { source ->
                    itemStyle.applyStyle(source)
                }
            } else {
                buttonActionStyle?.let { source ->
                    itemStyle.applyStyle(source)
                }
            }
        }
    }
}
