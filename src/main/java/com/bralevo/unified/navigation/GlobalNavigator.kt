/*
 * Combines the navigator contracts of many screens, plus the lobby and menu host roles, into one
 * interface, so that a single implementer can act as the navigator for all of them. Some inherited
 * members get empty bodies here and do nothing unless an implementer overrides them. Others are
 * routed to one chosen parent through a qualified super call. Members declared without a body,
 * such as menu, the bottom-navigation methods, popToRoot and the wrapper openers, must be supplied
 * by the implementer.
 */
package com.bralevo.unified.navigation

import android.os.Bundle

import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.LobbyActivity
import com.bralevo.unified.MenuActivity
import com.bralevo.unified.about.AboutContract
import com.bralevo.unified.bingo.BingoLobbyContract
import com.bralevo.unified.category.CategoryContract
import com.bralevo.unified.common.GoToMainNavigator
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.dialogs.biometrics.login.common.CommonBiometricsLoginContract
import com.bralevo.unified.externalpage.ExternalPageContract
import com.bralevo.unified.gamedetails.GameDetailsContract
import com.bralevo.unified.gamemanagement.auto.GameManagementAutoContract
import com.bralevo.unified.gamemanagement.manual.GameManagementManualContract
import com.bralevo.unified.games.GamesWithExplanationContract
import com.bralevo.unified.header.BaseHeaderFragment
import com.bralevo.unified.inappsearch.SearchContract
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.autologin.AutoLoginContract
import com.bralevo.unified.login.changepassword.ChangePasswordContract
import com.bralevo.unified.login.forgotpassword.ForgotPasswordContract
import com.bralevo.unified.login.passkeylogin.PasskeyManagementContract
import com.bralevo.unified.main.AbstractCasinoScreenContract
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.gamelist.sectiondetails.GameSectionDetailsContract
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.messaging.MessagingContract
import com.bralevo.unified.moreapp.MoreAppsContract
import com.bralevo.unified.mygames.MyGamesContract
import com.bralevo.unified.promotions.PromotionsContract
import com.bralevo.unified.promotions.tabs.PromotionTabsContract
import com.bralevo.unified.settings.SettingsContract
import com.bralevo.unified.sportswrapper.SportsWrapperContract
import com.bralevo.unified.submenu.SubmenuContract
import com.bralevo.unified.welcome_selector.PreferredWelcomePageSelectorContract

/**
 * Kotlin requires an override whenever a member with a default body is inherited from more than
 * one of these parents. In the qualified super calls below, the type in angle brackets decides
 * which parent's body runs.
 */
