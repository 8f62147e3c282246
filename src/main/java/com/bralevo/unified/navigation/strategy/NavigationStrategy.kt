/*
 * NavigationStrategy is a base for navigation variants. Subclasses supply the menu style and the
 * screen-opening hooks, and every GlobalNavigator call is handed on to the wrapped
 * globalNavigator. The menu flow runs through performMenuItemAction. It sends the user to login
 * when userService says the item needs it. Otherwise it calls the onMenuItemOpen hook, then lets
 * isMenuItemOverridden claim the item, and only then reaches handleMenuAction, which forwards to
 * globalNavigator. selectMenuItemById looks up an item in the subclass's menuStyle and passes it
 * to the subclass's selectMenuItem. The class keeps no navigation state of its own; even the menu
 * property lives on globalNavigator.
 */
package com.bralevo.unified.navigation.strategy

import com.bralevo.unified.common.LobbyActionHandler
import android.os.Bundle
import android.view.View
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.navigation.GlobalNavigator

/**
 * Acts as a GlobalNavigator by delegating to the globalNavigator it receives, so it can stand in
 * wherever a GlobalNavigator is expected. It also exposes middle, whose userService decides login
 * requirements in performMenuItemAction. Because the forwarding methods are overrides, they stay
 * open, and a subclass can replace any single one without touching the rest.
 */
