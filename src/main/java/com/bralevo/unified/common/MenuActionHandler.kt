package com.bralevo.unified.common

import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.menu.MenuItemWrapperStyle

/**
 * Interface for menu navigation. Each open method has its own defaults, so call sites may pass
 * only the flags they need.
 */
interface MenuActionHandler {
    fun popToMain()

    /**
     * Only viaSideMenu is required. The page key and both login link values default to null, and
     * animation is on unless disabled.
     */
    fun openWelcomePage(
        viaSideMenu: Boolean,
        pageKey: String? = null,
        animated: Boolean = true,
        loginLinkTitle: String? = null,
        loginLinkUrl: String? = null
    )

    fun openBingoLobbyNextGen()

    /**
     * Kambi sport wrapper from Menu
     *
     * @param isLive opens Live tab rather pre-skate(isLive = false)
     * @param menuKey if specified - ui is looking for @LobbyNavigationException to identify by keys
     * @param animated if enabled fragment will be replaced with animation
     *
     */
    fun openKambiSportsWrapper(isLive: Boolean = false, menuKey: String? = null, animated: Boolean = true)

    /**
     * Promotion from Menu or side menu
     *
     * @param action if null - then it's side menu(promo page without ID)
     * @param isLive opens Live tab rather pre-skate(isLive = false)
     * @param menuKey if specified - ui is looking for @LobbyNavigationException to identify by keys
     * @param animated if enabled fragment will be replaced with animation
     *
     */

    fun openPromotion(action: LobbyAction?, isLive: Boolean = false, menuKey: String? = null, animated: Boolean = true)

    fun showExternalPage(url: String, title: String)

    /**
     * A null url is accepted here, unlike the overload taking a title, which requires one.
     */
    fun showExternalPage(style: MenuItemWrapperStyle, url: String?, animated: Boolean = true)
    /**
     * Default body does nothing, so implementers that route menu items must override it. The id
     * defaults to the style's own id; pass another to route a style under a different key.
     */
    fun handleMenuAction(menuItemStyle: MenuItemWrapperStyle, menuItemId: String? = menuItemStyle.id) {}
    /**
     * Default body does nothing. The id defaults to the style's id, as in handleMenuAction.
     */
    fun openSettingsMenuItem(menuItemStyle: MenuItemWrapperStyle, menuItemId: String? = menuItemStyle.id) {}
    /**
     * Default body does nothing, so callers get no effect unless an implementer overrides it.
     */
    fun openSettings(screen: MenuItemWrapperStyle) {}

    /**
     * Casino from Menu
     *
     * @param fromMenu - menu is specified
     * @param animated if enabled fragment will be replaced with animation
     *
     */
    fun openCasino(fromMenu: Boolean, gameId: String? = null, animated: Boolean = true)

    /**
     * Bingo from Menu OR side Menu (but API doesn't show the menu in sidebar)
     *
     * @param fromMenu - menu is specified
     * @param menuKey if specified - ui is looking for @LobbyNavigationException to identify by keys
     *
     */
    fun showBingoLobby(fromMenu: Boolean = false, menuKey: String? = null, animated: Boolean = true)

    /**
     * My Games from Menu for side Menu
     *
     * @param viaSideMenu - identify if menu is from side bar?
     * @param menuKey if specified - ui is looking for @LobbyNavigationException to identify by keys
     *
     */
    fun openMyGames(showAll: Boolean = true, viaSideMenu: Boolean, menuKey: String? = null, animated: Boolean = true)

    /**
     * Custom Game(Any Game) from Menu
     *
     * @param fromMenu - menu is specified
     * @param menuKey if specified - ui is looking for @LobbyNavigationException to identify by keys
     *
     */
    fun openCustomGames(fromMenu: Boolean, menuKey: String? = null, animated: Boolean = true, header: String? = null)
}
