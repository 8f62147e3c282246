package com.bralevo.unified

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.bralevo.core.ui.common.SnackbarHelper
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.deeplink.DeepLinkAction
import com.bralevo.middle.deeplink.isExternalDeepLinkSource
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.regulation.usecase.common.SnackbarBaseConfigUseCase
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.dialogs.registrationabandon.RegistrationAbandonHelper
import com.bralevo.unified.login.BaseLoginFragment
import com.bralevo.unified.main.gamelist.sectiondetails.GameSectionDetailsFragment
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.strategy.selectMyAccountMenuItem
import com.bralevo.unified.navigation.strategy.selectMyGamesMenuItem
import com.bralevo.unified.navigation.strategy.selectPromotionsMenuItem
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.execute
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState
import kotlinx.coroutines.flow.MutableStateFlow

class MainActivity : BaseBottomToastHandlerActivity(), GlobalNavigator, UpdateHolder {

    @JvmField
    var menu: LobbyMenu? = null

    override fun goToMainScreen() {
        // Wait until the activity has been resumed at least once before showing the main screen
        launchWhenResumedOnce(lifecycleScope, lifecycle) {
            showMainScreen()
        }
    }

    //region Fragments and activities navigation
    override fun goToMyGamesFragment() {
        // Falls back to opening My Games directly when the navigation strategy has no such menu
        // item to select.
        if (!navigationStrategy.selectMyGamesMenuItem()) openMyGames(true, true)
    }

    override fun goToPromotions() {
        navigationStrategy.selectPromotionsMenuItem()
    }

    override fun goToCasino() {
        navigationStrategy.showCasino()
    }

    override fun goToBingoScreen() {
        // The licensee setting chooses the next-gen web bingo lobby over the strategy's bingo
        // screen.
        if (middleLayer.repository.configs.licenseeSettings.webBingoLobby.enabled) {
            openBingoLobbyNextGen()
        } else {
            navigationStrategy.showBingo()
        }
    }

    override fun goToGameSectionDetails(
        sectionData: BaseGamesGroupData, sectionKey: String?,
        gameTileId: String, sourceKey: String?
    ) {
        val fragment =
            GameSectionDetailsFragment.newInstance(sectionData, sectionKey, gameTileId, sourceKey)
        addFragment(fragment, GameSectionDetailsFragment::class.java.simpleName)
    }

    /**
     * Each extra is read with the typed API on Android 13 and above and with the deprecated
     * untyped call below it; a null intent or missing extras yields no action.
     */
    fun handleActivityResultLoginGeneric(data: Intent?) {
        val params = data?.extras?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("gameParamsResult", LaunchGameParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<LaunchGameParams>("gameParamsResult")
            }
        }

