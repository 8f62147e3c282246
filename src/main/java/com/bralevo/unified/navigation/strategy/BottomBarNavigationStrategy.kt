/*
 * Drives navigation when the menu is a bottom tab bar, layering tab-specific behaviour over the
 * NavigationStrategy base. Selection enters through selectMenuItem, which sends account items,
 * login-gated items and tab items down different paths. When an item opens, isMenuItemOverridden
 * first asks the injected back-stack strategy whether the current tab already holds the item or
 * can switch to it. Only after that does it dispatch on the item's action type to an open method.
 * That same back-stack object also prunes fragments and clears the stack, so it is the state this
 * class shares with its factory.
 */
package com.bralevo.unified.navigation.strategy

import android.os.Bundle

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.backstack.BottomBackStackManagerStrategy

open class BottomBarNavigationStrategy(
    middle: MiddleLayer,
    globalNavigator: GlobalNavigator,
    private val backStackManagerStrategy: BottomBackStackManagerStrategy
) : NavigationStrategy(middle, globalNavigator) {
    /**
     * Prunes fragments through the back-stack strategy. performMyAccountMenuItemAction calls this
     * before it shows the account screen.
     */
    override fun onMenuItemOpen(menuItemStyle: MenuItemWrapperStyle) {
        backStackManagerStrategy.removeUnwantedFragments()
    }

    /**
     * Returns true only when the item was acted on here, and a null item or null id returns false
     * at once. Order matters: account ids are tested before login, so account items reach
     * performMyAccountMenuItemAction, which runs its own login check. Any other item that needs
     * login shows the login screen with an after-login action and returns false.
     */
    override fun selectMenuItem(selectedMenuItem: MenuItemWrapperStyle?): Boolean {
        val menuItemId = selectedMenuItem?.id ?: return false

        return if (checkMyAccountMenuItem(menuItemId)) {
            performMyAccountMenuItemAction(selectedMenuItem)
            true
        } else if (middle.userService.isLoginRequiredFor(selectedMenuItem)) {
            showStandardLogin(
                makeAfterLoginAction(selectedMenuItem)
            )
            false
        } else if (checkBottomNavigationItem(menuItemId)) {
            performMenuItemAction(selectedMenuItem)
            true
        } else {
            false
        }
    }

    override fun onMenuItemSelected(menuItemStyle: MenuItemWrapperStyle, url: String?) {
        performMenuItemAction(menuItemStyle, before = url)
    }


    override fun isBottomBarSupported(): Boolean {
        return true
    }

    override fun showBingo() {
        selectBingoMenuItem()
    }

    override fun showCasino() {
        selectCasinoMenuItem()
    }

    override fun showCustomGames() {
        selectCustomGamesMenuItem()
    }

    override fun showWelcome() {
        selectWelcomeMenuItem()
    }

    override fun showSportsInsightsWrapper() {
        // Selects whichever tab carries this action type; if no tab has it, nothing happens.
        selectBottomNavigationItemByAction(ActionType.OpenWebSportsInsightsWrapper)
    }

    override fun showSportsWrapper() {
        selectBottomNavigationItemByAction(ActionType.OpenSportsWrapper)
    }

    override fun clearBackStack(savedInstanceState: Bundle?) {
        backStackManagerStrategy.clearBackStack(savedInstanceState)
    }

    override val menuStyle: MenuStyle?
        get() = middle.repository.menuConfig.tabBarMenuStyle!!

    override val menuMyAccount: MenuStyle?
        get() = middle.repository.menuConfig.myAccountMenuStyle



    override fun checkMyAccountMenuItem(itemId: String): Boolean {
        // The id must match a configured account id exactly. A missing id list means no item
        // counts as an account item.
        return middle.repository.menuConfig.myAccountItemIds?.any { it == itemId } ?: false
    }

    override fun isMenuItemOverridden(
        menuItemStyle: MenuItemWrapperStyle,
        actionPerformed: Boolean,
        itemId: String?
    ): Boolean {
        // If the current tab tag already contains the requested id, the item counts as handled and
        // nothing is opened. A null itemId falls back to the style's own id; with no id, nothing
        // matches.
        val selectedTabFragmentTag = backStackManagerStrategy.findCurrentBottomTabFragmentTag()
        if (selectedTabFragmentTag != null && (itemId ?: menuItemStyle.id)?.let { selectedTabFragmentTag.contains(it) } == true) {
            return true
        }

        // checkItemSelected is whatever switchNavigationBackStack returns for the current tab tag
        // and this id. The tag is looked up a second time rather than reused from above.
        val currentId = itemId ?: menuItemStyle.id
        val checkItemSelected = backStackManagerStrategy.switchNavigationBackStack(
            backStackManagerStrategy.findCurrentBottomTabFragmentTag()
            , currentId
        )
        // An itemId without spaces counts as a bottom-bar id, and a null itemId gives false. For
        // example, "home" yields true and "my games" yields false.
        val isBottomBar = itemId?.contains(" ")?.not() == true

        // When the back stack reports a match and the action has no sub-page id, the tab is
        // re-marked through checkBottomNavigationItem and no page is opened.
        if (checkItemSelected && menuItemStyle.action?.subPageId.isNullOrBlank()) {
            if (currentId != null) {
                checkBottomNavigationItem(currentId)
            }
            return true
        } else if (menuItemStyle.actionType == ActionType.Home) {
            openCasino(withToolbarSelectionUpdate = true, itemId = itemId, isBottomBar = isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenCustomGamesPage) {
            openCustomGames(
                withToolbarSelectionUpdate = true,
                itemId = itemId,
                isBottomBar = isBottomBar,
                url = menuItemStyle.menuItemWrapperAction?.url
            )
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenWelcome) {
            openWelcomePage(withToolbarSelectionUpdate = true, itemId = itemId, isBottomBar = isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenMyGames) {
            openMyGames(withToolbarSelectionUpdate = true, isFromLeftMenu = false, itemId = itemId, isBottomBar = isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenBingoLobby) {
            showBingoLobby(withToolbarSelectionUpdate = true, itemId = itemId, isBottomBar = isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenSportsWrapper) {
            openKambiSportsWrapper(withToolbarSelectionUpdate = true, itemId = itemId, isBottomBar = isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenWebSportsWrapper) {
            openSportsbookWrapper(menuItemStyle, itemId, isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenWebSportsInsightsWrapper) {
            openSportInsightsWrapper(menuItemStyle, itemId, isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenMenuMyAccount) {
            showMenuMyAccountFromNavigation(itemId, isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenPromotions) {
            openPromotion(menuItemStyle.action, withToolbarSelectionUpdate = true, itemId = itemId, isBottomBar = isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenMore) {
            showMoreMenuFragment(menuItemStyle, itemId, isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenGameManagement) {
            showGameManagementScreen(false, itemId, isBottomBar)
            return true
        } else if (menuItemStyle.actionType == ActionType.OpenUrl) {
            showExternalPageInTab(menuItemStyle, itemId, isBottomBar)
            return true
        } else {
            return false
        }
    }

    /**
     * When login is needed, the after-login action stores the item id, and !! throws if that id is
     * null. Otherwise the method prunes fragments and shows the account screen. If the item is not
     * a top-level account entry, it opens each parent entry whose submenu list contains the item,
     * then opens the item itself.
     */
    fun performMyAccountMenuItemAction(menuItem: MenuItemWrapperStyle) {
        if (middle.userService.isLoginRequiredFor(menuItem)) {
            showStandardLogin(
                AfterLoginAction.MenuItemAction(menuItem.id!!, false)
            )
        } else {
            onMenuItemOpen(menuItem)
            showMyAccountFromHeader()
            val menuSubMenuItemStyle = menuMyAccount?.menuContent?.orderedContent?.find { it.id == menuItem.id }
            // For example, if the top-level content lacks "x" but app-content entry "settings"
            // lists "x" among its submenu children, "settings" is opened first and then "x". A
            // top-level match gives null, so only the item is opened.
            val subMenuItemIds = if (menuSubMenuItemStyle == null) {
                // The empty fallback lets the lookups below run when the account style has no app
                // content; in that case the key list is also empty.
                val menuAppContent = menuMyAccount?.menu_app_contentContent
                    ?: OrderedJSONObject<MenuItemWrapperStyle>()
                (menuMyAccount?.menu_app_contentContent?.getAllEntries()?.map { it.key } ?: emptyList()).filter {
                    val subMenuItem = menuMyAccount?.getMenuItemStyleById(
                        menuAppContent,
                        it
                    )
                    return@filter subMenuItem?.submenuChildList?.contains(menuItem.id) == true
                }.mapNotNull {
                    menuMyAccount?.getMenuItemStyleById(
                        menuAppContent,
                        it
                    )
                }
            } else {
                null
            }

            subMenuItemIds?.forEach {
                openSettings(it)
            }
            openSettingsMenuItem(menuItem, menuItem.id)
        }
    }

    /**
     * The first tab with a matching action wins. A missing style, item or id does nothing.
     */
    fun selectBottomNavigationItemByAction(actionType: ActionType) {
        menuStyle?.let {
            val menuItem = it.menuContent.orderedContent.find { item ->
                item.action?.actionType == actionType
            }
            menuItem?.let { securedMenuItem ->
                securedMenuItem.id?.let { securedMenuItemId ->
                    selectBottomNavigationItem(securedMenuItemId)
                }
            }
        }
    }

    companion object {
        const val ACCOUNT_ITEM_ID = "tabbar_element:account_bar_item"
    }
}
