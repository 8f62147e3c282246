/*
 * Extends bottom-bar navigation with a column of vertical tabs, each holding its own inner bottom
 * bar menu. menuStyle follows whichever vertical tab the back stack manager reports as open, so
 * the visible bottom bar changes with the tab. Show requests search the inner items of all
 * vertical tabs for an action type, select the owning tab, then select and check the inner item in
 * a posted action. Selecting a vertical tab switches back stacks through the manager and otherwise
 * lands on that tab's default inner screen. Items that are not vertical tabs fall through to the
 * parent's handling.
 */
package com.bralevo.unified.navigation.strategy

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.backstack.VerticalBackStackManagerStrategy
import com.bralevo.unified.utils.Logger

class VerticalBarNavigationStrategy(
    middle: MiddleLayer,
    globalNavigator: GlobalNavigator,
    private val backStackManagerStrategy: VerticalBackStackManagerStrategy
) : BottomBarNavigationStrategy(middle, globalNavigator, backStackManagerStrategy) {

    override val menuStyle: MenuStyle?
        get() = backStackManagerStrategy.findCurrentOpenedVerticalTabStyle()?.innerTabBarMenuStyle

    override fun showSportsWrapper() {
        // The web sports wrapper is tried only when no tab contains the native sports wrapper
        // action.
        if (!showVerticalTab(ActionType.OpenSportsWrapper)) {
            showVerticalTab(ActionType.OpenWebSportsWrapper)
        }
    }

    override fun showSportsInsightsWrapper() {
        showVerticalTab(ActionType.OpenWebSportsInsightsWrapper)
    }

    override fun showCasino() {
        showVerticalTab(ActionType.Home)
    }

    override fun showBingo() {
        showVerticalTab(ActionType.OpenBingoLobby)
    }

    /**
     * False when no vertical tab is open or its inner menu has no items.
     */
    override fun isBottomBarSupported() = menuStyle?.menuContent?.orderedContent?.isNotEmpty() == true

    override fun isMenuItemOverridden(
        menuItemStyle: MenuItemWrapperStyle,
        shouldTransit: Boolean,
        currentScreenId: String?
    ): Boolean {
        // Items absent from the vertical tab menu are not tabs and get the parent's handling.
        if (getMenuItemStyleById(menuItemStyle) == null) {
            return super.isMenuItemOverridden(menuItemStyle, shouldTransit, currentScreenId)
        } else {
            // Asks the manager to move from the currently shown tab's stack to the stack of the
            // selected tab.
            val tabTransit = with(backStackManagerStrategy) {
                switchNavigationBackStack(
                    findCurrentVerticalTabStyle()?.id,
                    menuItemStyle.id
                )
            }
            val verticalTab = getMenuItemStyleById(menuItemStyle)
            // If switching back stacks already moved to that tab, nothing else is needed. A tab
            // without inner items goes through the bottom-bar handling like any other item.
            if (tabTransit) {
                return true
            } else if (verticalTab?.innerTabBarMenuStyle?.menuContent?.orderedContent.isNullOrEmpty()) {
                return super.isMenuItemOverridden(menuItemStyle, shouldTransit, currentScreenId)
            } else {
                // The inner list is non-empty here, so the lookup returns either the default
                // screen or the first one.
                getFirstVerticalScreenToShow(verticalTab).let {
                    // Tab id and screen id are joined with a space; tab "a" with screen "b" gives
                    // "a b".
                    val itemId = "${menuItemStyle.id} ${it.id}"
                    Logger.d(NAVIGATION_TAG, "onMenuItemSelected: $itemId")
                    onMenuItemSelected(it, itemId)
                    postAction {
                        checkBottomNavigationItem(it.id.toString())
                    }
                }
                return true
            }
        }
    }

    override fun selectMenuItem(menuItem: MenuItemWrapperStyle?): Boolean {
        with(menuItem) {
            // The parent gets the first chance, and true is returned whenever it handled the item.
            if (!super.selectMenuItem(menuItem)) {
                when (this?.action?.actionType?.name) {
                    ActionType.Home.name -> {
                        // A Home item the parent did not handle pops to the main screen yet still
                        // reports false.
                        popToMain()
                        return false
                    }
                    else -> {
                        // Other action types are matched against the vertical tabs' inner items; a
                        // null item or action yields false.
                        return this?.action?.actionType?.let { showVerticalTab(it) } ?: false
                    }
                }
            }
        }
        return true
    }

    /**
     * The !! throws if the vertical tab menu config is missing, unlike showVerticalTab, which
     * returns false then.
     */
    private fun getMenuItemStyleById(menuItem: MenuItemWrapperStyle) =
        middle.repository.menuConfig.verticalTabBarMenuStyle!!.getMenuItemStyleById(menuItem.id)

    /**
     * Scans tabs in menu order and stops at the first tab whose inner menu has the action type,
     * returning true; false if no tab matches or no vertical menu exists.
     */
    private fun showVerticalTab(actionType: ActionType): Boolean {
        middle.repository.menuConfig.verticalTabBarMenuStyle?.let { verticalMenu ->
            verticalMenu.menuContent.orderedContent.forEach { verticalTabMenuItem ->
                verticalTabMenuItem.innerTabBarMenuStyle?.menuContent?.orderedContent?.find {
                    it.actionType == actionType
                }?.let { actionMenuItem ->
                    onMenuItemSelected(verticalTabMenuItem)
                    postAction {
                        // The inner item is checked and selected only if it has an id, while its
                        // tab is selected regardless.
                        actionMenuItem.id?.let {
                            checkBottomNavigationItem(it)
                            onMenuItemSelected(actionMenuItem)
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Prefers the inner item flagged as main screen default, otherwise the first one. It
         * throws when the item or its inner menu is null (!!) or the inner list is empty
         * (first()).
         */
        fun getFirstVerticalScreenToShow(menuItem: MenuItemWrapperStyle?) =
            menuItem?.innerTabBarMenuStyle?.menuContent?.orderedContent?.run {
                find { it.mainScreenDefault } ?: first()
            }!!
    }
}
