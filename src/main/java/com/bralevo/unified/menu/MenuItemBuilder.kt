/*
 * Turns a menu item description into a concrete view, choosing the class from the item's type
 * string and elementId. buildItemView does the dispatch, and the build helpers each construct one
 * view class from the same four arguments. Two-state and switch views are created without a value
 * provider. Because the base class holds the provider in a var, one can be attached after the view
 * is built.
 */
package com.bralevo.unified.menu

import android.content.Context
import android.view.ViewGroup
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.menu.defaultmenu.ButtonView
import com.bralevo.unified.menu.defaultmenu.DividerView
import com.bralevo.unified.menu.defaultmenu.LogoView
import com.bralevo.unified.menu.defaultmenu.SwitchButtonView
import com.bralevo.unified.menu.defaultmenu.TwoStateButtonView

class MenuItemBuilder {

    fun buildLogoItem(context: Context,
                      parent: ViewGroup,
                      menuItemStyle: MenuItemWrapperStyle,
                      menuStyle: MenuStyle): LogoView {
        return LogoView(
            context = context,
            parent = parent,
            menuItemStyle = menuItemStyle,
            menuStyle = menuStyle
        )
    }

    fun buildButtonItem(context: Context,
                        parent: ViewGroup,
                        menuItemStyle: MenuItemWrapperStyle,
                        menuStyle: MenuStyle): ButtonView {
        return ButtonView(
            context = context,
            parent = parent,
            menuItemStyle = menuItemStyle,
            menuStyle = menuStyle
        )
    }

    /**
     * Passes valueProvider as null explicitly, so the view starts with no provider.
     */
    fun buildTwoStateButtonItem(context: Context,
                                parent: ViewGroup,
                                menuItemStyle: MenuItemWrapperStyle,
                                menuStyle: MenuStyle): TwoStateButtonView {
        return TwoStateButtonView(
            context = context,
            parent = parent,
            menuItemStyle = menuItemStyle,
            menuStyle = menuStyle,
            valueProvider = null
        )
    }

    /**
     * The declared return type is the base MenuItemView, not SwitchButtonView, so callers get no
     * switch-specific type.
     */
    fun buildSwitchButtonItem(context: Context,
                              parent: ViewGroup,
                              menuItemStyle: MenuItemWrapperStyle,
                              menuStyle: MenuStyle): MenuItemView {
        return SwitchButtonView(
            context = context,
            parent = parent,
            menuItemStyle = menuItemStyle,
            menuStyle = menuStyle,
            valueProvider = null
        )
    }

    fun buildDividerItem(context: Context,
                         parent: ViewGroup,
                         menuItemStyle: MenuItemWrapperStyle,
                         menuStyle: MenuStyle): DividerView {
        return DividerView(
            context = context,
            parent = parent,
            menuItemStyle = menuItemStyle,
            menuStyle = menuStyle
        )
    }

    /**
     * Returns null when no style is given, and also when the type is neither "image" nor "button".
     * For example, an item of type "text" yields null. Matching on type and on elementId is exact
     * string equality.
     */
    fun buildItemView(context: Context,
                      parent: ViewGroup,
                      menuItemStyle: MenuItemWrapperStyle,
                      style: MenuStyle?): MenuItemView? {
        if (style == null) {
            return null
        }
        var menuItem: MenuItemView? = null
        when (menuItemStyle.type) {
            "image" -> {
                // Only the two logo ids become logos. Any other image item is rendered as a
                // divider, constructed directly rather than through buildDividerItem.
                if (menuItemStyle.elementId == MENU_ID_LOGO
                    || menuItemStyle.elementId == MENU_ID_GAME_LOGO) {
                    menuItem = buildLogoItem(context, parent, menuItemStyle, style)
                } else {
                    menuItem = DividerView(context, parent, menuItemStyle, style)
                }
            }
            "button" -> {
                when (menuItemStyle.elementId) {
                    // The left/right hand button is the only two-state button. The sound and
                    // server-time ids become switches, and every other button id, including null,
                    // becomes a plain button.
                    MENU_ID_LEFT_RIGHT_HAND_BUTTON -> {
                        menuItem = buildTwoStateButtonItem(context, parent, menuItemStyle, style)
                    }
                    MENU_ID_SOUNDS_SWITCH_BUTTON,
                    MENU_ID_SERVER_TIME_SWITCH_BUTTON -> {
                        menuItem = buildSwitchButtonItem(context, parent, menuItemStyle, style)
                    }
                    else -> {
                        menuItem = buildButtonItem(context, parent, menuItemStyle, style)
                    }
                }
            }
        }
        return menuItem
    }

    /**
     * buildItemView compares elementId against these values by exact string equality.
     */
    companion object {
        const val MENU_ID_LOGO = "menu_logo_image"

        const val MENU_ID_GAME_LOGO = "game_menu_logo_image"
        const val MENU_ID_LEFT_RIGHT_HAND_BUTTON = "left_right_hand_button"
        const val MENU_ID_SOUNDS_SWITCH_BUTTON = "sounds_switch_button"
        const val MENU_ID_SERVER_TIME_SWITCH_BUTTON = "server_time_switch_button"
    }
}
