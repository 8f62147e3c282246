/*
 * Drives navigation for a drawer menu, where nearly every show or welcome request becomes a lookup
 * and selection of a menu item through the shared selection helpers. Selecting from the open
 * drawer does not act at once: onMenuItemSelected only records the item, and onMenuClosed runs its
 * action and then forgets it. Direct calls to selectMenuItem act immediately through
 * performMenuItemAction. A bottom bar is never offered, and the OpenMenu and OpenMyGames action
 * types are intercepted in isMenuItemOverridden.
 */
package com.bralevo.unified.navigation.strategy

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.navigation.GlobalNavigator

class DrawerNavigationStrategy(
    middle: MiddleLayer,
    globalNavigator: GlobalNavigator
) : NavigationStrategy(middle, globalNavigator) {

    /**
     * Item picked while the drawer is open, held until the drawer closes; null means nothing is
     * pending.
     */
    private var lastSelectedMenuItem: MenuItemWrapperStyle? = null

    /**
     * The !! throws a NullPointerException if the lobby menu style is missing.
     */
    override val menuStyle: MenuStyle? get() = middle.repository.menuConfig.lobbyMenuStyle!!

    override fun showSportsWrapper() = openKambiSportsWrapper()

    override fun showSportsInsightsWrapper() = Unit

    override fun showCasino() {
        selectCasinoMenuItem()
    }

    override fun showBingo() {
        selectBingoMenuItem()
    }

    override fun onMenuItemSelected(menuItemStyle: MenuItemWrapperStyle, menuItemId: String?) {
        lastSelectedMenuItem = menuItemStyle
    }

    override fun onMenuClosed() {
        lastSelectedMenuItem?.let {
            performMenuItemAction(it)
        }
        // Cleared so that a later close with no new pick does not repeat the previous action.
        lastSelectedMenuItem = null
    }

    override fun goToWelcomeScreen(currentScreenId: String?, previousScreenId: String?) {
        selectWelcomeMenuItem()
    }

    override fun isBottomBarSupported(): Boolean = false

    /**
     * Every argument is ignored; the welcome item is selected whatever is passed.
     */
    override fun openWelcomePage(
        withToolbarSelectionUpdate: Boolean,
        itemId: String?,
        isBottomBar: Boolean,
        loginLinkTitle: String?,
        loginLinkUrl: String?,
    ) {
        selectWelcomeMenuItem()
    }

    override fun showCustomGames() {
        selectCustomGamesMenuItem()
    }

    /**
     * Returns true once the action has run, and false without doing anything when the item is
     * null.
     */
    override fun selectMenuItem(menuItem: MenuItemWrapperStyle?): Boolean =
        menuItem?.let {
            performMenuItemAction(it)
            true
        } ?: false

    override fun showWelcome() {
        selectWelcomeMenuItem()
    }

    override fun isMenuItemOverridden(
        menuItemStyle: MenuItemWrapperStyle,
        shouldTransit: Boolean,
        currentScreenId: String?,
    ): Boolean {
        // These two action types are handled here and report true; every other type reports false.
        return when (menuItemStyle.actionType) {
            ActionType.OpenMenu -> showMoreMenuFragment(
                menuItemStyle = menuItemStyle,
                menuItemId = menuItemStyle.id,
                true,
            ).let { true }

            ActionType.OpenMyGames -> openMyGames(false, false).let { true }
            else -> false
        }
    }
}