interface GlobalNavigator :
    AbstractCasinoScreenContract.Navigator,
    AbstractMainScreenContract.Navigator,
    GameDetailsContract.Navigator,
    CategoryContract.Navigator,
    BaseLoginContract.BaseLoginContainer,
    SearchContract.Navigator,
    SettingsContract.Navigator,
    AboutContract.Navigator,
    PromotionsContract.Navigator,
    MoreAppsContract.Navigator,
    ExternalPageContract.Navigator,
    AutoLoginContract.Navigator,
    SubmenuContract.Navigator,
    BaseHeaderFragment.Callback,
    MessagingContract.Navigator,
    GameManagementAutoContract.Navigator,
    MyGamesContract.Navigator,
    SportsWrapperContract.Navigator,
    GameManagementManualContract.Navigator,
    ForgotPasswordContract.Navigator,
    ChangePasswordContract.Navigator,
    GamesWithExplanationContract.Navigator,
    BingoLobbyContract.Navigator,
    VerticalsLoadingViewNavigator,
    PromotionTabsContract.Navigator,
    GameSectionDetailsContract.Navigator,
    CommonBiometricsLoginContract.Navigator,
    MenuActivity,
    GoToMainNavigator,
    TabSelectionNavigator,
    PostActionNavigator,
    BackPressedNavigator,
    PreferredWelcomePageSelectorContract.Navigator,
    PasskeyManagementContract.Navigator,
    LobbyActivity,
    BaseLoginContract.MenuActionHandler {

    /**
     * An empty body makes auto-login a no-op unless an implementer overrides it.
     * MyGamesContract.Navigator declares the same empty default for this member.
     */
    override fun showAutoLogin(url: String?, token: String?, username: String?, password: String?, bundle: Bundle?) {
    }

    /**
     * These five members have single-line no-op defaults, the same as the ones
     * MyGamesContract.Navigator gives them.
     */
    override fun goToBingoScreen() {}
    override fun launchApp(intent: Boolean) {}
    override fun navigateToForceUpdateScreen() {}
    override fun processDeepLink(clearTask: Boolean) {}
    override fun showSearch() {}

    /**
     * Standard login is a no-op by default, whatever the action or biometrics flag.
     */
    override fun showStandardLogin(action: AfterLoginAction?, loginWithBiometrics: Boolean) {
    }

    /**
     * Both closeLoginScreen overloads do nothing by default. The three-argument form also receives
     * the landing page state and a login flag, so an implementer may override either overload on
     * its own.
     */
    override fun closeLoginScreen(isSuccess: Boolean) {}
    override fun closeLoginScreen(isSuccess: Boolean, landingPageEntities: LandingPageState, hasLoggedIn: Boolean) {}

    /**
     * This is an abstract nullable property, so the implementer owns its storage and callers must
     * handle null.
     */
    var menu: LobbyMenu?

    override fun showPopupMessages() {}
    override fun hideLoadingView() {}
    /**
     * The four bottom-navigation members are abstract and take the item id as a plain string. Each
     * implementer decides how ids map to items.
     */
    fun checkBottomNavigationItem(itemId: String): Boolean
    fun selectBottomNavigationItem(itemId: String): Boolean
    fun isBottomNavigationItemSelected(itemId: String): Boolean
    fun showBottomNavigationView(itemId: String)
    override fun onBiometricsError(extra: android.os.Bundle?) {}
    override fun showExternalPageNavigationStrategy(menuItem: MenuItemWrapperStyle?) {}

    /**
     * Routes the after-login action to BaseLoginContract.BaseLoginContainer's default body and not
     * to any other parent's.
     */
    override fun onAfterLoginAction(action: AfterLoginAction) {
        super<BaseLoginContract.BaseLoginContainer>.onAfterLoginAction(action)
    }

    /**
     * force hide loading layout overlay
     */
    override fun forceHideLoadingView() {}

    /**
     * The string-id form of fireMenuAction goes to BaseLoginContract.BaseLoginContainer's default.
     */
    override fun fireMenuAction(menuItemId: String) {
        super<BaseLoginContract.BaseLoginContainer>.fireMenuAction(menuItemId)
    }

    /**
     * The style-based overload is delegated to the same parent, so both fireMenuAction forms
     * follow one contract.
     */
    override fun fireMenuAction(menuItemStyle: MenuItemWrapperStyle) {
        super<BaseLoginContract.BaseLoginContainer>.fireMenuAction(menuItemStyle)
    }

    fun checkMyAccountMenuItem(itemId: String): Boolean

    fun showExternalPageInTab(menuItemStyle: MenuItemWrapperStyle, menuItemId: String?, selectTab: Boolean)

    /**
     * show menu My account page from navigation
     */
    override fun showMenuMyAccountFromNavigation(menuItemId: String?, selectTab: Boolean) {}

    /**
     * should be hided as fast as possible, prepare for hide
     */
    override fun prepareToHideLoadingView() {}

    /**
     * show loading layout overlay
     */
    override fun showLoadingView() {}

    /**
     * Menu handling, settings and settings items all use SubmenuContract.Navigator's default
     * bodies.
     */
    override fun handleMenuAction(menuItemStyle: MenuItemWrapperStyle, submenuId: String?) {
        super<SubmenuContract.Navigator>.handleMenuAction(menuItemStyle, submenuId)
    }

    override fun openSettings(screen: MenuItemWrapperStyle) {
        super<SubmenuContract.Navigator>.openSettings(screen)
    }

    override fun openSettingsMenuItem(menuItemStyle: MenuItemWrapperStyle, messageKey: String?) {
        super<SubmenuContract.Navigator>.openSettingsMenuItem(menuItemStyle, messageKey)
    }

    override fun showChangePasswordScreen(gameInfo: GameInfo?) {}
    /**
     * Abstract, with no default, so every implementer must define what popping to the root means.
     */
    fun popToRoot()
    override fun onLogoutSelectItem() {}
    override fun startMainScreen() {}
    /**
     * filter defaults to null and force to true, so openSportsbookWrapper(tab) behaves as
     * openSportsbookWrapper(tab, null, true). Overriding functions in Kotlin may not redeclare
     * these defaults; they always take the values set here.
     */
    fun openSportsbookWrapper(startTab: MenuItemWrapperStyle, filter: String? = null, force: Boolean = true)
    fun openSportInsightsWrapper(startTab: MenuItemWrapperStyle, filter: String? = null, force: Boolean = true)
    fun showMoreMenuFragment(style: MenuItemWrapperStyle, url: String?, selectTab: Boolean)
    /**
     * Reloading the sports page uses AbstractCasinoScreenContract.Navigator's default body.
     */
    override fun reloadSportsPage(url: String) {
        super<AbstractCasinoScreenContract.Navigator>.reloadSportsPage(url)
    }

    /**
     * The game download screen is also delegated to AbstractCasinoScreenContract.Navigator. All
     * four arguments are passed through unchanged.
     */
    override fun showGameDownloadScreen(gameInfo: LobbyGameInfo, gameSource: String, bundle: Bundle?, warningMessage: Boolean) {
        super<AbstractCasinoScreenContract.Navigator>.showGameDownloadScreen(gameInfo, gameSource, bundle, warningMessage)
    }
}