abstract class NavigationStrategy(
    val middle: MiddleLayer,
    val globalNavigator: GlobalNavigator
) : GlobalNavigator, LobbyActionHandler {

    /**
     * Menu whose orderedContent is searched by selectMenuItemById. If the subclass returns null,
     * that lookup finds nothing and selects nothing.
     */
    abstract val menuStyle: MenuStyle?

    open val menuMyAccount: MenuStyle? = null

    // Asks for login first when the item requires it
    fun performMenuItemAction(
        menuItemStyle: MenuItemWrapperStyle,
        lockBackButton: Boolean = true,
        before: String? = menuItemStyle.id
    ) {
        // Checked before any hook runs. A gated item opens the standard login with an after-login
        // action built by makeAfterLoginAction, then returns, so onMenuItemOpen, the override
        // check and handleMenuAction are all skipped. The second argument of showStandardLogin
        // comes from the default declared on GlobalNavigator, since a Kotlin override cannot
        // declare its own.
        if (middle.userService.isLoginRequiredFor(menuItemStyle)) {
            showStandardLogin(makeAfterLoginAction(menuItemStyle))
            return
        }
        // Runs before the override check, so the hook fires both for items an override claims and
        // for items that go on to handleMenuAction.
        onMenuItemOpen(menuItemStyle)
        // lockBackButton and before reach only this check, where before becomes the id argument. A
        // true result ends the flow, and handleMenuAction is never called for that item.
        if (isMenuItemOverridden(menuItemStyle, lockBackButton, before)) return
        // Last step of the flow. By default it forwards to globalNavigator.handleMenuAction with
        // the item's own id; the before value is not used here.
        handleMenuAction(menuItemStyle = menuItemStyle, menuId = menuItemStyle.id)
    }

    /**
     * No-op by default. It is called for every item that passes the login check in
     * performMenuItemAction.
     */
    open fun onMenuItemOpen(menuItemStyle: MenuItemWrapperStyle) {

    }

    /**
     * Variant-specific answer to whether a bottom bar is used. This class never reads it.
     */
    abstract fun isBottomBarSupported(): Boolean

    /**
     * No-op by default; additionalData is ignored unless a subclass overrides it.
     */
    open fun clearBackStack(additionalData: Bundle?) {

    }

    /**
     * Each of these abstract show methods must be given by the subclass. None of them is called
     * from this class.
     */
    abstract fun showWelcome()

    abstract fun showCasino()

    abstract fun showSportsWrapper()

    abstract fun showCustomGames()

    /**
     * menuItemId defaults to the style's own id, so callers pass it only when the id used for
     * selection should differ from the item's.
     */
    abstract fun onMenuItemSelected(
        menuItemStyle: MenuItemWrapperStyle,
        menuItemId: String? = menuItemStyle.id
    )

    /**
     * Returns a Boolean result. selectMenuItemById calls it but discards that result.
     */
    abstract fun selectMenuItem(style: MenuItemWrapperStyle?): Boolean

    abstract fun showBingo()

    abstract fun showSportsInsightsWrapper()

    /**
     * Wraps the item id in a MenuItemAction. The id must be non-null here, because !! throws
     * NullPointerException on null. Subclasses can override this to build a different action.
     */
    open fun makeAfterLoginAction(menuItemStyle: MenuItemWrapperStyle): AfterLoginAction {
        return AfterLoginAction.MenuItemAction(menuItemStyle.id!!)
    }

    /**
     * No-op by default; nothing in this class calls it.
     */
    open fun onMenuClosed() {

    }

    /*
    Override when item can be opened in other way
     */
    open fun isMenuItemOverridden(
        menuItemStyle: MenuItemWrapperStyle,
        lockBackButton: Boolean,
        id: String? = menuItemStyle.id
    ): Boolean {
        // Base answer is false, so unless a subclass overrides this, every non-gated item goes on
        // to handleMenuAction.
        return false
    }

    /**
     * Does a linear search of orderedContent and takes the first item whose id equals menuId. If
     * menuStyle, menuContent or orderedContent is null, or no id matches, nothing happens. For
     * example, with items "casino" and "bingo" and menuId "bingo", selectMenuItem receives the
     * bingo item. With duplicate ids, only the first is selected.
     */
    fun selectMenuItemById(menuId: String) {
        menuStyle?.menuContent?.orderedContent
            ?.firstOrNull { it.id == menuId }
            ?.let {
                selectMenuItem(it)
            }
    }

    /**
     * Global Navigator Methods Start
     */
    override fun checkBottomNavigationItem(id: String) =
        globalNavigator.checkBottomNavigationItem(id)

    /**
     * Reports the strategy held by globalNavigator rather than this instance, so callers get
     * whatever that navigator currently returns.
     */
    override val navigationStrategy: NavigationStrategy
        get() = globalNavigator.navigationStrategy

    override fun selectBottomNavigationItem(id: String) =
        globalNavigator.selectBottomNavigationItem(id)

    override fun goToWelcomeScreen(mode: String?, source: String?) {
        globalNavigator.goToWelcomeScreen(mode, source)
    }

    override fun forceHideLoadingView() {
        globalNavigator.forceHideLoadingView()
    }

    override fun startMainScreen() {
        globalNavigator.startMainScreen()
    }

    override fun prepareToHideLoadingView() {
        globalNavigator.prepareToHideLoadingView()
    }

    override fun isBottomNavigationItemSelected(id: String): Boolean {
        return globalNavigator.isBottomNavigationItemSelected(id)
    }

    override fun hideLoadingView() {
        globalNavigator.hideLoadingView()
    }

    /**
     * This and setPreparedToHideLoadingView read and write a flag held by globalNavigator. Nothing
     * is stored in this class.
     */
    override fun getPreparedToHideLoadingView(): Boolean {
        return globalNavigator.getPreparedToHideLoadingView()
    }

    override fun setPreparedToHideLoadingView(value: Boolean) {
        globalNavigator.setPreparedToHideLoadingView(value)
    }

    override fun showBottomNavigationView(backStackToShow: String) {
        globalNavigator.showBottomNavigationView(backStackToShow)
    }

    /**
     * All four flags are handed over unchanged. Their meaning is defined by globalNavigator.
     */
    override fun openMyGames(withToolbarSelectionUpdate: Boolean, isFromLeftMenu: Boolean, itemId: String?, isBottomBar: Boolean) {
        globalNavigator.openMyGames(withToolbarSelectionUpdate, isFromLeftMenu, itemId, isBottomBar)
    }

    override fun goToMyGamesFragment() {
        globalNavigator.goToMyGamesFragment()
    }

    override fun goToCasino() {
        globalNavigator.goToCasino()
    }

    /**
     * Has no backing field, so reads and writes both go to globalNavigator.menu. A value set
     * through this strategy is the same one globalNavigator sees.
     */
    override var menu: LobbyMenu?
        get() = globalNavigator.menu
        set(menu) {
            globalNavigator.menu = menu
        }

    override fun validateMenuState() {
        globalNavigator.validateMenuState()
    }

    override fun runGameWithParams(gameParams: LaunchGameParams) {
        globalNavigator.runGameWithParams(gameParams)
    }

    override fun getWelcomeInlineMenuItemStyle(menuItemId: String, menuKey: String): MenuItemWrapperStyle? {
        return globalNavigator.getWelcomeInlineMenuItemStyle(menuItemId, menuKey)
    }

    override fun lockBackButton(isLocked: Boolean) {
        globalNavigator.lockBackButton(isLocked)
    }

    override fun disableMenu() {
        globalNavigator.disableMenu()
    }

    override fun runGame(params: LaunchGameParams) {
        globalNavigator.runGame(params)
    }

    override fun showDeposit(stayAtTheCurrentScreen: Boolean) {
        globalNavigator.showDeposit(stayAtTheCurrentScreen)
    }

    override fun showExternalPage(title: String, url: String) {
        globalNavigator.showExternalPage(title, url)
    }

    override fun openPdfUrlInNativeViewer(url: String) {
        globalNavigator.openPdfUrlInNativeViewer(url)
    }

    override fun closeForgotPasswordScreen() {
        globalNavigator.closeForgotPasswordScreen()
    }

    override fun navigateToRedirectUrl(url: String) {
        globalNavigator.navigateToRedirectUrl(url)
    }

    override fun closeChangePasswordScreen() {
        globalNavigator.closeChangePasswordScreen()
    }

    override fun runGameForDemo(gameInfo: GameInfo, bundle: Bundle?, defaultLangs: Map<String, String>?) {
        globalNavigator.runGameForDemo(gameInfo, bundle, defaultLangs)
    }

    override fun openCategory(category: Category, gameInfo: ArrayList<LobbyGameInfo>?) {
        globalNavigator.openCategory(category, gameInfo)
    }

    override fun closeCurrentScreen() {
        globalNavigator.closeCurrentScreen()
    }

    override fun processDeepLink(tryClose: Boolean) {
        globalNavigator.processDeepLink(tryClose)
    }

    /**
     * The callback is passed on as is. When it runs depends on globalNavigator.
     */
    override fun postAction(callback: () -> Unit) {
        globalNavigator.postAction(callback)
    }

    override fun showPopupMessages() {
        globalNavigator.showPopupMessages()
    }

    override fun highlightMenuItem(action: ActionType) {
        globalNavigator.highlightMenuItem(action)
    }

    /**
     * Unlike the other methods, this forwards only when globalNavigator also implements
     * LobbyActionHandler. Otherwise the safe cast yields null and the action is dropped without
     * any error.
     */
    override fun handleLobbyAction(action: LobbyAction) {
        (globalNavigator as? LobbyActionHandler)?.handleLobbyAction(action)
    }

    override fun reloadSportsPage(url: String) {
        globalNavigator.reloadSportsPage(url)
    }

    override fun closeLoginScreen(returnToLanding: Boolean, landingPage: LandingPageState, openLoading: Boolean) {
        globalNavigator.closeLoginScreen(returnToLanding, landingPage, openLoading)
    }

    override fun goToBingoScreen() {
        globalNavigator.goToBingoScreen()
    }

    /**
     * Forwards the action unchanged, so any handling after login happens in globalNavigator.
     */
    override fun onAfterLoginAction(action: AfterLoginAction) {
        globalNavigator.onAfterLoginAction(action)
    }

    override fun showGameDownloadScreen(
        gameInfo: LobbyGameInfo,
        gameSource: String,
        bundle: Bundle?,
        stayAtTheCurrentScreen: Boolean
    ) {
        globalNavigator.showGameDownloadScreen(gameInfo, gameSource, bundle, stayAtTheCurrentScreen)
    }

    override fun showAutoLogin(
        playerId: String?,
        playerToken: String?,
        gamesId: String?,
        autoLoginSequence: String?,
        bundle: Bundle?
    ) {
        globalNavigator.showAutoLogin(playerId, playerToken, gamesId, autoLoginSequence, bundle)
    }

    override fun openExternalApp(packageName: String) {
        globalNavigator.openExternalApp(packageName)
    }

    override fun showChangePasswordScreen(info: GameInfo?) {
        globalNavigator.showChangePasswordScreen(info)
    }

    override fun openUrl(pageParams: ExternalPageParams) {
        globalNavigator.openUrl(pageParams)
    }

    override fun openKambiSportsWrapper(
        withToolbarSelectionUpdate: Boolean,
        itemId: String?,
        isBottomBar: Boolean
    ) {
        globalNavigator.openKambiSportsWrapper(withToolbarSelectionUpdate, itemId, isBottomBar)
    }

    override fun onLeftTabSelected(tabMenuItemWrapperStyle: MenuItemWrapperStyle, isReselected: Boolean) {
        globalNavigator.onLeftTabSelected(tabMenuItemWrapperStyle, isReselected)
    }

    override fun openSettings(screen: MenuItemWrapperStyle) {
        globalNavigator.openSettings(screen)
    }

    override fun launchApp(closeApp: Boolean) {
        globalNavigator.launchApp(closeApp)
    }

    override fun onTabReselected() {
        globalNavigator.onTabReselected()
    }

    override fun onRightTabSelected(tabMenuItemWrapperStyle: MenuItemWrapperStyle, isReselected: Boolean) {
        globalNavigator.onRightTabSelected(tabMenuItemWrapperStyle, isReselected)
    }

    override fun openBingoLobbyNextGen() {
        globalNavigator.openBingoLobbyNextGen()
    }

    override fun showRegistration(
        info: GameInfo?,
        stayAtTheCurrentScreen: Boolean
    ) {
        globalNavigator.showRegistration(info, stayAtTheCurrentScreen)
    }

    override fun showMenu() {
        globalNavigator.showMenu()
    }

    override fun showSearch() {
        globalNavigator.showSearch()
    }

    /**
     * Overload of the parameterless showSearch that passes a nullable searchType. Both overloads
     * forward separately, and neither one calls the other.
     */
    override fun showSearch(searchType: String?) {
        globalNavigator.showSearch(searchType)
    }

    override fun showExternalPageNavigationStrategy(menuItemStyle: MenuItemWrapperStyle?) {
        globalNavigator.showExternalPageNavigationStrategy(menuItemStyle)
    }

    override fun openImsPage(urlType: UrlType, mode: String?) {
        globalNavigator.openImsPage(urlType, mode)
    }

    override fun navigateToForceUpdateScreen() {
        globalNavigator.navigateToForceUpdateScreen()
    }

    override fun onBiometricsError(additionalData: Bundle?) {
        globalNavigator.onBiometricsError(additionalData)
    }

    override fun showMyAccountFromHeader() {
        globalNavigator.showMyAccountFromHeader()
    }

    override fun openSportInsightsWrapper(
        menuItemStyle: MenuItemWrapperStyle,
        caption: String?,
        flow: Boolean
    ) {
        globalNavigator.openSportInsightsWrapper(menuItemStyle, caption, flow)
    }

    override fun showForgotPasswordScreen(info: GameInfo?, playerName: String?) {
        globalNavigator.showForgotPasswordScreen(info, playerName)
    }

    override fun openCasino(withToolbarSelectionUpdate: Boolean, itemId: String?, isBottomBar: Boolean) {
        globalNavigator.openCasino(withToolbarSelectionUpdate, itemId, isBottomBar)
    }

    override fun openWelcomePage(withToolbarSelectionUpdate: Boolean, itemId: String?, isBottomBar: Boolean, loginLinkTitle: String?, loginLinkUrl: String?) {
        globalNavigator.openWelcomePage(withToolbarSelectionUpdate, itemId, isBottomBar, loginLinkTitle, loginLinkUrl)
    }

    override fun showAboutScreen() {
        globalNavigator.showAboutScreen()
    }

    override fun openCustomGames(withToolbarSelectionUpdate: Boolean, itemId: String?, isBottomBar: Boolean, url: String?) {
        globalNavigator.openCustomGames(withToolbarSelectionUpdate, itemId, isBottomBar, url)
    }

    /**
     * Takes a full style. The overload below takes only an id. Both go straight to
     * globalNavigator.
     */
    override fun fireMenuAction(menuItemStyle: MenuItemWrapperStyle) {
        globalNavigator.fireMenuAction(menuItemStyle)
    }

    override fun handleBackPress() {
        globalNavigator.handleBackPress()
    }

    override fun fireMenuAction(menuItemId: String) {
        globalNavigator.fireMenuAction(menuItemId)
    }

    override fun openPromotion(lobbyAction: LobbyAction?, withToolbarSelectionUpdate: Boolean, itemId: String?, isBottomBar: Boolean) {
        globalNavigator.openPromotion(lobbyAction, withToolbarSelectionUpdate, itemId, isBottomBar)
    }

    /**
     * This is the path performMenuItemAction uses for login-gated items.
     */
    override fun showStandardLogin(afterLoginAction: AfterLoginAction?, onFinishOpenLandingPage: Boolean) {
        globalNavigator.showStandardLogin(afterLoginAction, onFinishOpenLandingPage)
    }

    override fun showExternalPage(menuItemStyle: MenuItemWrapperStyle, className: String?, shouldCreateNewBackStack: Boolean) {
        globalNavigator.showExternalPage(menuItemStyle, className, shouldCreateNewBackStack)
    }

    override fun openUrlInBrowser(url: String) {
        globalNavigator.openUrlInBrowser(url)
    }

    override fun enqueueClosingCurrentScreen() {
        globalNavigator.enqueueClosingCurrentScreen()
    }

    override fun handlePromotionClick(promotionItem: PromotionItem) {
        globalNavigator.handlePromotionClick(promotionItem)
    }

    /**
     * Returns globalNavigator's answer directly. This class adds no selection rules of its own.
     */
    override fun canBeTabSelected(tabMenuItemWrapperStyle: MenuItemWrapperStyle): Boolean {
        return globalNavigator.canBeTabSelected(tabMenuItemWrapperStyle)
    }

    /**
     * Expression body, so the return type is whatever globalNavigator.checkMyAccountMenuItem
     * declares.
     */
    override fun checkMyAccountMenuItem(id: String) =
        globalNavigator.checkMyAccountMenuItem(id)

    override fun goToMainScreen() {
        globalNavigator.goToMainScreen()
    }

    override fun handleWebViewScheme(url: String) {
        globalNavigator.handleWebViewScheme(url)
    }

    override fun handleMenuItemClick(menuItem: MenuItemWrapperStyle) {
        globalNavigator.handleMenuItemClick(menuItem)
    }

    override fun openMembershipCardScreen() {
        globalNavigator.openMembershipCardScreen()
    }

    override fun onLogoutSelectItem() {
        globalNavigator.onLogoutSelectItem()
    }

    override fun showLandingPage(landingPage: LandingPageState) {
        globalNavigator.showLandingPage(landingPage)
    }

    override fun showExternalPageInTab(
        menuItemStyle: MenuItemWrapperStyle,
        className: String?,
        shouldCreateNewBackStack: Boolean
    ) {
        globalNavigator.showExternalPageInTab(menuItemStyle, className, shouldCreateNewBackStack)
    }

    override fun removeAutoLoginScreen() {
        globalNavigator.removeAutoLoginScreen()
    }

    override fun showBingoLobby(withToolbarSelectionUpdate: Boolean, itemId: String?, isBottomBar: Boolean) {
        globalNavigator.showBingoLobby(withToolbarSelectionUpdate, itemId, isBottomBar)
    }

    override fun openCannotFindClubDialog() {
        globalNavigator.openCannotFindClubDialog()
    }

    override fun openSportsbookWrapper(
        menuItemStyle: MenuItemWrapperStyle,
        caption: String?,
        flow: Boolean
    ) {
        globalNavigator.openSportsbookWrapper(menuItemStyle, caption, flow)
    }

    override fun showGameDetailsForce(
        gameInfo: LobbyGameInfo,
        gameItemView: IGameItemView?,
        gameSource: String
    ) {
        globalNavigator.showGameDetailsForce(gameInfo, gameItemView, gameSource)
    }

    /**
     * Lookup by id happens in globalNavigator. This class does not search its own menuStyle here,
     * unlike selectMenuItemById.
     */
    override fun getMenuItemStyle(menuItemId: String): MenuItemWrapperStyle? =
        globalNavigator.getMenuItemStyle(menuItemId)

    override fun showGameManagementScreen(openMyGames: Boolean, customCategoryId: String?, isCustomCategory: Boolean) {
        globalNavigator.showGameManagementScreen(openMyGames, customCategoryId, isCustomCategory)
    }

    override fun openClubSelectorDialog(anchor: View) {
        globalNavigator.openClubSelectorDialog(anchor)
    }

    override fun showDetails(game: BingoGameDomain, id: Long, transitionView: View) {
        globalNavigator.showDetails(game, id, transitionView)
    }

    /**
     * Final target of performMenuItemAction. Since it is an open override, a subclass can replace
     * it to change what happens after the login and override checks, without changing
     * performMenuItemAction.
     */
    override fun handleMenuAction(menuItemStyle: MenuItemWrapperStyle, menuId: String?) {
        globalNavigator.handleMenuAction(menuItemStyle, menuId)
    }

    override fun showMoreMenuFragment(
        menuItemStyle: MenuItemWrapperStyle,
        menuItemId: String?,
        shouldCreateNewBackStack: Boolean
    ) {
        globalNavigator.showMoreMenuFragment(menuItemStyle, menuItemId, shouldCreateNewBackStack)
    }

    override fun showResponsibleGaming(menuItemId: String?) {
        globalNavigator.showResponsibleGaming(menuItemId)
    }

    override fun goToGameSectionDetails(
        sectionData: BaseGamesGroupData,
        title: String?,
        gameTileId: String,
        source: String?
    ) {
        globalNavigator.goToGameSectionDetails(sectionData, title, gameTileId, source)
    }

    override fun goToPromotions() {
        globalNavigator.goToPromotions()
    }

    override fun openSettingsMenuItem(menuItemStyle: MenuItemWrapperStyle, menuItemId: String?) {
        globalNavigator.openSettingsMenuItem(menuItemStyle, menuItemId)
    }

    override fun openUrlWithMode(url: String) {
        globalNavigator.openUrlWithMode(url)
    }

    /**
     * popToMain and popToRoot are separate calls on globalNavigator. Which back-stack entries each
     * removes is decided there.
     */
    override fun popToMain() {
        globalNavigator.popToMain()
    }

    override fun popToRoot() {
        globalNavigator.popToRoot()
    }

    override fun showLoadingView() {
        globalNavigator.showLoadingView()
    }

    /**
     * shouldCreateNewBackStack is passed through, so the decision whether to start a new stack
     * stays with the caller.
     */
    override fun showMenuMyAccountFromNavigation(menuItemId: String?, shouldCreateNewBackStack: Boolean) {
        globalNavigator.showMenuMyAccountFromNavigation(menuItemId, shouldCreateNewBackStack)
    }

    override fun showSuccessfulRegistrationMessage() {
        globalNavigator.showSuccessfulRegistrationMessage()
    }

    /**
     * Global Navigator Methods End
     */
}
