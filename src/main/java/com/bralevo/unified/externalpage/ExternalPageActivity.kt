/*
 * Hosts one web-page fragment set up from Intent extras, and serves as the navigator for the
 * fragments it shows. onCreate reads the extras, picks how to build the fragment from the intent
 * action, and puts it in the content container. Most navigation callbacks do nothing or close the
 * activity, while game launches hand off to MultipleGamesActivity. From onStart it collects the
 * user service's login events and finishes as soon as the state is anything other than LoggedIn.
 * The showBonusMessages flag read in onCreate decides whether bonus dialogs and messages may
 * appear.
 */
package com.bralevo.unified.externalpage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.R
import com.bralevo.unified.about.AboutContract
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.ServerMessagesListener
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.ext.put
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.gamemanagement.auto.GameManagementAutoContract
import com.bralevo.unified.gamemanagement.manual.GameManagementManualContract
import com.bralevo.unified.login.autologin.AutoLoginContract
import com.bralevo.unified.login.autologin.AutoLoginFragment
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.submenu.SubmenuContract
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Acts as navigator for the login, submenu, about, game-management and external-page contracts at
 * once, so every callback those fragments may fire resolves here, even when the body is empty.
 */
class ExternalPageActivity : BaseActivity(), AutoLoginContract.Navigator, ServerMessagesListener,
    SubmenuContract.Navigator, AboutContract.Navigator, GameManagementAutoContract.Navigator,
    GameManagementManualContract.Navigator, ICommonNavigator, ExternalPageContract.Navigator {

    /**
     * Set in onCreate from the SHOW_BONUS_MESSAGES extra and read by allowShowFSB2Dialog and
     * canShowMessage; it stays false only until onCreate runs.
     */
    private var showBonusMessages = false

    /**
     * Holds the login-event collector started in onStart, so later starts can see whether one is
     * still running.
     */
    private var loginEventJob: Job? = null

    /**
     * Popup fragments go into this container in the activity_login layout, separate from the main
     * content container below.
     */
    override val popupFragmentContainerId: Int
        @IdRes
        get() = R.id.popup_content_layout

    override val fragmentContainerId: Int
        @IdRes
        get() = R.id.content_layout

    override fun goToPromotions() {
        //not used here
    }

    override fun goToMainScreen() {
        finish()
    }

    override fun goToCasino() {
        //not used here
    }

    /**
     * Unlike closeCurrentScreen, this finishes through supportFinishAfterTransition, so a
     * shared-element exit transition can run before the activity goes away.
     */
    override fun enqueueClosingCurrentScreen() {
        supportFinishAfterTransition()
    }

    override fun closeCurrentScreen() {
        finish()
    }

    override fun showSearch(query: String?) {
        // Nothing to do here.
    }

    /**
     * Both this and canShowMessage follow the same flag, so a caller that passes
     * SHOW_BONUS_MESSAGES = false turns off the FSB2 dialog and server messages together.
     */
    public override fun allowShowFSB2Dialog(): Boolean {
        return showBonusMessages
    }

    /**
     * Waiting messages are never shown on this screen, whatever the flag says.
     */
    public override fun canShowWaitingMessages(): Boolean {
        return false
    }

    public override fun canShowMessage(): Boolean {
        return showBonusMessages
    }

    override fun handlePromotionClick(promotionItem: PromotionItem) {
        // Not used in here
    }

    /**
     * Forces real-money mode on the caller's params object before launching, so a demo flag set by
     * the caller is overwritten.
     */
    override fun runGame(params: LaunchGameParams) {
        with(params) {
            isRealMode = true
        }
        runGameWithParams(params)
    }

    override fun runGameForDemo(gameInfo: GameInfo, bundle: Bundle?, map: Map<String, String>?) {
        //not used here
    }

    /**
     * Starts the multi-game screen and then closes this page with a transition, so returning from
     * the game does not land back here.
     */
    override fun runGameWithParams(gameParams: LaunchGameParams) {
        startActivity(MultipleGamesActivity.createIntent(this, gameParams))
        supportFinishAfterTransition()
    }

    override fun openPdfUrlInNativeViewer(pdfUrl: String) {
        AndroidUtils.openPdfUrlInNativeViewer(this, pdfUrl)
    }

    override fun handleWebViewScheme(scheme: String) {
        AndroidUtils.handleWebViewScheme(this, scheme)
    }

    override fun goToBingoScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity_login layout supplies both R.id.content_layout and
        // R.id.popup_content_layout used by the container ids above.
        setContentView(R.layout.activity_login)
        // A missing extra defaults to true, so bonus messages are allowed unless the caller turns
        // them off explicitly.
        showBonusMessages = intent.getBooleanExtra(SHOW_BONUS_MESSAGES, true)

        // The fragment is built only on a fresh start; on recreation with saved state this whole
        // block is skipped, and so is the result reset.
        if (savedInstanceState == null) {
            // The result defaults to cancelled; nothing in this class sets any other result.
            setResult(Activity.RESULT_CANCELED)
            val title = intent.getStringExtra(Intent.EXTRA_TITLE)
            val url = intent.getStringExtra(URL)
            val urlId = intent.getStringExtra(URL_ID)
            val hideHeader = intent.getBooleanExtra(HIDE_HEADER, false)
            val ignoreWebViewTitle = intent.getBooleanExtra(IGNORE_WEB_VIEW_TITLE, false)
            val hideHeaderButtons = intent.getBooleanExtra(HIDE_HEADER_BUTTONS, false)
            val noDepositButton = intent.getBooleanExtra(NO_DEPOSIT, false)
            val closeOnReconnect = intent.getBooleanExtra(CLOSE_ON_RECONNECT, false)
            val zoomSupported = intent.getBooleanExtra(ZOOM_SUPPORTED, false)
            val openUrlInExternalBrowser =
                intent.getBooleanExtra(OPEN_NEW_WINDOW_URLS_IN_EXTERNAL_BROWSER, false)
            val usePostMessageWrapper = intent.getBooleanExtra(USE_POST_MESSAGE_WRAPPER, false)
            val queryParams = intent.getBundleExtra(QUERY_PARAMS_INTENT_KEY)

            // The two sample paths build their fragment from title, url and the post-message flag
            // only, so all other extras read above affect only the ACTION_EXTERNAL_PAGE branch.
            when (intent.action) {
                ACTION_EXTERNAL_PAGE -> {
                    val fragment = ExternalPageFragment.builder(
                        intent.getBooleanExtra(
                            NO_NAVIGATION,
                            false
                        )
                    )
                        .apply {
                            this.title = title
                            this.urlId = urlId
                            withUrl(url)
                            hideSearch = true
                            query = queryParams
                            this.closeOnReconnect = closeOnReconnect
                            withPostMessageWrapper = usePostMessageWrapper
                            openNewWindowUrlInExternalBrowser = openUrlInExternalBrowser
                            this.noDepositButton = noDepositButton
                            // The ignore-title, hide-header and zoom flags are applied only when
                            // true, so a false extra leaves the builder's own default in place
                            // rather than forcing false.
                            if (ignoreWebViewTitle) {
                                this.ignoreWebViewTitle = true
                            }
                            if (hideHeader) {
                                noHeader = true
                            }
                            // Header-button hiding is honoured only when a deposit button is
                            // wanted; for example NO_DEPOSIT = true with HIDE_HEADER_BUTTONS =
                            // true leaves hideHeaderButtons at the builder's default.
                            if (!noDepositButton) {
                                this.hideHeaderButtons = hideHeaderButtons
                            }
                            if (zoomSupported) {
                                this.zoomSupported = true
                            }
                        }
                        .build() as ExternalPageFragment

                    // NO_NAVIGATION is also written into the built fragment's arguments after
                    // build; if build left arguments null, the safe call skips this write.
                    fragment.arguments?.put(
                        NO_NAVIGATION,
                        intent.getBooleanExtra(NO_NAVIGATION, false)
                    )
                    replaceFragment(fragment)
                }

                ACTION_EXTERNAL_PAGE_SAMPLE -> replaceFragment(
                    ExternalPageFragment.forSampleUrl(
                        title,
                        url,
                        usePostMessageWrapper
                    )
                )

                else -> replaceFragment(
                    ExternalPageFragment.forSampleUrl(
                        title,
                        url,
                        usePostMessageWrapper
                    )
                )
            }
        }
    }

    /**
     * Reopens the game screen after a reconnect only when the session was reloaded and games were
     * already open; for example reloaded = true with no open games does nothing.
     */
    override fun onReconnected(reloaded: Boolean) {
        if (reloaded && MultipleGamesPlatform.lobby.getMultipleGamesManager().isGamesOpened()) {
            startActivity(MultipleGamesActivity.createAfterReLoginIntent(this))
        }
    }

    override fun onReconnectionDialogClose() {
        finish()
    }

    override fun navigateToForceUpdateScreen() {
        startForceUpdateScreen()
    }

    override fun fireMenuAction(menuItemId: String) {
        //not used here
    }

    override fun fireMenuAction(menuItemStyle: MenuItemWrapperStyle) {
        //not used here
    }

    /**
     * Collected from the first onStart on lifecycleScope; later starts keep that one collector,
     * which lives until the activity is destroyed, so a logout while stopped still closes the page.
     */
    override fun onStart() {
        super.onStart()
        // A finished or failed collector is no longer active, so the next onStart starts a fresh
        // one; a running one is kept.
        if (loginEventJob?.isActive == true) return
        // The logger is captured once here and used by both the inner try/catch and the outer
        // catch operator.
        val logger = Logger
        // Close the page as soon as the user is no longer logged in
        loginEventJob = middleLayer.userService.loginEventFlow
            .flowOn(Dispatchers.IO)
            .onEach { event ->
                try {
                    // Uses an identity check, so a null event or any state other than the LoggedIn
                    // object closes the page.
                    if (event?.loginState !== LoginState.LoggedIn) finish()
                } catch (throwable: Throwable) {
                    // Catching here keeps an exception from one event from cancelling the whole
                    // collection.
                    logger.e(throwable)
                }
            }
            .onCompletion { }
            .catch {
                // An upstream error is logged and ends the flow, which leaves loginEventJob
                // inactive for the guard above.
                logger.e(it)
            }
            .launchIn(lifecycleScope)
    }

    override fun removeAutoLoginScreen() {
        //not used here
    }

    override fun showAutoLogin(
        username: String?,
        password: String?,
        currency: String?,
        lang: String?,
        bundle: Bundle?
    ) {
        // Swaps the web page for the auto-login screen, passing every credential and the bundle
        // through unchanged.
        replaceFragment(
            AutoLoginFragment.newInstance(
                username,
                password,
                currency,
                lang,
                bundle
            )
        )
    }

    override fun showGameDetailsForce(
        gameInfo: LobbyGameInfo,
        view: IGameItemView?,
        gameSource: String,
    ) {
        //not used here
    }

    override fun openExternalApp(packageName: String) {
        //not used here
    }

    override fun showMenu() {
        //not used here
    }

    override fun navigateToRedirectUrl(url: String) {
        // The lambda is invoked by Utils.openUrlWithMode with a URL and page name; it builds a
        // fragment with a back button and no search, ignoring the FragmentScope argument.
        Utils.openUrlWithMode(
            this,
            middleLayer.getUrls,
            url,
            middleLayer.repository.configs.licenseeSettings.clientType
        ) { fragmentUrl: String, _: FragmentScope?, pageName: String ->
            ExternalPageFragment.builderWithBack()
                .apply {
                    withUrl(fragmentUrl)
                    withPageName(pageName)
                    noSearch = true
                }
                .build()
                .also { fragment -> replaceFragment(fragment, shouldAddToStack = false, allowDuplicates = true) }
        }
    }
    /**
     * Delegates to the UrlType overload with the localized deposit title, passing the
     * first-transaction flag through.
     */
    override fun showDeposit(isFirstTrx: Boolean) = showDeposit(UrlType.DEPOSIT, I18N.get("LOBBY_DEPOSIT_SCREEN_TITLE"), isFirstTrx)

    override fun showSuccessfulRegistrationMessage() {
        //not used here
    }

    override fun showGameDownloadScreen(
        game: com.bralevo.unified.commons.model.LobbyGameInfo,
        section: String,
        viewInfo: android.os.Bundle?,
        storeInCache: Boolean
    ) {
        // Runs the default body declared in ICommonNavigator, naming that supertype explicitly for
        // the call.
        super<ICommonNavigator>.showGameDownloadScreen(game, section, viewInfo, storeInCache)
    }

    override fun showSearch() {
        //not used here
    }

    override fun launchApp(checkLogin: Boolean) {
        //not used here
    }

    override fun processDeepLink(isInitial: Boolean) {
        //not used here
    }

    override fun reloadSportsPage(url: String) {
        //not used here
    }

    override fun showStandardLogin(action: AfterLoginAction?, isRegistration: Boolean) {
        //not used here
    }

    override fun showRegistration(info: GameInfo?, isFromGame: Boolean) {
        //not used here
    }

    override fun openUrlInBrowser(url: String) {
        // Browser URLs go through the same AndroidUtils scheme handler used by
        // handleWebViewScheme.
        AndroidUtils.handleWebViewScheme(this, url)
    }

    override fun popToMain() {
        finish()
    }

    override fun openWelcomePage(viaSideMenu: Boolean, pageKey: String?, animated: Boolean, loginLinkTitle: String?, loginLinkUrl: String?) {
        //not used here
    }

    override fun openBingoLobbyNextGen() {
        //not used here
    }

    override fun openKambiSportsWrapper(isLive: Boolean, menuKey: String?, animated: Boolean) {
        //not used here
    }

    override fun openPromotion(action: LobbyAction?, isLive: Boolean, menuKey: String?, animated: Boolean) {
        //not used here
    }

    override fun showExternalPage(url: String, title: String) {
        //not used here
    }

    override fun showExternalPage(style: MenuItemWrapperStyle, url: String?, animated: Boolean) {
        //not used here
    }

    override fun openCasino(fromMenu: Boolean, gameId: String?, animated: Boolean) {
        //not used here
    }

    override fun showBingoLobby(fromMenu: Boolean, menuKey: String?, animated: Boolean) {
        //not used here
    }

    override fun openMyGames(showAll: Boolean, viaSideMenu: Boolean, menuKey: String?, animated: Boolean) {
        //not used here
    }

    override fun openCustomGames(fromMenu: Boolean, menuKey: String?, animated: Boolean, header: String?) {
        //not used here
    }

    companion object {
        /**
         * Intent actions read in onCreate: ACTION_EXTERNAL_PAGE picks the fully configured
         * builder, while the sample action and any other action use forSampleUrl.
         */
        const val ACTION_EXTERNAL_PAGE = "com.bralevo.unified.externalpage"
        const val ACTION_EXTERNAL_PAGE_SAMPLE = "com.bralevo.unified.externalpage.sample"
        /**
         * Extra keys that callers must use when building the Intent; each boolean extra defaults
         * to false when missing, except SHOW_BONUS_MESSAGES, which defaults to true.
         */
        const val HIDE_HEADER = "com.bralevo.unified.hideHeader"
        const val IGNORE_WEB_VIEW_TITLE = "com.bralevo.unified.ignoreWebViewTitle"
        const val HIDE_HEADER_BUTTONS = "com.bralevo.unified.hideHeaderButtons"
        const val NO_DEPOSIT = "com.bralevo.unified.noDeposit"
        const val CLOSE_ON_RECONNECT = "com.bralevo.unified.CLOSE_ON_RECONNECT"
        const val NO_NAVIGATION = "com.bralevo.unified.noNavigation"
        const val URL = "com.bralevo.unified.url"
        const val URL_ID = "com.bralevo.unified.url_id"
        const val ZOOM_SUPPORTED = "com.bralevo.unified.zoomSupported"
        const val USE_POST_MESSAGE_WRAPPER = "com.bralevo.unified.usePostMessageWrapper"
        const val OPEN_NEW_WINDOW_URLS_IN_EXTERNAL_BROWSER =
            "com.bralevo.unified.openNewWindowUrlsInExternalBrowser"
        const val SHOW_BONUS_MESSAGES = "com.bralevo.unified.showBonusMessages"
        /**
         * Key for a Bundle extra whose contents are passed as the fragment's query in the
         * ACTION_EXTERNAL_PAGE branch.
         */
        const val QUERY_PARAMS_INTENT_KEY = "com.bralevo.unified.query.params"
        const val LOBBY_REGULATION_BAR =
            "com.bralevo.regulation.LobbyRegulationBarView"
    }
}