        val landingPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getSerializableExtra("landing_page", LandingPageState::class.java)
        } else {
            @Suppress("DEPRECATION")
            data?.getSerializableExtra("landing_page") as? LandingPageState
        }

        val afterLoginAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.extras?.getParcelable("afterLoginAction", AfterLoginAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            data?.extras?.getParcelable<AfterLoginAction>("afterLoginAction")
        }

        when {
            // Only the first present result is acted on: a game launch beats a landing page, which
            // beats an after-login action. A NONE landing page is treated as absent.
            params != null -> runGame(params)
            landingPage != null && landingPage != LandingPageState.NONE -> showLandingPage(landingPage)
            afterLoginAction != null -> handleAfterLoginAction(afterLoginAction)
        }
    }

    fun handleAfterLoginAction(action: AfterLoginAction) {
        when (action) {
            is AfterLoginAction.LaunchGame -> Logger.d("Login after action - $action")

            is AfterLoginAction.InlineMenuItemAction -> {
                fireInlineMenu(action)
            }

            is AfterLoginAction.MenuItemAction -> {
                // Marked as resumed before firing the menu action.
                resumed = true
                fireMenuAction(action.menuItemId)
            }

            is AfterLoginAction.OpenDeposit -> {
                showDeposit()
            }

            is AfterLoginAction.BingoLobbyAction -> {
                openBingoLobbyNextGen()
            }

            is AfterLoginAction.MembershipCardItemAction -> {
                openMembershipCardScreen()
            }

            AfterLoginAction.ProcessDeepLink -> Logger.d("Login after action - $action")
            is AfterLoginAction.None -> {}
        }
    }

    fun handleAppEvent(event: IMiddleLayer.AppEvent) {
        // Event types other than 1 and 2 are ignored.
        when (event.type) {
            // Login requested
            1 -> showLogin(event.gameInfo, event.analyticsParams)
            // Passkey enrolment succeeded
            2 -> {
                val config = SnackbarBaseConfigUseCase(this, middleLayer.repository.commonStyles)
                    .get("round_toaster:passkey_enroll_success")
                SnackbarHelper.show(this, findViewById(R.id.container), config)
            }
        }
    }

    override fun handleBackPress() {
        // Both checks are made before the when so a null menu counts as not shown.
        val isLobbyMenuShown = menu != null && menu!!.isShown

        when {
            isLobbyMenuShown -> menu?.hide()

            supportFragmentManager.findFragmentByTag("QuickDepositFragment") != null -> hideQuickDeposit()

            // At the strategy's minimal back stack depth there is nothing left to pop, so back
            // offers to close the app instead.
            supportFragmentManager.backStackEntryCount == backStackManagerStrategy.minimalBackStackEntryCount -> showCloseDialog()

            else -> {
                // Get the last fragment
                val currentFragment = getCurrentFragment()
                // A login fragment's own flag wins; otherwise the registration fragment asks for
                // abandon confirmation, then a login fragment in the popup container is checked,
                // and a missing answer counts as not blocked.
                val blockBackButtonFromFragment = (currentFragment as? BaseLoginFragment)?.isBlockBackButton
                    ?: if (currentFragment?.tag == "registrationFragment") {
                        // On registration the user is asked to confirm abandoning it.
                        RegistrationAbandonHelper.confirmRegistrationAbandon(this)
                    } else {
                        // A login fragment may be shown in the popup container.
                        (supportFragmentManager.findFragmentById(R.id.popup_container)
                                as? BaseLoginFragment)?.isBlockBackButton
                    } ?: false

                // The UI-lock state from FAHelper is read only when no fragment already blocks
                // back; once blocked, the fragment's answer stands.
                val blockBackButtonByUiLockedUpdate = if (!blockBackButtonFromFragment) {
                    FAHelper.isUiBlocked().value
                } else {
                    blockBackButtonFromFragment
                }

                // This runs before the check so an open market preference dialog is always closed
                // by back, and closing it consumes the press instead of also popping the back
                // stack.
                val marketPreferenceDialogClosed = closeMarketPreferenceDialogIfExists()
                val backButtonNotBlocked =
                    !blockBackButtonByUiLockedUpdate && !isBackButtonLocked && !marketPreferenceDialogClosed

                if (backButtonNotBlocked) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        }
    }
    //endregion

    fun handleDeepLinkIntentOpenAction(intent: Intent): Boolean {
        // The intent must carry data, or this throws. A null prepared action makes the result
        // false, and login is required if the intent extra or the action itself asks for it.
        return middleLayer.deepLinkNavigator.prepareDeepLinkAction(
            intent.data!!,
            openLoginOnHome = middleLayer.biometricsLogin.isShowBiometricsOnStart,
            isTrustedSource = !intent.isExternalDeepLinkSource(),
            intent = intent
        )?.let { deepLinkAction ->
            handleDeepLinkOpenAction(
                deepLinkAction,
                intent.getBooleanExtra("show_login", false)
                        || deepLinkAction.showLogin
            )
        } ?: false
    }

    fun handleDeepLinkOpenAction(deepLinkAction: DeepLinkAction, requireLogin: Boolean = false): Boolean {
        // Returns true only when login is started first and the action is deferred to it; handling
        // the link now returns false.
        return if (requireLogin && !middleLayer.userService.userState.isLoggedIn) {
            startLoginForDeepLinkAction(deepLinkAction)
            true
        } else {
            handleDeepLink(deepLinkAction.command, deepLinkAction.isTrustedSource, deepLinkAction.intent)
            false
        }
    }

    /**
     * Links built from strings inside the app are always treated as coming from a trusted source
     * and never force login.
     */
    override fun handleDeepLinkFromString(link: String) {
        middleLayer.deepLinkNavigator
            .prepareDeepLinkAction(Uri.parse(link), isTrustedSource = true)
            ?.let { handleDeepLinkOpenAction(it) }
    }

    fun handleDeepLink(uri: Uri?, isExternalSource: Boolean, intent: Intent?) {
        if (uri == null) {
            return
        }
        Logger.r { "handleDeepLink uri=$uri" }
        // Any stored pending deep link is cleared because this link is now being handled.
        middleLayer.deepLinkNavigator.setPendingDeepLink(null)
        // Only intents marked as coming from a notification send the push analytics events and are
        // passed on to the push service.
        if (intent?.getBooleanExtra("from_notification", false) == true) {
            middleLayer.analytics.sendEvent(Events.just("app_started_from_push"))
            middleLayer.analytics.sendEvent(Events.just("push_message"))
            middleLayer.push.onNewIntent(intent, this)
        }
        val source = uri.host
        // Slashes are stripped from the last path segment before it is used as the dynamic section
        // code.
        val serverUrlToCheck = uri.lastPathSegment?.replace("/", "")
        // Routing is posted rather than run at once; the dynamic source opens the menu screen and
        // every other host goes to the navigator.
        postAction {
            when (source) {
                DeepLinkAction.DEEP_LINK_SOURCE_DYNAMIC -> showMenuScreen()
                else -> {
                    middleLayer.deepLinkNavigator.handleDeepLink(
                        activity = this@MainActivity, dynamicSectionLinkCode = serverUrlToCheck,
                        isFromExternalSource = isExternalSource
                    )
                }
            }
        }
    }

    fun handleMyAccountDeepLink() {
        navigationStrategy.selectMyAccountMenuItem("tabbar_element:account_bar_item")
    }

    //region Lobby Menu
    override fun handleMenuItemClick(menuItem: MenuItemWrapperStyle) {
        handleMenuAction(menuItem)
    }
    //endregion

    override fun handlePromotionClick(promotionItem: PromotionItem) {
        val actionData = promotionItem.actionData
        val actionType = promotionItem.action
        when (actionType) {
            ActionType.CONTACT_US -> {
                actionData?.url?.let { openUrlInBrowser(it) }
            }

            ActionType.WEBVIEW -> {
                actionData?.url?.let { url ->
                    if (url == UrlType.KRISE.id) {
                        lifecycleScope.execute {
                            middleLayer.analytics.sendEvent(Events.just(promotionItem.name, EventActionType.Click, EventCategory.Promotion))
                            val launchType = middleLayer.vfcLaunchHelper.getLaunchType(actionData.subPageId ?: promotionItem.name)
                            VfcLauncher.launch(this@MainActivity, launchType)
                        }
                    } else {
                        openUrl(
                            ExternalPageParams(
                                url,
                                promotionItem.name,
                                isUsePostMessageWrapper = actionData.isUsePostMessageWrapper
                            )
                        )
                    }
                }
            }

            ActionType.DOWNLOAD_APK -> {
                // An APK download promotion requires action data and a package name, and throws
                // without them.
                requireNotNull(actionData)
                val downloadItem = Utils.getDownloadItemForPromotions(this, promotionItem)
                // An app that is already installed is opened. Otherwise a finished download is
                // copied to internal memory and installed, a Google Play link opens the store, and
                // anything else starts a download.
                if (AndroidUtils.isInstalled(this, actionData.appPackageName!!)) {
                    openExternalApp(actionData.appPackageName!!)
                } else {
                    if (downloadItem.state == DownloadItem.State.Downloaded) {
                        // Only the first downloaded file is installed.
                        val file = AndroidUtils.copyFileToInternalMemory(downloadItem.files[0], this)
                        AndroidUtils.installApplication(file, this)
                    } else {
                        if (AndroidUtils.isGooglePlayLink(actionData.url)) AndroidUtils.openInGooglePlay(
                            this,
                            actionData.url
                        ) else DownloadManager.get()
                            .download(downloadItem)
                    }
                }
            }

            ActionType.STARTGAME -> {
                actionData?.gameId?.let { gameId ->
                    val gameInfo = middleLayer.lobbyRepository.getLobbyGame(gameId)
                    // Unknown game ids are skipped with no feedback.
                    gameInfo?.also { showGameDownloadScreen(it, "promo_banner") }
                }
            }

            ActionType.DEEP_LINK -> {
                actionData?.url?.let { handleDeepLinkFromString(it) }
            }
            ActionType.REMOTE_LOGIN, ActionType.USERSERVICE_LOGIN -> {
                // Login is shown only to logged-out users; the logged-in case does nothing.
                if (!middleLayer.userService.userState.isLoggedIn) {
                    showStandardLogin()
                }
            }
            ActionType.DEPOSIT -> {
                if (middleLayer.userService.userState.isLoggedIn) {
                    showDeposit()
                } else {
                    // A logged-out user logs in first, and the deposit opens afterwards through
                    // AfterLoginAction.OpenDeposit.
                    showStandardLogin(AfterLoginAction.OpenDeposit)
                }
            }

            ActionType.CATEGORY_CAROUSEL -> {
                // Does nothing when the open category feature is unsupported.
                if (middleLayer.settings.openCategoryFeatureSupported) {
                    // Fall back to the main screen when the category can't be found
                    actionData?.subPageId?.let { subPageId ->
                        middleLayer.gameLayer.getCategory(subPageId)?.also { openCategory(it) }
                    } ?: showMainScreen()
                }
            }
            else -> {}
        }
    }

    //region Game start
    fun handlePush(uri: Uri?) {
        // The last path segment is taken as the game id; a null URI or a URI with no path does
        // nothing.
        uri?.lastPathSegment?.let { gameId ->
            val lobbyGameInfo = middleLayer.lobbyRepository.getLobbyGame(gameId)
            if (lobbyGameInfo == null) {
                showGameNotFoundDialog()
            } else {
                // Assumes the menu exists here, or this throws.
                menu!!.hide()
                showGameDownloadScreen(lobbyGameInfo, "push_msg")
            }
        }
    }
    //endregion

    companion object {
        /**
         * Shared across instances as companion state; both flows start as null.
         */
        val simplifiedCasinoLobbyState: MutableStateFlow<SimplifiedLobbyState?> =
            MutableStateFlow(null)
        val subPage = MutableStateFlow<String?>(null)
    }
}
