/*
 * Hosts the lobby's main screen. It builds the navigation chrome (a drawer or lobby menu, one
 * bottom bar or one bar per vertical tab, and a bingo overlay button) and routes menu taps, deep
 * links, push intents, promotion clicks, alert buttons and activity results to screens. Navigation
 * mostly goes through navigationStrategy and backStackManagerStrategy, which come lazily from
 * navigationFactory, and ends in addFragment, started activities or external pages. Bottom bar
 * item ids are positions in the unfiltered styled item list, and filtered items stay as hidden
 * slots; handleMenuItemSelection and refreshBottomNavigationView depend on that. onCreate must run
 * in order, assigning permissionsHelper last, before onStart and any alert callback use it.
 */
package com.bralevo.unified

import com.bralevo.middle.features.krise.SuiteHelper
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.messaging.MessagingActivity
import com.bralevo.unified.navigation.strategy.selectMenuItemOnLogout
import com.bralevo.unified.utils.Logger
import com.bralevo.utils.ActivityCodes
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationBarView
import com.bralevo.keyboard.KeyboardVisibilityHandler
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.permissions.PermissionsHelper
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.utils.CustomDrawerListener
import com.bralevo.unified.commons.utils.SupportFragmentManagerHelper
import com.bralevo.unified.dialogs.registrationabandon.RegistrationAbandonHelper
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.backstack.IBackStackManagerStrategy
import com.bralevo.unified.navigation.factory.NavigationFactory
import com.bralevo.unified.navigation.strategy.NavigationStrategy
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.onClickListener
import com.bralevo.unified.view.bingo.BingoFab
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState
import kotlinx.coroutines.flow.MutableStateFlow
import android.net.Uri
import android.widget.FrameLayout
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bralevo.unified.commons.model.InAppUpdates
import com.bralevo.unified.dialogs.alert.AbstractAlertDialogFragment
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.login.weblogin.WebLoginContract
import com.bralevo.unified.navigation.backstack.VerticalBackStackManagerStrategy
import com.bralevo.unified.navigation.strategy.selectCustomGamesMenuItem
import com.bralevo.unified.navigation.strategy.selectGameManagementMenuItem
import com.bralevo.unified.navigation.strategy.selectMyGamesMenuItem
import com.bralevo.unified.navigation.strategy.selectOnlineXClubMenuItem
import com.bralevo.unified.navigation.strategy.selectPromotionsMenuItem
import com.bralevo.unified.navigation.strategy.selectSettingMenuItem
import com.bralevo.unified.submenu.SubmenuScreenHelper
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.waitingmessages.WaitingMessagesDelegate
import com.bralevo.unified.realitycheck.delegate.RealityCheckDelegate
import com.bralevo.unified.windowsession.delegate.WindowSessionDelegate
import com.bralevo.unified.webpagedeeplink.WebPageDeepLinkFinder
import com.bralevo.unified.webpagedeeplink.WebPageDeepLinkSearchResult
import com.bralevo.unified.webpagedeeplink.WebPageDeepLinkType
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.instrumentedtests.AutoTestManager
import com.bralevo.middle.model.menu.MenuMode
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.middle.model.menu.from
import com.bralevo.unified.commons.ext.onDispatcherBackPressed
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.dialogs.biometrics.BiometricsDialogs
import com.bralevo.unified.header.verticalbar.VerticalBarNavigationFragment
import com.bralevo.unified.utils.extentions.createBackgroundColorStateList
import com.bralevo.unified.utils.extentions.createColorStateListChecked
import com.bralevo.unified.utils.extentions.applyBottomNavigationFont
import com.bralevo.unified.utils.onItemSelectedListener
import com.bralevo.unified.utils.extentions.setViewBackground
import com.bralevo.unified.utils.extentions.setViewBackgroundTint
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.view.VerticalsLoadingView
import android.content.Intent
import android.os.Build
import com.bralevo.core.ui.common.SnackbarHelper
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.LicenseEvent
import com.bralevo.middle.deeplink.DeepLinkAction
import com.bralevo.middle.deeplink.isExternalDeepLinkSource
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.regulation.usecase.common.SnackbarBaseConfigUseCase
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.game.GameResultCodes
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.login.BaseLoginFragment
import com.bralevo.unified.main.gamelist.sectiondetails.GameSectionDetailsFragment
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.navigation.strategy.selectMyAccountMenuItem
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.execute
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import androidx.lifecycle.Lifecycle
import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.ageverification.AgeVerificationParamHelper
import com.bralevo.unified.utils.coroutines.collectWhenResumed
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import android.app.Activity
import android.provider.Settings
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.ext.isGPSEnabled
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.transit.TransitAction
import com.bralevo.unified.navigation.strategy.selectCasinoMenuItem
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.view.isVisible
import com.bralevo.keyboard.KeyboardVisibilityEventListener
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.menu.containsBottomBarMenu
import com.bralevo.middle.model.menu.isItBottomBarMenu
import com.bralevo.middle.model.menu.isItSideBarMenu
import com.bralevo.middle.model.menu.isItVerticalBarMenu
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.debug.DebugWindow
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.login.weblogin.WebLoginFragment
import com.bralevo.unified.menu.DrawerLobbyMenu
import com.bralevo.unified.menu.MenuFilters
import com.bralevo.unified.menu.MenuItemBuilder
import com.bralevo.unified.messaging.chat.ChatFragment
import com.bralevo.unified.messaging.chat.ChatActivity
import com.bralevo.unified.messaging.inbox.InboxActivity
import com.bralevo.unified.header.MessagingNavigator
import com.bralevo.middle.features.chat.ChatType
import com.bralevo.unified.sportswrapper.BaseSportsWrapperFragment
import com.bralevo.unified.utils.animation.flip.FlipAnimation
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import android.text.TextUtils
import androidx.core.view.doOnNextLayout
import androidx.core.view.iterator
import com.bralevo.unified.sportswrapper.insights.SportInsightsWrapperFragment
import com.bralevo.unified.sportswrapper.sportsbook.SportsbookWrapperFragment
import com.bralevo.unified.utils.extentions.getFilteredFragments
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.transition.TransitionInflater
import com.bralevo.game.GameLayer
import com.bralevo.game.download.GameState
import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.data.games.GameDetailsScreenVersion
import com.bralevo.unified.bingo.BingoDetailsFragment
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.gamedetails.GameDetailsFragment
import com.bralevo.unified.login.LoginActivity
import com.bralevo.unified.login.LoginFragmentFactory
import com.bralevo.unified.login.autologin.AutoLoginFragment
import com.bralevo.unified.login.changepassword.ChangePasswordFragment
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.menu.getCasinoMenuItem
import com.bralevo.unified.menu.getMainScreenDefaultItem
import com.bralevo.unified.navigation.strategy.forceShowMenuItem
import com.bralevo.unified.navigation.strategy.selectExternalPageMenuItem
import androidx.core.app.ActivityOptionsCompat
import com.bralevo.unified.category.CategoryFragment
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity
import com.bralevo.unified.menu.getOnlineXClubItem
import com.bralevo.unified.menu.getPromotionsItem
import com.bralevo.unified.utils.extentions.getFilteredTabsFragment
import com.bralevo.unified.welcome.onboarding.showWelcomeOnboardingFragment
import com.bralevo.unified.main.casino.regular.CasinoScreenFragment
import com.bralevo.unified.mygames.MyGamesFragment
import com.bralevo.unified.main.customgames.CustomGamesScreenFragment
import com.bralevo.unified.main.welcome.WelcomeScreenTabsWrapperFragment
import com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment
import com.bralevo.unified.promotions.tabs.PromotionTabsFragment
import com.bralevo.unified.digital.membership.card.MembershipCardActivity
import com.bralevo.unified.about.AboutFragment
import com.bralevo.unified.gamemanagement.manual.GameManagementManualFragment
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment
import com.bralevo.unified.submenu.submenuContainerFragment.SubmenuContainerFragment
import com.bralevo.middle.model.menu.MenuParent
import com.bralevo.unified.dialogs.ageverification.AgeVerificationClosable
import com.bralevo.unified.dialogs.marketpreference.MarketingPreferenceDialog
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.Job

// Handles a tap on a bottom navigation item; the item id is the index in the styled item list.
private fun MainActivity.handleMenuItemSelection(bottomNavigationItems: List<MenuItemWrapperStyle>, menuItem: MenuItem): Boolean {
    // The menu item id is used directly as a list index. applyBottomNavigationViewStyle and
    // recreateBottomNavigationView add every styled item with its position as id and only hide the
    // filtered ones, so ids 0..n-1 line up with bottomNavigationItems. Example: a bar built from
    // five styles where the second is filtered out still has ids 0 to 4, and a tap on id 3 maps to
    // the fourth style.
    val menuItemStyle = bottomNavigationItems[menuItem.itemId]
    when {
        // Returning false rejects the tap, so the bar keeps its previous selection. The
        // registration check runs first and short-circuits the rest. It gets a bundle holding the
        // tapped id under SELECTED_BOTTOM_NAVIGATION_ITEM, which is the same key string that
        // onAlertButtonClicked reads for request 123 to select the tab again.
        RegistrationAbandonHelper.confirmRegistrationAbandon(this, bundleOf(Pair(MainActivity.SELECTED_BOTTOM_NAVIGATION_ITEM, menuItem.itemId)))
            || ignoreNavigationDueToIDVFlow() || !menuItemCanBeSelected(menuItemStyle) -> return false
        // A tab that needs a logged-in user starts the strategy's login with the tab id as the
        // action to run afterwards. The tap is still rejected, so the tab is not highlighted
        // before login. The style id must be non-null here, or !! throws.
        middleLayer.userService.isLoginRequiredFor(menuItemStyle) -> {
            navigationStrategy.showStandardLogin(AfterLoginAction.MenuItemAction(menuItemStyle.id!!))
            return false
        }
        else -> {
            // Only accepted taps are reported. The tab_name placeholder gets the localized tab
            // text, and then the strategy opens the tab's screen.
            middleLayer.analytics.trySendEvent(AnalyticsEvent("tab_clicked").apply { withPlaceholder("{tab_name}", I18N.get(menuItemStyle.text)) })
            navigationStrategy.onMenuItemSelected(menuItemStyle)
        }
    }
    return true
}

/**
 * Same text as the companion's SELECTED_BOTTOM_NAVIGATION_ITEM. onAlertButtonClicked uses it to
 * read the tab index back from the alert extras.
 */
private const val KEY_SELECTED_BOTTOM_NAVIGATION_ITEM = "SELECTED_BOTTOM_NAVIGATION_ITEM"

/**
 * Single host activity for the lobby. Fragments go into R.id.container or R.id.popup_container.
 * Bar views live in R.id.bottom_navigation_container, and the bingo button lives in
 * R.id.bottom_navigation_container_overlay. Most collaborators are lazy and are built on first
 * use.
 */
class MainActivity : BaseBottomToastHandlerActivity(), GlobalNavigator, UpdateHolder, MessagingNavigator {

    companion object {
        private val TAG = "MainActivity"

        /**
         * Request codes for startActivityForResult, matched in onActivityResult. The deep link
         * code replays the pending deep link. The push code handles the data of the current
         * intent. The generic code reads game params, a landing page or an after-login action from
         * the result.
         */
        const val REQUEST_CODE_LOGIN_FOR_DEEP_LINK = 10001
        const val REQUEST_CODE_LOGIN_FOR_PUSH = 10002
        const val REQUEST_CODE_LOGIN_GENERIC = 10004
        /**
         * Request code for the system location settings screen. Its result only triggers a fresh
         * GPS check in clubSelector.
         */
        const val ENABLE_LOCATION_REQUEST_CODE = 1

        /**
         * Intent extra keys. processDeepLink, handleUnknownAction and handlePushOpenAction read
         * the same literal strings instead of these constants, so the two must stay equal.
         */
        const val SHOW_LOGIN = "show_login"
        const val PASSKEY_ERROR_MESSAGE = "passkey_error_message"
        const val PASSKEY_CREDENTIALS = "passkey_credentials"
        /**
         * The bar tag suffix and the saved-state keys. onCreate and onSaveInstanceState write and
         * read the saved-state keys as literals of the same text.
         */
        const val BOTTOM_NAVIGATION_VIEW_TAG = "BOTTOM_NAVIGATION_VIEW_TAG"
        const val SELECTED_BOTTOM_NAVIGATION_ITEM = "SELECTED_BOTTOM_NAVIGATION_ITEM"
        const val SELECTED_BOTTOM_NAVIGATION_ITEM_LIST = "SELECTED_BOTTOM_NAVIGATION_ITEM_LIST"
        const val GAME_DETAILS_FRAGMENT_TAG = "GAME_DETAILS_FRAGMENT_TAG"

        /**
         * Back stack names. Several methods pass the literal strings ("loginFragment",
         * "autoLoginFragment", "gameDetailsFragment", "bingoGameDetailsFragment") directly, and
         * LOGIN_FRAGMENT_TAG holds the login value, so any rename has to cover every use.
         */
        const val LOGIN_FRAGMENT_STACK_NAME = "loginFragment"
        const val REGISTRATION_FRAGMENT_STACK_NAME = "registrationFragment"
        const val AUTO_LOGIN_FRAGMENT_STACK_NAME = "autoLoginFragment"
        const val GAME_DETAILS_FRAGMENT_STACK_NAME = "gameDetailsFragment"
        const val BINGO_GAME_DETAILS_FRAGMENT_STACK_NAME = "bingoGameDetailsFragment"

        /**
         * Fragment manager tags for alerts. showCloseDialog and showGameNotFoundDialog pass the
         * literal strings, which equal FM_CLOSE_DIALOG and FM_GAME_NOT_FOUND_DIALOG.
         */
        const val FM_CLOSE_DIALOG = "CloseDialog"
        const val FM_GAME_NOT_FOUND_DIALOG = "GameNotFound"
        const val FM_ERROR = "DialogError"
        const val FM_LOGOUT_CONFIRMATION_DIALOG = "LogoutConfirmationDialog"
        const val FM_SUCCESSFUL_REGISTRATION_DIALOG = "SuccessfulRegistrationDialog"
        const val FM_VIRTUAL_CARD_DIALOG = "VirtualCardDialog"

        /**
         * Alert request ids matched in onAlertButtonClicked. showCloseDialog and
         * showGameNotFoundDialog pass 100 and 101 as literals, which equal ALERT_ID_CLOSE and
         * ALERT_ID_GAME_NOT_FOUND.
         */
        const val ALERT_ID_CLOSE = 100
        const val ALERT_ID_GAME_NOT_FOUND = 101
        const val ALERT_ID_LOGOUT_CONFIRMATION = 103
        const val ALERT_ID_SUCCESSFUL_REGISTRATION = 104
        const val ALERT_ID_ERROR = 105

        /**
         * Process-wide flows shared by every MainActivity instance. subPage holds the sports sub
         * page taken from a deep link's subPage query. simplifiedCasinoLobbyState is set to
         * EXPANDED by the simplified_casino_lobby link. As StateFlows they keep the last value for
         * later collectors, and setting an equal value again emits nothing new.
         */
        val subPage : MutableStateFlow<String> = MutableStateFlow("")
        val simplifiedCasinoLobbyState: MutableStateFlow<SimplifiedLobbyState> = MutableStateFlow(SimplifiedLobbyState.COLLAPSED)

        /** Finishes the activity after the alert is okayed. */
        fun finishAfterAlert(activity: MainActivity, @Suppress("UNUSED_PARAMETER") ignored: Throwable?) {
            // The throwable is ignored, so the activity finishes whether or not the job before it
            // failed.
            activity.supportFinishAfterTransition()
        }

        /**
         * Dispatches a parsed deep link. path is the uri host and subPath its last path segment
         * with slashes removed (see handleDeepLink). Under the pages host, subPath picks the
         * screen; other hosts act on their own. Unknown values do nothing. Example: host pages
         * with path /mygames first tries to select the My Games menu item and adds the screen
         * directly only when that returns false. forceOpen reaches openWebPage only.
         */
        fun handleDeepLinkUri(
            path: String?,
            subPath: String?,
            activity: MainActivity,
            uri: Uri,
            forceOpen: Boolean
        ) {
            when (path) {
                "pages" -> when (subPath) {

                    "sports" -> {
                        // The sub page is published before the sports wrapper is requested. A link
                        // without a subPage query publishes an empty string.
                        subPage.onNext(uri.getQueryParameter("subPage") ?: "")
                        activity.navigationStrategy.showSportsWrapper()
                    }

                    "simplified_casino_lobby" -> {
                        activity.navigationStrategy.showSportsWrapper()
                        // Here the state changes after the wrapper is requested, unlike the sports
                        // case, which publishes its value first.
                        simplifiedCasinoLobbyState.onNext(SimplifiedLobbyState.EXPANDED)
                    }

                    "casino" -> activity.navigationStrategy.showCasino()

                    "sports_insights" -> {
                        activity.navigationStrategy.showSportsInsightsWrapper()
                    }

                    "registration" -> {
                        // Registration opens only for logged-out users. For a logged-in user the
                        // link is ignored.
                        if (!activity.middleLayer.userService.userState.isLoggedIn) {
                            activity.showRegistration(null)
                        }
                    }

                    "welcome" -> {
                        activity.goToWelcomeScreen(uri.getQueryParameter("tab"),
                            uri.getQueryParameter("subPage"))
                    }

                    "gameManagement" -> {
                        // Without downloadable content the link is dropped. This matches
                        // filterMenuItem, which hides the game management item in the same case.
                        if (!activity.middleLayer.gamesRepository.hasDownloadableContent()) {
                            return
                        }
                        // Selecting the menu item is tried first. The screen is added directly,
                        // with fromSettings true and so onto the back stack, only when no item was
                        // selected.
                        if (!activity.navigationStrategy.selectGameManagementMenuItem()) {
                            activity.showGameManagementScreen(true)
                        }
                    }

                    "myAccount" -> activity.handleMyAccountDeepLink()

                    "mygames" -> {
                        if (!activity.navigationStrategy.selectMyGamesMenuItem()) {
                            activity.openMyGames(viaSideMenu = false)
                        }
                    }

                    "deposit" -> {
                        activity.showDeposit()
                    }

                    "search" -> {
                        activity.showSearch()
                    }

                    "about" -> {
                        activity.showAboutScreen()
                    }

                    "login" -> {
                        activity.showStandardLogin()
                    }

                    "forgotPassword" -> {
                        activity.showForgotPasswordScreen(null, null)
                    }

                    "promotions" -> {
                        activity.showPromotionsPage(uri)
                    }

                    "bingo" -> {
                        // The licensee's web bingo flag chooses between the next-gen lobby
                        // fragment and the strategy's bingo screen, the same choice
                        // goToBingoScreen makes.
                        if (activity.middleLayer.repository.configs.licenseeSettings.webBingoLobby.enabled) {
                            //load lobby for next gen
                            activity.openBingoLobbyNextGen()
                        } else {
                            activity.navigationStrategy.showBingo()
                        }
                    }

                    "games" -> {
                        activity.showGames(uri)
                    }

                    "custom_games" -> {
                        // Without a screenId query the link does nothing.
                        uri.getQueryParameter("screenId")?.let { screenId ->
                            activity.navigationStrategy.selectCustomGamesMenuItem(screenId)
                        }
                    }

                    "gameinfo" -> {
                        activity.openGameFromUri(uri)
                    }

                    "promotiondetail" -> {
                        activity.showPromotionDetails(uri)
                    }

                    "webpage" -> {
                        // The url query is looked up in the repository's menu data by
                        // WebPageDeepLinkFinder. A link-type match selects its menu item, and an
                        // inner web page selects its settings item by id. No url, no match or any
                        // other type goes to openWebPage, which applies its own checks. result!!
                        // holds in both branches because a non-null type implies a non-null
                        // result.
                        val url = uri.getQueryParameter("url")
                        val result: WebPageDeepLinkSearchResult? = url?.let {
                            WebPageDeepLinkFinder(activity.middleLayer.repository).findItem(it)
                        }

                        when (result?.type) {
                            WebPageDeepLinkType.INTERNAL_LINK,
                            WebPageDeepLinkType.EXTERNAL_LINK -> {
                                activity.navigationStrategy.selectMenuItem(result!!.menuItem)
                            }

                            WebPageDeepLinkType.INNER_WEB_PAGE -> {
                                activity.navigationStrategy.selectSettingMenuItem(result!!.menuItem.id)
                            }

                            else -> activity.openWebPage(uri, forceOpen)
                        }
                    }

                    "onlineXclub" -> {
                        // As with mygames, the page opens directly only when selecting the menu
                        // item returned false.
                        if (!activity.navigationStrategy.selectOnlineXClubMenuItem()) {
                            activity.showOnlineXclubPage()
                        }
                    }

                    "responsibleGambling" -> {
                        activity.openImsPage(UrlType.RESPONSIBLE_GAMING, null)
                    }
                }

                "oauth" -> {
                    // An oauth callback is passed as a full uri string to the fragment tagged
                    // loginFragment. The callback is ignored when no such fragment implements
                    // WebLoginContract.View.
                    val oldLoginFragment = activity.supportFragmentManager.findFragmentByTag(
                        "loginFragment"
                    )
                    if (oldLoginFragment is WebLoginContract.View) {
                        oldLoginFragment.onHtcmd(uri.toString())
                    }
                }

                "gameinfo" -> {
                    activity.openGameFromUri(uri)
                }

                "games" -> {
                    activity.showGames(uri)
                }

                "category" -> {
                    // With the feature off, the link is ignored entirely and does not even fall
                    // back to the main screen.
                    if (!activity.middleLayer.settings.openCategoryFeatureSupported) {
                        return
                    }
                    // The category code is the name of the first query parameter, not its value: a
                    // query of ?slots looks up the category slots. With no parameter or an unknown
                    // code, the main screen is shown.
                    val categoryCode = uri.queryParameterNames.firstOrNull()
                    val category = categoryCode?.let {
                        activity.middleLayer.gameLayer.getCategory(categoryCode)
                    }
                    if (category != null) {
                        activity.openCategory(category)
                    } else {
                        activity.showMainScreen()
                    }
                }

                "launchgame" -> {
                    val gameCode = uri.getQueryParameter("gamecode").orEmpty()

                    // The game must both exist in the lobby repository and be available. Otherwise
                    // an unavailable-game alert is shown and nothing is launched.
                    val game = activity.middleLayer.lobbyRepository.getLobbyGame(gameCode)

                    if (game != null && activity.middleLayer.gamesRepository.isGameAvailable(
                            game.id
                        )
                    ) {
                        activity.runGameForRealFromNotification(game)
                    } else {
                        Alert.builder().apply {
                            message(I18N.get("LOBBY_GAME_ERROR_GAME_UNAVAILABLE"))
                            requestId(4)
                            show(activity.supportFragmentManager, TAG)
                        }
                    }
                }

                "promotions" -> {
                    // Unlike pages/promotions, this selects the promotions item without passing a
                    // sub page.
                    activity.navigationStrategy.selectPromotionsMenuItem()
                }

                "promotiondetail" -> {
                    activity.showPromotionDetails(uri)
                }
            }
        }

        /** Returns the style of the currently opened vertical tab, if vertical navigation is used. */
        private fun currentOpenedVerticalTabStyle(activity: MainActivity): MenuItemWrapperStyle? =
            (activity.backStackManagerStrategy as? VerticalBackStackManagerStrategy)
                ?.findCurrentOpenedVerticalTabStyle()

        /**
         * Target of the menu listener set in onCreate. It reports the click, then lets the
         * strategy navigate. sendMenuItemClickedAnalytics needs the style's text to be non-null.
         */
        private fun onMenuItemClicked(activity: MainActivity, menuItemStyle: MenuItemWrapperStyle) {
            activity.sendMenuItemClickedAnalytics(menuItemStyle)
            activity.navigationStrategy.onMenuItemSelected(menuItemStyle)
        }

        /**
         * The two callbacks that onLeftTabSelected and onRightTabSelected pass to FlipAnimation:
         * this one shows the loading view, selectTabMenuItem selects the tab.
         */
        private fun showLoadingOnTabSelected(activity: MainActivity) {
            activity.showLoadingView()
        }

        private fun selectTabMenuItem(activity: MainActivity, menuItemStyle: MenuItemWrapperStyle) {
            activity.navigationStrategy.onMenuItemSelected(menuItemStyle)
        }

        private fun selectedItemId(navigationView: BottomNavigationView): Int =
            navigationView.selectedItemId

        /** Opens the settings screen or a submenu in the submenu helper shown in the current fragment. */
        private fun openSettingsInSubmenu(activity: MainActivity, menuItemStyle: MenuItemWrapperStyle) {
            // The helper must be the first fragment in the current fragment's child manager. With
            // any other layout, no current fragment, or no child fragments, the call does nothing.
            // The settings button is recognised only by its fixed id string.
            val currentFragment = activity.getCurrentFragment() ?: return
            if (currentFragment.childFragmentManager.fragments.isNullOrEmpty()) {
                return
            }
            val helper = currentFragment.childFragmentManager.fragments.first() as? SubmenuScreenHelper
                ?: return
            if (menuItemStyle.id == "menu_app_element:settings_button") {
                helper.openSettingsScreen()
            } else {
                helper.openSubmenuScreen(menuItemStyle)
            }
        }

        /** Opens the menu item in the submenu helper shown in the current fragment. */
        private fun openMenuItemInSubmenu(activity: MainActivity, menuItemStyle: MenuItemWrapperStyle) {
            // Same lookup as openSettingsInSubmenu, but every item goes to openMenuItem.
            val currentFragment = activity.getCurrentFragment() ?: return
            if (currentFragment.childFragmentManager.fragments.isNullOrEmpty()) {
                return
            }
            val helper = currentFragment.childFragmentManager.fragments.first() as? SubmenuScreenHelper
                ?: return
            helper.openMenuItem(menuItemStyle)
        }

        private fun openUrlInExternalPage(activity: MainActivity, url: String) {
            // Wraps a bare url in ExternalPageParams with no title. openWebPage calls it inside
            // postAction.
            activity.openUrl(ExternalPageParams(url))
        }

        /**Returns the new [NavigationFactory] object*/
        @JvmStatic
        private fun createNavigationFactory(activity: MainActivity): NavigationFactory =
            NavigationFactory.getAbstractFactory(activity)

        /**Returns the [NavigationStrategy] of the activity's [NavigationFactory]*/
        @JvmStatic
        private fun createNavigationStrategy(activity: MainActivity): NavigationStrategy =
            activity.navigationFactory.getNavigationStrategy()

        @JvmStatic
        fun createUpdateManager(activity: MainActivity): UpdateManager {
            // Called lazily for updateManager. With in-app updates off, the shared STUB_OBJECT is
            // returned, so onStart, onStop and onActivityResult need no flag check of their own.
            // The activity is passed twice, once for each of the two parameters the implementation
            // takes.
            val updateConfig: InAppUpdates = activity.middleLayer.repository.configs.licenseeSettings.inAppUpdates
            return if (updateConfig.inAppUpdatesEnabled) {
                UpdateManagerImpl(
                    activity,
                    activity,
                    activity.middleLayer.analytics,
                    updateConfig.isForceUpdateInPriority
                )
            } else {
                // The flag is false -> inAppUpdates are disabled for the application.
                UpdateManagerImpl.STUB_OBJECT
            }
        }

        /**
         * Tag and back stack name of the login fragment. closeLoginScreen and
         * closeChangePasswordScreen pop up to and including it, and canShowMessage holds messages
         * back while it exists.
         */
        const val LOGIN_FRAGMENT_TAG = "loginFragment"

        /**
         * Intent actions recognised by processIntent. Any other action, including none, goes to
         * handleUnknownAction.
         */
        private const val ACTION_DEEP_LINK_OPEN = "com.bralevo.unified.DEEP_LINK_OPEN"
        private const val ACTION_PUSH_OPEN = "com.bralevo.unified.PUSH_OPEN"

        /**
         * Request code for PagerGameDetailsActivity. Its result goes first to the current
         * fragment, and can then start a game or run a transit action.
         */
        private const val REQ_CODE_PAGER_GAME_DETAILS_INSTALL = 5674589
    }

    /**
     * Resolves the promotion URL off the caller's context and opens it as an external page; any
     * failure other than cancellation is logged rather than rethrown.
     */
    suspend fun handlePromotionClick(
        dispatcher: CoroutineContext,
        promotionItem: PromotionItem,
        actionData: LobbyAction,
        logger: Logger
    ) {
        try {
            // The url template of the KRISE url type is fetched and its placeholders filled on the
            // given dispatcher. SuiteHelper.toMapPage runs in the same block before
            // replacePlaceholders.
            val promoUrl = withContext(dispatcher) {
                val urlTmpl = middleLayer.getUrls
                    .getUrl(UrlType.KRISE.id, emptyMap())
                SuiteHelper.toMapPage()
                SuiteHelper.replacePlaceholders(urlTmpl)
            }
            val params = ExternalPageParams(
                url = promoUrl,
                title = promotionItem.name,
                isUsePostMessageWrapper = actionData.isUsePostMessageWrapper
            )
            // After withContext returns, the page opens on the caller's context, with the
            // promotion name as title and the post-message wrapper flag from the action data.
            openUrl(params)
        } catch (ex: Throwable) {
            // Cancellation is caught by the Throwable handler too, so it is rethrown here
            // instead of being logged.
            if (ex is CancellationException) {
                // The new exception keeps the original as cause, and its message carries the class
                // name from stack frame 2 of the current thread.
                throw kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
            }
            // Any other failure leaves no page opened; only a log entry remains.
            logger.e("Error fetching promo url", ex)
        }
    }

    /**
     * Called once from onCreate. It first syncs menu visibility, then registers collectors through
     * collectWhenResumed. Most of them call validateNavigationElementsState again, so the bottom
     * bar and drawer follow login, inbox, reconnection and restart changes.
     */
    private fun initSubscribers() {
        validateNavigationElementsState()
        collectWhenResumed(FAHelper.isUiBlocked) {
            // The loading view is hidden when the UI block ends; a true value leaves it as it is.
            if (!it) {
                hideLoadingView()
            }
        }

        collectWhenResumed(middleLayer.gameLayer.gameDownloadErrorsFlow) {
            middleLayer.lobby.commonDialogs.showGameDownloadErrorDialog(this, it)
        }

        // Mapped to the login flag and de-duplicated, so the bar is refreshed only when the user
        // switches between logged in and logged out, not on every user state update. true goes in
        // as dataStringChanged.
        collectWhenResumed(middleLayer.userService.userStateFlow.map {
            it.isLoggedIn
        }.distinctUntilChanged()) {
            refreshBottomNavigationView(true)
        }

        collectWhenResumed(middleLayer.userService.loginEventFlow) {
            validateNavigationElementsState()
        }

        // A logout reported through the notification flow opens the login activity without the
        // manual-login flag and with no passkey data.
        collectWhenResumed(middleLayer.userService.notificationLogoutFlow) {
            if(it) {
                showLoginActivity(showLogin = false, errorMessage = null, credentials = null)
            }
        }

        // Only react to a background logout while the activity is resumed
        collectWhenResumed(middleLayer.userService.userLoggedOutInBackground.filter { loggedOut ->
            return@filter loggedOut && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }) {
            showLoginActivity(showLogin = false, errorMessage = null, credentials = null)
        }

        collectWhenResumed(middleLayer.inboxMessagesManager.inboxMessagesStateFlow) {
            validateNavigationElementsState()
        }

        collectWhenResumed(middleLayer.reconnectionManager.observeReLoginDone()) {
            if(it) {
                validateNavigationElementsState()
            }
        }

        // Any club selector event opens the system location settings. The answer comes back as
        // ENABLE_LOCATION_REQUEST_CODE.
        collectWhenResumed(middleLayer.clubSelector.observeEvents()) {
            navigateToSettingsLocation()
        }

        collectWhenResumed(restartManager.hasQueuedRestartFlow) {
            validateNavigationElementsState()
        }

        // This is the second collector on loginEventFlow; the first only refreshes menu
        // visibility. On any other logout, the strategy moves the menu selection.
        collectWhenResumed(middleLayer.userService.loginEventFlow) { loginEvent ->
            // a cancelled login attempt keeps the current menu selection
            if (loginEvent?.loginState == LoginState.LoggedOut &&
                loginEvent.data != "login_canceled" &&
                loginEvent.data != "login_canceled_2fa"
            ) {
                navigationStrategy.selectMenuItemOnLogout()
            }
        }
    }

    /**
     * Assigned at the end of onCreate. onStart calls it, and onAlertButtonClicked calls it after
     * every request, so neither may run before assignment.
     */
    private lateinit var permissionsHelper: PermissionsHelper

    /**
     * Drawer or lobby menu, chosen in onCreate by menuMode. It is null until then, and handlePush
     * and highlightMenuItem dereference it with !!.
     */
    override var menu: LobbyMenu? = null

    /**
     * Created in onStart and unregistered in onStop, so each visible period has its own handler.
     */
    var keyboardVisibilityHandler: KeyboardVisibilityHandler? = null

    /**
     * Set by disableMenu and cleared by validateMenuState. While it is true, setBottomMenuState
     * and setDrawerMenuState default to hidden, and the keyboard listener leaves bar visibility
     * alone.
     */
    private var isMenuDisabled = false

    /** Set once the screen has been resumed; fragment transactions wait for it. */
    private var resumed = false

    /**
     * Its hasQueuedRestartFlow is collected in initSubscribers to refresh menu visibility.
     */
    private val restartManager = RestartManager()

    /**
     * Reselecting the current bar item does nothing. applyStyle installs this listener on every
     * bar, so a reselection does not reach the item-selected listener and does not run
     * handleMenuItemSelection again.
     */
    private var onItemReselectListener = object : NavigationBarView.OnItemReselectedListener {
        override fun onNavigationItemReselected(item: MenuItem) {
        }
    }

    /**
     * Lazy, so the licensee's in-app update settings are read on first use, which is at the latest
     * in onStart.
     */
    private val updateManager: UpdateManager by lazy { createUpdateManager(this) }
    // the lobby's waiting messages and reality checks, handled as the pager game details handle theirs
    private val waitingMessagesDelegate by lazy { WaitingMessagesDelegate(middleLayer.waitingMessagesManager, middleLayer.bonusManager, supportFragmentManager) }
    /**
     * The reality check delegate gets the inverted isInLobbyEnabled flag. From onCreate on it
     * observes the activity lifecycle. All three delegates receive every alert button click.
     */
    private val realityCheckDelegate by lazy { RealityCheckDelegate(middleLayer.realityCheckLobby, !middleLayer.repository.configs.licenseeSettings.realityCheck.isInLobbyEnabled) }
    private val windowSessionDelegate by lazy { WindowSessionDelegate(middleLayer.windowSessionManager) }

    /**
     * Registered recursively with the fragment manager in onCreate, so it also receives lifecycle
     * callbacks of child fragments.
     */
    val fragmentManagerHelper = SupportFragmentManagerHelper()

    /**
     * navigationFactory, navigationStrategy and backStackManagerStrategy form a lazy chain: the
     * strategy and the back stack manager both come from the factory, so the first access to any
     * of them creates the factory for this activity.
     */
    val navigationFactory: NavigationFactory by lazy { NavigationFactory.getAbstractFactory(this) }

    override val navigationStrategy: NavigationStrategy by lazy { navigationFactory.getNavigationStrategy() }

    val backStackManagerStrategy: IBackStackManagerStrategy by lazy { navigationFactory.getBackStackManagerStrategy() }

    /**
     * Created on first use, from addFabMenuItem or repositionFabMenuItem. Its style is the
     * bingo_fab entry of the tab bar overlay config. A tap runs that style through
     * handleMenuItemClick, and without a style the tap does nothing.
     */
    val bingoFab: BingoFab by lazy {
        val style = middleLayer.repository.configs.simplifiedConfig.tabbarOverlayConfig?.get("bingo_fab")
        BingoFab(this).apply {
            applyStyle(style)
            onClickListener {
                style?.let { handleMenuItemClick(it) }
            }
        }
    }

    /**
     * Reports menu_close and tells the strategy, but only when the drawer closes, not when it
     * opens.
     */
    private val drawerListener: DrawerLayout.DrawerListener = CustomDrawerListener.closedListener {
            middleLayer.analytics.sendEvent(Events.just("menu_close"))
            navigationStrategy.onMenuClosed()
    }

    fun addFabMenuItem() {
        // The button is supported only when web bingo is enabled and the overlay config has at
        // least one entry. A missing config counts as zero entries.
        val isFabSupported =
            middleLayer.repository.configs.licenseeSettings.webBingoLobby.enabled &&
                    (middleLayer.repository.configs.simplifiedConfig.tabbarOverlayConfig?.content
                        ?.size
                        ?: 0) >= 1
        if (isFabSupported) {
            val overlayContainer: ViewGroup? =
                findViewById<FrameLayout>(R.id.bottom_navigation_container_overlay)
            // Removing before adding lets repeated calls, one per bar styling, re-add the same
            // lazily created view without it already belonging to the overlay.
            overlayContainer?.removeView(bingoFab)
            overlayContainer?.addView(bingoFab)
            // Positioning waits when the bar item or the button has not been laid out yet.
            repositionFabMenuItem()
        }
    }

    override fun checkMyAccountMenuItem(id: String): Boolean {
        return middleLayer.repository.menuConfig.myAccountItemIds.any { it == id }
    }

    override fun checkBottomNavigationItem(id: String): Boolean {
        // Checks the menu item at the id's position among the items kept by
        // filterUnnecessaryMenuItems and returns true. Without a menu style or a match, nothing
        // changes and false is returned.
        return navigationStrategy.menuStyle?.let { menuStyle ->
            filterUnnecessaryMenuItems(menuStyle.menuContent.orderedContent).forEachIndexed { index, menuItem ->
                if (menuItem.id == id) {
                    bottomNavigationView?.menu?.getItem(index)?.isChecked = true
                    return true
                }
            }

            false
        } ?: false
    }

    override fun disableMenu() {
        // Hides both the drawer and the bottom bar. It also keeps them hidden through later
        // default-argument refreshes until validateMenuState clears the flag.
        isMenuDisabled = true
        setDrawerMenuState(false)
        setBottomMenuState(false)
    }

    override fun forceHideLoadingView() {
        (findViewById(R.id.loadingFrame) as VerticalsLoadingView).forceHideLoadingView()
    }

    override fun getMenuItemStyle(menuItemId: String): MenuItemWrapperStyle? {
        // Searches three places in order: the whole menu config, the tab bar style, and the
        // strategy's current menu style limited to filtered items. The first hit is returned, and
        // null means no source had the id.
        var item: MenuItemWrapperStyle?

        with(middleLayer.repository.menuConfig) {
            item = getMenuItemStyleById(menuItemId)
            if (item != null) {
                return item
            }

            item = tabBarMenuStyle?.getMenuItemStyleById(menuItemId)
            if (item != null) {
                return item
            }

            item = navigationStrategy.menuStyle?.let { menuStyle ->
                filterUnnecessaryMenuItems(menuStyle.menuContent.orderedContent)
            }?.find { it.id == menuItemId }
            return item
        }
    }

    /**
     * An item is shown when the content filter keeps it. An OpenGameManagement item is shown only
     * while games have downloadable content. Example: such an item with no downloadable content is
     * filtered out even when the content filter keeps it.
     */
    private fun filterMenuItem(item: MenuItemWrapperStyle) = middleLayer.contentFilter.filterItem(item) != null
            && (item.actionType != ActionType.OpenGameManagement || middleLayer.gamesRepository.hasDownloadableContent())

    private fun filterUnnecessaryMenuItems(items: List<MenuItemWrapperStyle>) = items.filter { filterMenuItem(it) }

    /**
     * Read from the config on each access, not cached, so config changes are picked up on the next
     * call.
     */
    val menuMode: MenuMode
        get() = middleLayer.repository.menuConfig.menuMode.from()

    /**
     * Needs a vertical tab bar style in the config, or !! throws, so only vertical-mode paths read
     * it.
     */
    private val verticalMenuContent: List<MenuItemWrapperStyle>
        get() = filterUnnecessaryMenuItems(
            middleLayer.repository.menuConfig.verticalTabBarMenuStyle!!.menuContent.orderedContent
        )

    private fun applyBottomNavigationViewStyle(
        view: BottomNavigationView,
        style: MenuStyle,
        selectedItemId: Int?
    ) {
        // Rebuilds a bar's items from a style. Every styled item is added with its position as id
        // and its localized name as title. Items rejected by the filter are added but hidden, so
        // ids stay equal to positions in the full list. Icon tinting is turned off so loaded icons
        // keep their own colours. The bingo button is added last.
        val container: View = findViewById(R.id.bottom_navigation_container)
        setBottomMenuState()
        view.itemIconTintList = null

        val menu = view.menu
        menu.clear()
        val menuItems: List<MenuItemWrapperStyle> = style.menuContent.orderedContent
        val filteredItems = filterUnnecessaryMenuItems(menuItems)

        menuItems.forEachIndexed { index, item ->
            val menuItem = menu.add(Menu.NONE, index, Menu.NONE, I18N[item.name])

            // Icons are set through ImageHandlerContainer with lifecycleScope. When no instance
            // exists, the item gets no icon.
            ImageHandlerContainer.instance?.setIconToMenuItem(this.lifecycleScope, this@MainActivity, menuItem, item)

            if (!filteredItems.contains(item)) {
                menuItem.isVisible = false
            }
        }

        applyStyle(container, view, menuItems, style, selectedItemId)
        addFabMenuItem()
    }

    private fun applyStyle(
        container: View,
        bottomNavigationView: BottomNavigationView,
        items: List<MenuItemWrapperStyle>,
        menuStyle: MenuStyle,
        selectedItemId: Int?
    ) {
        // Applies selection, listeners and colours to a bar. The saved selection is set before
        // this method installs the item-selected listener, so on a new bar the restore does not
        // run handleMenuItemSelection. The divider, background and both element colours must be
        // set in the style, or !! throws.
        AutoTestManager.onCreateMenFEMenuItems(this, items)

        selectedItemId?.let { bottomNavigationView.selectedItemId = selectedItemId }

        bottomNavigationView.onItemSelectedListener { menuItem: MenuItem ->
            handleMenuItemSelection(items, menuItem)
        }
        bottomNavigationView.setOnItemReselectedListener(this.onItemReselectListener)
        container.setViewBackground(menuStyle.dividerColor!!)
        bottomNavigationView.setViewBackgroundTint(menuStyle.backgroundColor!!)
        // When a background colour state list exists, it serves both as the ripple colour and as a
        // ripple drawable behind each item.
        createBackgroundColorStateList(menuStyle)?.let {
            val drawable: Drawable = RippleDrawable(
                it,
                null,
                null
            )
            bottomNavigationView.itemBackground = drawable
            bottomNavigationView.itemRippleColor = it
        }
        bottomNavigationView.itemTextColor = createColorStateListChecked(
            menuStyle.selectedTabBarElementColor!!,
            menuStyle.unSelectedTabBarElementColor!!
        )

        bottomNavigationView.applyBottomNavigationFont(bottomNavigationView, menuStyle)
    }

    // The first visible navigation view in the container is the active one
    val bottomNavigationView: BottomNavigationView?
        get() = (findViewById<View>(R.id.bottom_navigation_container) as ViewGroup).children.filter {
            it.visibility == View.VISIBLE
        }.firstOrNull() as BottomNavigationView?

    private fun createBottomNavigationView(tagPrefix: String): BottomNavigationView {
        // The tag is the prefix plus BOTTOM_NAVIGATION_VIEW_TAG: an empty prefix in bottom bar
        // mode, the vertical item id in vertical mode. showBottomNavigationView and
        // createVerticalBottomNavigationViews find a bar by building the same string from a back
        // stack name or from the vertical fragment's tag.
        val navigationView = BottomNavigationView(this)
        navigationView.tag = "${tagPrefix}BOTTOM_NAVIGATION_VIEW_TAG"
        val layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The small top margin leaves a strip of the container visible above the bar, and
        // applyStyle colours the container with the divider colour.
        layoutParams.topMargin =
            navigationView.resources.getDimensionPixelOffset(com.bralevo.unified.commons.R.dimen.phone_1dp_h)
        navigationView.layoutParams = layoutParams
        navigationView.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        navigationView.setItemTextAppearanceActive(R.style.BottomNavigationView_Active)
        navigationView.setItemTextAppearanceInactive(R.style.BottomNavigationView)
        findViewById<ViewGroup>(R.id.bottom_navigation_container).addView(navigationView)

        return navigationView
    }

    private fun createVerticalTabContainers() {
        // Runs only on a fresh start in vertical mode. Each vertical item gets a
        // VerticalBarNavigationFragment tagged with its id, and its back stack is saved under the
        // id string, so each tab keeps a separate stack. The default item's stack, or else the
        // first item's, is then restored. At least one vertical item is needed, or first() throws.
        verticalMenuContent.forEach {
            this.addFragment(VerticalBarNavigationFragment(), it.id)
            supportFragmentManager.saveBackStack(it.id.toString())
        }

        val defaultItem = verticalMenuContent.find { it.mainScreenDefault } ?: verticalMenuContent.first()
        supportFragmentManager.restoreBackStack(defaultItem.id.toString())
    }

    private fun createVerticalBottomNavigationViews(savedState: Bundle?) {
        // Restores per-bar selections stored by onSaveInstanceState under
        // SELECTED_BOTTOM_NAVIGATION_ITEM_LIST. The array is null on a fresh start.
        createVerticalBottomNavigationViews(savedState?.getIntArray("SELECTED_BOTTOM_NAVIGATION_ITEM_LIST"))
    }

    fun enableStrictMode() {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch still reaches super after the keyboard check. With an EditText focused, an
        // up or move event outside it hides the keyboard. With another view focused, nothing is
        // hidden. With nothing focused, any event hides it.
        val v = currentFocus
        // Hide the keyboard when touching outside the focused text field or when nothing has focus
        v?.let {
            val action = ev.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE)
                if (it is EditText) {
                    val w = it
                    val scrcoords = IntArray(2)
                    w.getLocationOnScreen(scrcoords)
                    // rawX is a screen position. Adding left and subtracting the view's screen x
                    // moves it into the parent coordinates that left and right use. Example: rawX
                    // 50, left 20 and screen x 100 give x = -30, which is below left, so the touch
                    // counts as outside.
                    val x = ev.rawX + w.left - scrcoords[0]
                    val y = ev.rawY + w.top - scrcoords[1]
                    if (x < w.left || x > w.right || y < w.top || y > w.bottom) {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            window.decorView.applicationWindowToken,
                            0
                        )
                    }
                }
        } ?: run {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                window.decorView.applicationWindowToken,
                0
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun fireInlineMenu(inlineMenuItem: AfterLoginAction.InlineMenuItemAction) {
        // Looks up the welcome inline menu style by item id and key and runs its action. Unknown
        // items are ignored.
        val wrappedStyle = getWelcomeInlineMenuItemStyle(
            inlineMenuItem.menuItemId,
            inlineMenuItem.menuKey
        )

        wrappedStyle?.let {
            handleMenuAction(it)
        }
    }

    override fun fireMenuAction(menuItemStyle: MenuItemWrapperStyle) {
        // The string overload resolves an id and ends here when the config has the item. Selection
        // goes through the strategy, not handleMenuAction.
        navigationStrategy.selectMenuItem(menuItemStyle)
    }

    override fun enqueueClosingCurrentScreen() {
        // Pops one entry asynchronously, but never below the strategy's minimal entry count.
        if (supportFragmentManager.backStackEntryCount > backStackManagerStrategy.minimalBackStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun closeCurrentScreen() {
        // Any age verification dialog is closed before the back press is dispatched.
        closeAgeVerificationDialogIfExists()

        onDispatcherBackPressed()
    }

    override fun closeLoginScreen(closeLandingPage: Boolean, actualLanding: LandingPageState, isUserActionBack: Boolean) {
        // Ignored until resumed has been set, by a resume, onNewIntent or a menu after-login
        // action. With an empty back stack and the landing page kept, the main screen is shown.
        // Otherwise the stack is popped synchronously up to and including the loginFragment entry.
        if (!resumed) {
            return
        }
        if (supportFragmentManager.backStackEntryCount == 0 && !closeLandingPage) {
            goToMainScreen()
        } else {
            supportFragmentManager.popBackStackImmediate(LOGIN_FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun closeChangePasswordScreen() {
        supportFragmentManager.popBackStackImmediate(LOGIN_FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun closeForgotPasswordScreen() {
        supportFragmentManager.popBackStackImmediate()
    }

    override fun canShowMessage(): Boolean =
        !BiometricsDialogs.isDialogShow(supportFragmentManager) && supportFragmentManager.findFragmentByTag(LOGIN_FRAGMENT_TAG) == null

    override fun canBeTabSelected(tabMenuItemWrapperStyle: MenuItemWrapperStyle): Boolean {
        return menuItemCanBeSelected(tabMenuItemWrapperStyle)
    }

    private fun findBottomNavMenuItemView(view: BottomNavigationView, id: Int): View? {
        (view.getChildAt(0) as? ViewGroup)?.run {
            return getChildAt(id)
        }
        return null
    }

    val minimalBackStackEntryCount: Int
        get() = backStackManagerStrategy.minimalBackStackEntryCount

    override val fragmentContainerId: Int
        get() = R.id.container

    override val popupFragmentContainerId: Int
        get() = R.id.popup_container

    override val rootView: View?
        get() = findViewById(R.id.container)

    override fun addFragment(
        fragment: Fragment,
        tag: String?,
        addToBackStack: Boolean,
        canBeRestored: Boolean,
        backStackName: String?,
        checkIsAttached: Boolean
    ) {
        // Before each fragment add, the loading view is marked ready to hide; the base
        // implementation then gets the same arguments.
        prepareToHideLoadingView()
        super.addFragment(fragment, tag, addToBackStack, canBeRestored, backStackName, checkIsAttached)
    }

    override fun getPreparedToHideLoadingView(): Boolean =
        (findViewById(R.id.loadingFrame) as VerticalsLoadingView).preparedToHideLoadingView

    override fun goToMainScreen() {
        // Wait until the activity has been resumed at least once before showing the main screen
        lifecycleScope.launchWhenResumedOnce(lifecycle) {
            showMainScreen()
        }
    }

    //region Fragments and activities navigation
    override fun goToMyGamesFragment() {
        // When no menu item was selected, My Games is added with showAll and viaSideMenu both
        // true, which puts it on the back stack.
        if (!navigationStrategy.selectMyGamesMenuItem()) openMyGames(true, true)
    }

    override fun goToPromotions() {
        navigationStrategy.selectPromotionsMenuItem()
    }

    override fun goToCasino() {
        navigationStrategy.showCasino()
    }

    override fun goToBingoScreen() {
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
        // Tagged with the fragment's simple class name.
        addFragment(fragment, GameSectionDetailsFragment::class.java.simpleName)
    }

    fun handleActivityResultLoginGeneric(data: Intent?) {
        // Reads three optional results of a generic login. The Tiramisu branch uses the typed
        // getters; older versions use the deprecated untyped ones.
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
            params != null -> runGame(params)
            landingPage != null && landingPage != LandingPageState.NONE -> showLandingPage(landingPage)
            afterLoginAction != null -> handleAfterLoginAction(afterLoginAction)
        }
    }

    fun handleAfterLoginAction(action: AfterLoginAction) {
        // LaunchGame and ProcessDeepLink are only logged here. Elsewhere in this class, game
        // params are handled by handleActivityResultLoginGeneric, and pending deep links by the
        // deep link request code's result.
        when (action) {
            is AfterLoginAction.LaunchGame -> Logger.d("Login after action - $action")

            is AfterLoginAction.InlineMenuItemAction -> {
                fireInlineMenu(action)
            }

            is AfterLoginAction.MenuItemAction -> {
                // Marks the activity resumed before firing, so resumed-guarded steps such as
                // closeLoginScreen and openCategory are not skipped.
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
        // Event types other than the two handled here are ignored.
        when (event.type) {
            // Login requested
            1 -> showLogin(event.gameInfo, event.analyticsParams)
            // Passkey enrolment succeeded
            2 -> {
                // The snackbar config is looked up by its style key in the common styles and shown
                // over the fragment container.
                val config = SnackbarBaseConfigUseCase(this, middleLayer.repository.commonStyles)
                    .get("round_toaster:passkey_enroll_success")
                SnackbarHelper.show(this, findViewById(R.id.container), config)
            }
        }
    }

    override fun handleBackPress() {
        // Handles one back press in priority order. An open lobby menu closes first, then a quick
        // deposit. At the minimal back stack count, the close-app dialog shows. Only in the
        // remaining case may the top entry be popped.
        val isLobbyMenuShown = menu != null && menu!!.isShown

        when {
            isLobbyMenuShown -> menu?.hide()

            supportFragmentManager.findFragmentByTag("QuickDepositFragment") != null -> hideQuickDeposit()

            supportFragmentManager.backStackEntryCount == backStackManagerStrategy.minimalBackStackEntryCount -> showCloseDialog()

            else -> {
                // Get the last fragment
                val currentFragment = getCurrentFragment()
                // The block flag comes from the current login fragment. Failing that, for the
                // registration fragment it comes from confirmRegistrationAbandon, and a true
                // result blocks the pop. Failing that, it comes from a login fragment in the popup
                // container; otherwise it is false.
                val blockBackButtonFromFragment = (currentFragment as? BaseLoginFragment<*, *>)?.isBlockBackButton
                    ?: if (currentFragment?.tag == "registrationFragment") {
                        // On registration the user is asked to confirm abandoning it.
                        RegistrationAbandonHelper.confirmRegistrationAbandon(this)
                    } else {
                        // A login fragment may be shown in the popup container.
                        (supportFragmentManager.findFragmentById(R.id.popup_container)
                                as? BaseLoginFragment<*, *>)?.isBlockBackButton
                    } ?: false

                // The UI-block flag is only consulted when no fragment blocks the press. Either
                // flag being true keeps the stack.
                val blockBackButtonByUiLockedUpdate = if (!blockBackButtonFromFragment) {
                    FAHelper.isUiBlocked.value
                } else {
                    blockBackButtonFromFragment
                }

                // Runs on every press that gets this far, so an open marketing preference dialog
                // is closed. If one was closed, that press pops nothing. Example: no fragment
                // block, UI not blocked, back not locked and no dialog closed leads to
                // popBackStackImmediate.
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
        // Requires intent data (!!). Builds the action and opens it, asking for login when the
        // intent's show_login extra or the action itself says so. Returns true only when a login
        // was started. Returns false when no action could be prepared or it was handled at once.
        return middleLayer.deepLinkNavigator.prepareDeepLinkAction(
            intent.data!!,
            middleLayer.biometricsLogin.isShowBiometricsOnStart(),
            !intent.isExternalDeepLinkSource(),
            intent
        )?.let { deepLinkAction ->
            handleDeepLinkOpenAction(
                deepLinkAction,
                intent.getBooleanExtra("show_login", false)
                        || deepLinkAction.showLogin
            )
        } ?: false
    }

    fun handleDeepLinkOpenAction(deepLinkAction: DeepLinkAction, requireLogin: Boolean = false): Boolean {
        // If login is needed and the user is logged out, the action is parked and a login started.
        // Otherwise the command runs now. The return value tells callers whether a login screen
        // was started.
        return if (requireLogin && !middleLayer.userService.userState.isLoggedIn) {
            startLoginForDeepLinkAction(deepLinkAction)
            true
        } else {
            handleDeepLink(deepLinkAction.command, deepLinkAction.isTrustedSource, deepLinkAction.intent)
            false
        }
    }

    fun handleDeepLinkFromString(link: String) {
        // Links given as strings, such as from promotions, pass false and true for the two flags
        // and never ask for login up front, because requireLogin keeps its default.
        middleLayer.deepLinkNavigator
            .prepareDeepLinkAction(Uri.parse(link), false, true)
            ?.let { handleDeepLinkOpenAction(it) }
    }

    fun handleDeepLink(uri: Uri?, isExternalSource: Boolean, intent: Intent?) {
        // Clears the pending deep link first so processDeepLink does not replay it. Push analytics
        // run only for intents flagged from_notification. The host picks the handler, and the last
        // path segment, with slashes removed, is the sub path: host pages with path /casino shows
        // the casino. Host dynamic opens the menu. The dispatch runs inside postAction.
        if (uri == null) {
            return
        }
        Logger.d { "handleDeepLink uri=$uri" }
        middleLayer.deepLinkNavigator.pendingDeepLink = null
        if (intent?.getBooleanExtra("from_notification", false) == true) {
            middleLayer.analytics.sendEvent(Events.just("app_started_from_push"))
            middleLayer.analytics.sendEvent(Events.just("push_message"))
            middleLayer.push.onNewIntent(intent, this)
        }
        val source = uri.host
        val serverUrlToCheck = uri.lastPathSegment?.replace("/", "")
        postAction {
            when (source) {
                "dynamic" -> showMenu()
                else -> {
                    handleDeepLinkUri(
                        source, serverUrlToCheck,
                        this@MainActivity, uri, true
                    )
                }
            }
        }
    }

    fun handleMyAccountDeepLink() {
        // Uses the fixed id of the account tab bar item.
        navigationStrategy.selectMyAccountMenuItem("tabbar_element:account_bar_item")
    }

    //region Lobby Menu
    override fun handleMenuItemClick(menuItem: MenuItemWrapperStyle) {
        handleMenuAction(menuItem)
    }

    // Opens the screen of a menu item's action, as BottomBarNavigationStrategy.isMenuItemOverridden does for the tab bar.
    override fun handleMenuAction(menuItemStyle: MenuItemWrapperStyle, submenuId: String?) {
        // Maps each action type to a screen. submenuId goes on as the tag, menu key or account
        // fragment, depending on the target. Login opens with no after-login action. Types not
        // listed do nothing.
        when (menuItemStyle.actionType) {
            ActionType.Home -> openCasino(true, submenuId)
            ActionType.OpenCustomGamesPage -> openCustomGames(true, submenuId, header = menuItemStyle.menuItemWrapperAction?.url)
            ActionType.OpenWelcome -> openWelcomePage(true, submenuId)
            ActionType.OpenMyGames -> openMyGames(viaSideMenu = true, menuKey = submenuId)
            ActionType.OpenBingoLobby -> showBingoLobby(true, submenuId)
            ActionType.OpenSportsWrapper -> openKambiSportsWrapper(menuKey = submenuId)
            ActionType.OpenWebSportsWrapper -> openSportsbookWrapper(menuItemStyle, submenuId)
            ActionType.OpenWebSportsInsightsWrapper -> openSportInsightsWrapper(menuItemStyle, submenuId)
            ActionType.OpenMenuMyAccount -> showMenuMyAccountFromNavigation(submenuId, true)
            ActionType.OpenPromotions -> openPromotion(menuItemStyle.action, menuKey = submenuId)
            ActionType.OpenMore -> showMoreMenuFragment(menuItemStyle, submenuId, true)
            ActionType.OpenGameManagement -> showGameManagementScreen(false, submenuId, true)
            ActionType.OpenUrl -> showExternalPage(menuItemStyle, menuItemStyle.menuItemWrapperAction?.url)
            ActionType.Login, ActionType.OpenLogin -> showStandardLogin(AfterLoginAction.None)
            ActionType.Logout -> showLogoutConfirmation()
            ActionType.OpenCashier -> showDeposit(UrlType.DEPOSIT, I18N.get("LOBBY_DEPOSIT_SCREEN_TITLE"), true)
            ActionType.OpenInbox -> openInbox()
            ActionType.OpenChat -> openChat()
            else -> {}
        }
    }

    //endregion

    // The header's chat and inbox buttons: chat opens as the licensee's chat type says, as the submenu's does.
    override fun openChat() {
        // The licensee chat type picks the target: the in-app chat activity, an external page for
        // the EXTERNAL_CHAT url id, or a live-agent page started in lifecycleScope with
        // Dispatchers.IO. Other types do nothing.
        when (middleLayer.repository.configs.licenseeSettings.chat.type) {
            ChatType.BRALEVO -> ChatActivity.start(this)
            ChatType.EXTERNAL -> openUrl(ExternalPageParams(url = UrlType.EXTERNAL_CHAT.id, title = I18N.get("LOBBY_CHAT_WINDOW_HEADER_TITLE")))
            ChatType.LIVE_AGENT -> lifecycleScope.launch { openChatPage(Dispatchers.IO, Logger) }
            else -> {}
        }
    }

    override fun openInbox(messageId: String?) {
        InboxActivity.start(this, messageId)
    }

    override fun handlePromotionClick(promotionItem: PromotionItem) {
        // Dispatches a promotion by its action type. A missing actionData or url makes most
        // branches do nothing; OpenApp instead requires actionData. Types not listed are ignored.
        val actionData = promotionItem.actionData
        val actionType = promotionItem.action
        when (actionType) {
            ActionType.OpenUrlInBrowser -> {
                actionData?.url?.let { openUrlInBrowser(it) }
            }

            ActionType.OpenUrl -> {
                actionData?.url?.let { url ->
                    if (url == UrlType.KRISE.id) {
                        lifecycleScope.launch {
                            handlePromotionClick(Dispatchers.IO + Job(), promotionItem, actionData, Logger)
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

            ActionType.OpenApp -> {
                // requireNotNull throws IllegalArgumentException without action data, and
                // appPackageName must be set. The steps, in order: launch the installed app;
                // otherwise copy an already downloaded file to internal memory and install it;
                // otherwise open a Google Play link in the store; otherwise start the download.
                requireNotNull(actionData)
                val downloadItem = Utils.getDownloadItemForPromotions(this, promotionItem)
                if (AndroidUtils.isInstalled(this, actionData.appPackageName!!)) {
                    openExternalApp(actionData.appPackageName!!)
                } else {
                    if (downloadItem.state == DownloadItem.State.Downloaded) {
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

            ActionType.LaunchGame -> {
                // Unknown game ids are ignored. Found games go through the download screen with
                // source promo_banner.
                actionData?.gameId?.let { gameId ->
                    val gameInfo = middleLayer.lobbyRepository.getLobbyGame(gameId)
                    gameInfo?.also { showGameDownloadScreen(it, "promo_banner") }
                }
            }

            ActionType.ProcessDeepLink -> {
                actionData?.url?.let { handleDeepLinkFromString(it) }
            }
            ActionType.Login, ActionType.OpenLogin -> {
                // Login is offered only to logged-out users; for others the action does nothing.
                if (!middleLayer.userService.userState.isLoggedIn) {
                    showStandardLogin()
                }
            }
            ActionType.OpenCashier -> {
                // Logged-out users get a login whose after-login action opens the deposit.
                if (middleLayer.userService.userState.isLoggedIn) {
                    showDeposit()
                } else {
                    showStandardLogin(AfterLoginAction.OpenDeposit)
                }
            }

            ActionType.OpenGameCategory -> {
                // With the category feature off, nothing happens. A missing subPageId, or one that
                // names no category, shows the main screen.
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
        // The last path segment is the game id. Unknown games get the not-found alert; known ones
        // close the menu, which must be set (!!), and go through the download screen. A uri
        // without path segments does nothing.
        uri?.lastPathSegment?.let { gameId ->
            val lobbyGameInfo = middleLayer.lobbyRepository.getLobbyGame(gameId)
            if (lobbyGameInfo == null) {
                showGameNotFoundDialog()
            } else {
                menu!!.hide()
                showGameDownloadScreen(lobbyGameInfo, "push_msg")
            }
        }
    }

    /**
     * @return true if a login was started for the push deep link
     */
    fun handlePushOpenAction(intent: Intent): Boolean {
        // Push analytics and the push service notice happen for every push intent, before the
        // login decision.
        middleLayer.analytics.sendEvent(Events.just("app_started_from_push"))
        middleLayer.analytics.sendEvent(Events.just("push_message"))
        middleLayer.push.onNewIntent(intent, this)
        // With show_login set, a deep link action is built and a login started for it. If no
        // action can be built, the intent goes to handleUnknownAction and its result is returned.
        // Without the flag the push is handled at once and false is returned.
        if (intent.getBooleanExtra("show_login", false)) {
            val action = intent.data?.run {
                middleLayer.deepLinkNavigator.prepareDeepLinkAction(this,
                    intent.getBooleanExtra("show_login", false),
                    !intent.isExternalDeepLinkSource(), intent)
            }
            return action?.let {
                startLoginForDeepLinkAction(it)
                true
            } ?: handleUnknownAction(intent)
        } else {
            handlePush(intent.data)
        }
        return false
    }

    fun handleUnknownAction(intent: Intent): Boolean {
        // The show_login extra is read into isLoggedIn. When it is set and no deep link is
        // pending, the login activity opens with the passkey error and credentials, and true is
        // returned; with a pending link nothing happens. When it is not set, a non-blank passkey
        // error shows its dialog.
        val isLoggedIn = intent.getBooleanExtra("show_login", false)
        val errorMessage = intent.getStringExtra("passkey_error_message")
        if(isLoggedIn) {
            if(middleLayer.deepLinkNavigator.pendingDeepLink == null) {
                showLoginActivity(
                    showLogin = false,
                    errorMessage = errorMessage,
                    credentials = intent.getParcelableExtra<PasskeyCredentials>("passkey_credentials")
                )
                return true
            }
        } else if(!errorMessage.isNullOrBlank()) {
            (middleLayer.lobby.commonDialogs as CommonDialogsImpl).showPasskeyAuthErrorDialog(this, errorMessage)
        }
        return false
    }

    override fun handleWebViewScheme(url: String) {
        AndroidUtils.handleWebViewScheme(this, url)
    }

    override fun hideLoadingView() {
        findViewById<VerticalsLoadingView>(R.id.loadingFrame).hideLoadingView()
    }

    override fun highlightMenuItem(action: ActionType) {
        menu!!.setSelectedScreenAction(action)
    }

    fun ignoreNavigationDueToIDVFlow(): Boolean {
        // True right after registration when the licensee enables the IDV flow.
        // handleMenuItemSelection then rejects tab taps.
        return AgeVerificationParamHelper.isAfterRegistration &&
                middleLayer.repository.configs.licenseeSettings.isIDVFlowEnabled
    }

    // Checks whether the bottom navigation item with the given id is the selected one
    override fun isBottomNavigationItemSelected(id: String): Boolean {
        // Compares the bar's selected id with the id's position among filtered items. Returns
        // false without a menu style or a matching id.
        navigationStrategy.menuStyle?.let { menuStyle ->
            filterUnnecessaryMenuItems(menuStyle.menuContent.orderedContent).forEachIndexed { index, item ->
                if(item.id == id) {
                    return bottomNavigationView?.selectedItemId == index
                }
            }
        }
        return false
    }

    fun isNavigationViewWithOneItem(v: View) =
        v is BottomNavigationView && v.menu.children.count() > 1

    fun menuItemCanBeSelected(item: MenuItemWrapperStyle): Boolean {
        // Disabled items are never selectable. Items that need a connection are selectable only
        // while checkConnection passes.
        if (item.disabled) return false
        if (item.isRequireConnection && !checkConnection()) return false
        return true
    }

    override fun navigateToForceUpdateScreen() {
        startForceUpdateScreen()
    }

    override fun navigateToRedirectUrl(url: String) {
        Utils.openUrlWithMode(
            this,
            middleLayer.getUrls,
            url,
            middleLayer.repository.configs.licenseeSettings.clientType
        )
    }

    fun navigateToSettingsLocation() {
        // Opens the system location settings. A failure, such as a missing settings activity, is
        // only logged. The answer comes back as ENABLE_LOCATION_REQUEST_CODE.
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, ENABLE_LOCATION_REQUEST_CODE)
        } catch (e: Exception) {
            Logger.e("not able to open location cfg screen $e")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Routes results by request code. After the switch, the update manager sees every result,
        // whatever its code.
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // returned from the location settings screen
            ENABLE_LOCATION_REQUEST_CODE -> {
                // The settings screen returns no result, so success is whether GPS is now
                // enabled.
                middleLayer.clubSelector.onGpsLocationRequest(isGPSEnabled())
            }
            REQUEST_CODE_LOGIN_FOR_DEEP_LINK -> {
                // The pending deep link is replayed only once the activity is resumed, and only on
                // RESULT_OK (see handleMultiAccountMessageEvent).
                lifecycleScope.launchWhenResumedOnce(lifecycle) {
                    handleMultiAccountMessageEvent(resultCode)
                }
            }

            // Both codes share this handling. RESULT_OK with launch params starts the game, and
            // NAVIGATE_TO_MAIN_SCREEN shows the main screen. Other result codes do nothing.
            ActivityCodes.OPEN_EXTERNAL_PAGE_REQUEST, 1000 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> data?.extras?.let { extras ->
                        val params =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                extras.getParcelable("gameParamsResult", LaunchGameParams::class.java)
                            } else {
                                extras.getParcelable<LaunchGameParams>("gameParamsResult")
                            }
                        if (params != null) {
                            runGameWithParams(params)
                        }
                    }
                    GameResultCodes.NAVIGATE_TO_MAIN_SCREEN -> {
                        showMainScreen()
                    }
                }
            }

            MessagingActivity.REQUEST_CODE -> {
                if (resultCode == MessagingActivity.GO_TO_MAIN_SCREEN) {
                    showMainScreen()
                }
            }

            REQUEST_CODE_LOGIN_GENERIC -> {
                // Only RESULT_OK is handled; a cancelled login leaves the screen as it was.
                if (resultCode == RESULT_OK) {
                    handleActivityResultLoginGeneric(data)
                }
            }

            REQUEST_CODE_LOGIN_FOR_PUSH -> {
                if (resultCode == RESULT_OK) {
                    // Uses the activity's current intent, not the result data, so the push that
                    // started the login is the one handled. onNewIntent keeps that intent current.
                    handlePush(intent.data)
                }
            }

            GameResultCodes.START_GAME_REQUEST -> {
                // Game screen results go back to the main screen, show an unavailable-games
                // message listing extraGames (extras required), or open the download screen for
                // the returned game.
                when (resultCode) {
                    GameResultCodes.NAVIGATE_TO_MAIN_SCREEN -> showMainScreen()
                    GameResultCodes.GAMES_UNAVAILABLE -> if (data != null && data.extras != null) {
                        val games = data.extras?.getStringArrayList("extraGames")!!
                        (middleLayer.lobby.commonDialogs as CommonDialogsImpl)
                            .showGamesNotAvailableMessage(this, games)
                    }
                    GameResultCodes.NAVIGATE_TO_GAME_DETAILS -> data?.extras?.let { extras ->
                        val info =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                extras.getParcelable("GAME_INFO", LobbyGameInfo::class.java)
                            } else {
                                extras.getParcelable<LobbyGameInfo>("GAME_INFO")
                            }
                        if (info != null) {
                            showGameDownloadScreen(info, "game")
                        }
                    }
                }
            }

            REQ_CODE_PAGER_GAME_DETAILS_INSTALL -> {
                // The current fragment sees the result first. On RESULT_OK, data_info launch
                // params start the game after a 20 ms delay in lifecycleScope. Without them, a
                // data_toaster_transit_action runs the matching deposit, url, game, shop or map
                // action.
                getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
                if (resultCode == Activity.RESULT_OK) {
                    data?.extras?.let { extras ->
                        if (extras.containsKey("data_info")) {
                            val params =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    extras.getParcelable("data_info", LaunchGameParams::class.java)
                                } else {
                                    extras.getParcelable<LaunchGameParams>("data_info")
                                }
                            if (params != null) {
                                lifecycleScope.launch {
                                    delay(20)
                                    runGameWithParams(params)
                                }
                            }
                        } else {
                            data?.extras?.let { extras ->
                                if (extras.containsKey("data_toaster_transit_action")) {
                                    val action =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            extras.getParcelable(
                                                "data_toaster_transit_action",
                                                TransitAction::class.java
                                            )
                                        } else {
                                            extras.getParcelable<TransitAction>(
                                                "data_toaster_transit_action"
                                            )
                                        }
                                    when (action) {
                                        is TransitAction.OpenDepositTransitAction ->
                                            showDeposit()

                                        is TransitAction.OpenUrlTransitAction ->
                                            openUrl(action.params)

                                        is TransitAction.OpenGameTransitAction ->
                                            runGameForReal(
                                                action.gameCode,
                                                action.gameSource,
                                                action.isForcedLiveLaunch
                                            )
                                        is TransitAction.OpenShopTransitAction ->
                                            openUrl(
                                                ExternalPageParams(
                                                    url = action.url
                                                )
                                            )
                                        is TransitAction.OpenMapTransitAction ->
                                            openUrl(
                                                ExternalPageParams(
                                                    url = action.url
                                                )
                                            )
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        updateManager.onActivityResult(requestCode, resultCode)
    }

    override fun onAlertButtonClicked(requestCode: Int, which: Int, extra: Bundle?) {
        // Every click goes to the base class, then the reality check, waiting messages,
        // rate-my-app and window session handlers, then the request-specific branch below, and
        // finally to permissionsHelper, whatever the request code.
        super.onAlertButtonClicked(requestCode, which, extra)
        realityCheckDelegate.onAlertButtonClicked(requestCode, which, extra)
        waitingMessagesDelegate.onAlertButtonClicked(requestCode, which, extra)
        middleLayer.rateMyAppController.onAlertButtonClicked(requestCode, which, extra)
        windowSessionDelegate.onAlertButtonClicked(requestCode, which, extra)
        when (requestCode) {
            42 -> {
                // Forwarded to the login fragment only when it implements AlertButtonListener.
                val fragment =
                    supportFragmentManager.findFragmentByTag("loginFragment") as? AlertButtonListener
                fragment?.onAlertButtonClicked(requestCode, which, extra)
            }

            // the start alerts: user policy OK, age Yes (then GDPR), GDPR Accept
            69 -> if (which == 107) middleLayer.settings.isUserPolicyDialogShown = true
            // Marks the user age-verified, then offers GDPR at once; showGdprDialog shows nothing
            // before age is verified.
            47 -> if (which == 107) {
                middleLayer.settings.isAgeVerified = true
                showGdprDialog()
            }
            52 -> if (which == Alert.BUTTON_TYPE_POSITIVE) middleLayer.settings.isGdprVerified = true

            // Button 0 opens the location settings. For 121 this happens only while GPS is still
            // off.
            120 -> {
                when (which) {
                    0 -> navigateToSettingsLocation()
                }
            }

            121 -> {
                when (which) {
                    0 -> if (!isGPSEnabled()) {
                        navigateToSettingsLocation()
                    }
                }
            }

            // app close confirmation
            100 -> {
                when (which) {
                    0 -> {
                        // Analytics go out first. middleLayer.invalidate then runs in a
                        // non-cancellable UI scope, and the activity finishes when that job
                        // completes, whether or not it failed.
                        middleLayer.analytics.sendEvent(
                            Events.just("on_app_close").apply {
                                withPlaceholder("{source}", "Main Screen")
                                withPlaceholder(
                                    "{realOrFunClient}",
                                    if (middleLayer.repository.userInfo.isLoggedIn) "Real Client"
                                    else "Fun Client"
                                )
                            }
                        )
                        middleLayer.analytics.sendEvent(Events.just("exit"))

                        uiScopeNonCancelable.launch {
                            middleLayer.invalidate()
                        }.invokeOnCompletion { finishAfterAlert(this, it) }
                    }
                }
            }
            ALERT_ID_LOGOUT_CONFIRMATION -> {
                if (which == Alert.BUTTON_TYPE_POSITIVE) {
                    // Logout runs in lifecycleScope through alertButtonClickedLaunch. Other
                    // buttons just close the alert.
                    lifecycleScope.launch { alertButtonClickedLaunch(Logger) }
                }
            }

            109 -> {
                if (which == 110) {
                    navigationStrategy.selectCasinoMenuItem()
                    popToMainScreen()
                }
            }

            // registration abandon confirmation
            123 -> {
                // The dialog is dismissed for any button. On button 2 the current screen closes,
                // and when extras exist the tab index stored under the same key
                // handleMenuItemSelection uses is selected again, which goes through the selection
                // listener.
                RegistrationAbandonHelper.getDialog(supportFragmentManager)?.dismiss()

                if (which == 2) {
                    closeCurrentScreen()
                    extra?.let {
                        bottomNavigationView?.selectedItemId = it.getInt(
                            KEY_SELECTED_BOTTOM_NAVIGATION_ITEM
                        )
                    }
                }
            }
        }
        permissionsHelper.onAlertButtonClicked(requestCode, which)
    }

    override fun onBiometricsError(extra: Bundle?) {
        showStandardLogin(AfterLoginAction.None)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before this method adds any fragment, and recursively, so child fragments are
        // seen too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentManagerHelper, true)
        lifecycle.addObserver(realityCheckDelegate)

        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.root_layout).apply {
            cameraDistance *= 10f //prevent flipping animation weird artifacts
        }

        (findViewById<View>(R.id.drawerLayout) as DrawerLayout).apply {
            addDrawerListener(drawerListener)

            // The lobby menu style, when present, sets the drawer layout's background.
            val repository = middleLayer.repository
            repository.menuConfig.lobbyMenuStyle?.let { applyBackground(it) }

            val licenseeSettings = repository.configs.licenseeSettings
            // Side-bar mode gets a DrawerLobbyMenu with the server-time clock flag. Other modes
            // get a LobbyMenu that can ask for the currently opened vertical tab's style.
            menu = if (menuMode.isItSideBarMenu()) {
                val isClockVisibleInLobby = licenseeSettings.statusBar.isServerTimeEnabled
                DrawerLobbyMenu(
                        this, R.id.menu_container, R.id.menuItemsContainer,
                        middleLayer.analytics, repository.menuConfig,
                        middleLayer.contentFilter,
                        MenuItemBuilder(), isClockVisibleInLobby,
                        MenuFilters(middleLayer),
                        lifecycleScope,
                    )
            } else {
                LobbyMenu(
                    this, middleLayer.analytics, repository.menuConfig,
                    middleLayer.contentFilter,
                    MenuFilters(middleLayer),
                    lifecycleScope,
                ) { currentOpenedVerticalTabStyle(this@MainActivity) }
            }

            // Menu clicks go through onMenuItemClicked: analytics first, then the strategy.
            menu?.setListener { onMenuItemClicked(this@MainActivity, it) }

        }

        // Bottom bar mode builds one bar from the tab bar style (!! requires it) and restores the
        // saved selection. Vertical mode builds one bar per vertical item that has an inner tab
        // bar.
        if (menuMode.isItBottomBarMenu()) {
            createBottomNavigationView("").apply {
                applyBottomNavigationViewStyle(this, middleLayer.repository.menuConfig.tabBarMenuStyle!!, savedInstanceState?.getInt("SELECTED_BOTTOM_NAVIGATION_ITEM"))
            }
        } else if (menuMode.isItVerticalBarMenu()) {
            createVerticalBottomNavigationViews(savedInstanceState)
        }

        // Only a fresh start chooses an initial screen; on recreation the fragment manager brings
        // the stack back. In vertical mode the tab containers are created and the default vertical
        // item, or else the first, is selected.
        if (savedInstanceState == null) {
            if (menuMode.isItVerticalBarMenu()) {
                createVerticalTabContainers()
                navigationStrategy.onMenuItemSelected(verticalMenuContent.firstOrNull { it.mainScreenDefault } ?: verticalMenuContent.first())
            } else {
                showMainScreen()
            }
        }
        // Runs on every creation with the default argument, so a deep link left pending, for
        // example by startLoginForDeepLinkAction, is replayed.
        processDeepLink()

        if (savedInstanceState == null) {
            // First-launch work happens only on a fresh start: load analytics, the launch counter
            // increment that showWelcomeOnboardingScreen compares, the start dialogs, the Home
            // selection and the launch intent.
            val ev = Events.just("on_app_load").apply { withPlaceholder("{realOrFunClient}", if (middleLayer.repository.userInfo.isLoggedIn) "Real Client" else "Fun Client") }
            middleLayer.analytics.sendEvent(ev)

            middleLayer.settings.apply { appLaunchCounter += 1 }

            showUserPolicyDialog()
            showAgeVerificationDialog()
            // execute after showAgeVerificationDialog()
            showGdprDialog()
            showWelcomeOnboardingScreen()
            menu?.setSelectedScreenAction(ActionType.Home)

            intent?.run {
                processIntent(this)
            }
        } else {
            // On recreation, the menu and the back stack manager read back what
            // onSaveInstanceState stored.
            menu?.restoreState(savedInstanceState)
            backStackManagerStrategy.restoreState(savedInstanceState)
        }

        // App events are collected in lifecycleScope for the activity's lifetime. flowOn moves
        // only the upstream flow to IO, so onEach runs on lifecycleScope's main dispatcher. Errors
        // are logged in onCompletion and swallowed by catch, which ends the collection.
        middleLayer.appEventFlow
                .flowOn(Dispatchers.IO)
                .onEach {
                    when (it) {
                        is LicenseEvent -> {
                            // A licensee settings update restarts the app's launch activity with
                            // CLEAR_TOP, but only while this activity is resumed. Otherwise it is
                            // only logged. Other events go to AppEventCollector.
                            if (it is LicenseEvent.LicenseeSettingsUpdated) {
                                // accept only the case when the app is on top.
                                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    // start recreating the whole Top Activity
                                    val aIntent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
                                    aIntent?.run {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        finish()
                                        startActivity(this)
                                    }
                                } else {
                                    Logger.d("Menu changes are delaying till the activity can be available")
                                }
                            }
                        }
                        else -> AppEventCollector(this@MainActivity, Logger)(it)
                    }
                }
                .onCompletion { throwable ->
                    throwable?.run {
                        Logger.e("Exception during collecting app event", this)
                    }
                }
                .catch { e ->
                    Logger.e("General error during collecting app event", e)
                }
                .launchIn(lifecycleScope)

        // The rate dialog is considered only for Google Play builds.
        if (AppUtils.isGooglePlayBuild(this)) {
            middleLayer.rateMyAppController.showRateDialogIfMeetsConditions(supportFragmentManager)
        }

        initSubscribers()

        // A separate collector for GDPR login states offers the GDPR dialog again unless the state
        // is Logged. showGdprDialog still checks age verification and earlier consent.
        middleLayer.userService.loginEventFlow
                .filter { it is LoginEvent.GDPRLoggedState }
                .flowOn(Dispatchers.IO)
                .onEach {
                    if (it is LoginEvent.GDPRLoggedState) {
                        if (it.value != com.bralevo.middle.userservice.GDPRState.Logged) {
                            showGdprDialog()
                        }
                    }
                }
                .onCompletion { throwable ->
                    throwable?.run {
                        Logger.e("Exception during collecting login event", this)
                    }
                }
                .catch { e ->
                    Logger.e("General error during collecting login event", e)
                }.launchIn(lifecycleScope)

        // Assigned last. onStart calls requestPermissions on it, and it must exist before any
        // alert button callback.
        permissionsHelper = PermissionsHelper(this, middleLayer)
    }

    override fun onStart() {
        super.onStart()
        // Registered on each start and unregistered in onStop. While the keyboard is visible, the
        // bar container and its overlay are hidden; when it closes they come back only if the mode
        // contains a bottom bar. A disabled menu or blocked UI leaves visibility untouched.
        keyboardVisibilityHandler = KeyboardVisibilityHandler().also {
            it.registerEventListener(
                this,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isKeyboardVisible: Boolean) {
                        if (!isMenuDisabled && !FAHelper.isUiBlocked.value) {
                            menuMode.apply {
                                val shouldShowBottomBar = !isKeyboardVisible && containsBottomBarMenu()
                                findViewById<View>(R.id.bottom_navigation_container)?.isVisible = shouldShowBottomBar
                                findViewById<View>(R.id.bottom_navigation_container_overlay)?.isVisible = shouldShowBottomBar
                            }
                        }
                    }
                }
            )
        }

        updateManager.onStart()

        // Permissions are requested on every start, not only the first.
        permissionsHelper.requestPermissions()
    }

    override fun onStop() {
        super.onStop()
        keyboardVisibilityHandler?.unregister()

        updateManager.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        // The new intent is stored so later reads of intent, such as processDeepLink's show_login
        // check or the push login result, see it. Then it is processed, and whether a login was
        // started is passed to processDeepLink.
        super.onNewIntent(intent)
        resumed = true
        setIntent(intent)
        processDeepLink(processIntent(intent))
    }

    override fun onResume() {
        super.onResume()
        // Never set back to false in this class, so it means the activity has been resumed at
        // least once.
        resumed = true
        menu?.onResume()
        middleLayer.userVerificationHelper.onResume(this)
        ((middleLayer.lobby.commonDialogs as CommonDialogsImpl).onLobbyResume(this))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the menu and back stack state, the active bar's selected id (0 when no bar is
        // visible), and the selected id of every bar in the container in child order.
        menu?.saveState(outState)

        backStackManagerStrategy.saveState(outState)

        outState.putInt("SELECTED_BOTTOM_NAVIGATION_ITEM", bottomNavigationView?.selectedItemId ?: 0)
        outState.putIntArray(
                "SELECTED_BOTTOM_NAVIGATION_ITEM_LIST",
                findViewById<ViewGroup>(R.id.bottom_navigation_container)?.children
                        ?.filterIsInstance<BottomNavigationView>()
                        ?.map { it.selectedItemId }
                        ?.toList()
                        ?.toIntArray()
        )
        super.onSaveInstanceState(outState)
    }

    override fun onReconnectionDialogClose() {
        // Dismisses all alert dialogs and leaves web-based flows (external page, chat, web login)
        // for the main screen; other screens stay as they are.
        fun exitViewsFlows() {
            removeAllAlertDialogFragments()
            when (getCurrentFragment()) {
                is ExternalPageFragment,
                is ChatFragment,
                is WebLoginFragment -> showMainScreen()
            }
        }

        exitViewsFlows()
    }

    override fun onTabReselected() {
        (getCurrentFragment() as? BaseSportsWrapperFragment)?.run {
            returnToHome()
        }
    }

    override fun onLeftTabSelected(tabMenuItemWrapperStyle: MenuItemWrapperStyle, withAnimation: Boolean) {
        // With animation, the flip runs and gets two callbacks, one showing the loading view and
        // the other selecting the tab. Without animation, the tab is selected at once. root_layout
        // and foreground_shadow must exist (!!). onRightTabSelected does the same with the right
        // flip.
        if (withAnimation) {
            val rootLayout = findViewById<View>(R.id.root_layout)
            val foregroundShadow = findViewById<View>(R.id.foreground_shadow)
            FlipAnimation.executeLeftFlipAnimation(
                    rootLayout!!, foregroundShadow!!,
                    { showLoadingOnTabSelected(this) },
                    { selectTabMenuItem(this, tabMenuItemWrapperStyle) }
            )
            return
        }
        navigationStrategy.onMenuItemSelected(tabMenuItemWrapperStyle)
    }

    override fun onRightTabSelected(tabMenuItemWrapperStyle: MenuItemWrapperStyle, withAnimation: Boolean) {
        if (withAnimation) {
            val rootLayout = findViewById<View>(R.id.root_layout)
            val foregroundShadow = findViewById<View>(R.id.foreground_shadow)
            FlipAnimation.executeRightFlipAnimation(
                    rootLayout!!, foregroundShadow!!,
                    { showLoadingOnTabSelected(this) },
                    { selectTabMenuItem(this, tabMenuItemWrapperStyle) }
            )
            return
        }
        navigationStrategy.onMenuItemSelected(tabMenuItemWrapperStyle)
    }

    override fun onLogoutSelectItem() {
        navigationStrategy.selectMenuItemOnLogout()
    }

    override fun openCannotFindClubDialog() {
        val lobby = middleLayer.lobby
        ((lobby.commonDialogs) as CommonDialogsImpl).showCannotFindClubDialog(supportFragmentManager)
    }

    override fun openClubSelectorDialog(anchor: View) {
        (middleLayer.lobby.commonDialogs as CommonDialogsImpl).showClubSelectorDialog(supportFragmentManager, anchor)
    }

    fun openCategory(category: Category) {
        // Ignored until the activity has resumed at least once.
        if (resumed) {
            openCategory(category, null)
        }
    }

    override fun openExternalApp(packageName: String) {
        // Does nothing when the package has no launch intent.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it)
        }
    }

    fun onDebug(view: View) {
        DebugWindow.show(supportFragmentManager)
    }

    fun processIntent(intent: Intent): Boolean {
        // Returns true when handling started a login. onNewIntent passes that to processDeepLink
        // so that a link waiting for that login is not opened yet.
        return when (intent.action) {
            ACTION_DEEP_LINK_OPEN -> handleDeepLinkIntentOpenAction(intent)
            ACTION_PUSH_OPEN -> handlePushOpenAction(intent)
            else -> handleUnknownAction(intent)
        }
    }

    fun openGameFromUri(uri: android.net.Uri) {
        val gamecode = uri.getQueryParameter("gamecode") ?: ""
        val item = middleLayer.lobbyRepository.getLobbyGame(gamecode)
        // Details open only for a game that exists and is available; otherwise nothing happens.
        if (item != null && middleLayer.gamesRepository.isGameAvailable(item.id)) {
            showGameDetailsForce(item, null, "push_msg")
        }
    }

    fun openOverPage(uri: android.net.Uri, action: String) {
        // Opens the screen named by openWebPage's openOverPage query, before the page itself.
        // Unknown names do nothing. The selection methods here have none of the direct-open
        // fallbacks that handleDeepLinkUri has.
        when (action) {
            "responsibleGambling" -> {
                openImsPage(UrlType.RESPONSIBLE_GAMING, null)
            }
            "about" -> {
                showAboutScreen()
            }
            "sports" -> {
                subPage.onNext(uri.getQueryParameter("subPage") ?: "")
                navigationStrategy.showSportsWrapper()
            }
            "sports_insights" -> {
                navigationStrategy.showSportsInsightsWrapper()
            }
            "casino" -> {
                navigationStrategy.selectCasinoMenuItem()
            }
            "promotions" -> {
                navigationStrategy.selectPromotionsMenuItem()
            }
            "mygames" -> {
                navigationStrategy.selectMyGamesMenuItem()
            }
            "gameManagement" -> {
                navigationStrategy.selectGameManagementMenuItem()
            }
            "search" -> {
                showSearch()
            }
            "myAccount" -> {
                handleMyAccountDeepLink()
            }
            "promotiondetail" -> {
                showPromotionDetails(uri)
            }
            "gameinfo" -> {
                openGameFromUri(uri)
            }
            "games" -> {
                showGames(uri)
            }
        }
    }

    override fun openSettings(screen: MenuItemWrapperStyle) {
        // Both settings calls run inside postAction. They do nothing unless the current fragment's
        // first child is a SubmenuScreenHelper.
        postAction { openSettingsInSubmenu(this, screen) }
    }

    override fun openSettingsMenuItem(menuItemStyle: MenuItemWrapperStyle, tag: String?) {
        postAction { openMenuItemInSubmenu(this, menuItemStyle) }
    }

    override fun openSportInsightsWrapper(
        menuItemStyle: MenuItemWrapperStyle,
        tag: String?,
        checkIsAttached: Boolean
    ) {
        // Both wrappers get the menu action's url, or an empty string without one, and are added
        // without a back stack entry but as restorable.
        addFragment(SportInsightsWrapperFragment.create(menuItemStyle.action?.url.orEmpty()), tag, false, true, null, checkIsAttached)
    }

    override fun openSportsbookWrapper(
        menuItemStyle: MenuItemWrapperStyle,
        tag: String?,
        checkIsAttached: Boolean
    ) {
        addFragment(SportsbookWrapperFragment.create(menuItemStyle.action?.url.orEmpty()), tag, false, true, null, checkIsAttached)
    }

    override fun openUrlWithMode(url: String) {
        Utils.openUrlWithMode(
            this, middleLayer.getUrls, url,
            middleLayer.repository.configs.licenseeSettings.clientType
        )
    }

    fun openWebPage(uri: android.net.Uri, openInNewWindow: Boolean) {
        // Returns without opening unless a new window is requested and the url query is a
        // non-empty http or https url, with the scheme compared in lower case. The page itself
        // opens inside postAction.
        var url = uri.getQueryParameter("url") ?: ""
        // A page is opened only when a new window is requested, the url is not empty, and it is
        // an http or https url.
        if (!openInNewWindow || TextUtils.isEmpty(url) ||
            android.net.Uri.parse(url).scheme.orEmpty().lowercase() !in listOf("http", "https")) {
            return
        }
        val openIn = uri.getQueryParameter("openIn")
        // An openIn query is copied onto the target url. Example: openIn=app becomes an openIn=app
        // query parameter on the url being opened.
        url = openIn?.let { android.net.Uri.parse(url).buildUpon().appendQueryParameter("openIn", it).build().toString() } ?: url
        // An openOverPage query first opens that screen through openOverPage, before the page is
        // posted.
        uri.getQueryParameter("openOverPage")?.let { openOverPage(uri, it) }
        postAction { openUrlInExternalPage(this, url) }
    }

    override fun popToRoot() {
        // Counts restorable fragments plus vertical bar containers and pops synchronously once for
        // each count above the minimal entry count. Example: 5 counted with a minimum of 1 runs i
        // from 5 down to 2, which is four pops.
        val fragmentCount = supportFragmentManager.getFilteredFragments().size +
                supportFragmentManager.fragments.count { it is VerticalBarNavigationFragment }
        for (i in fragmentCount downTo backStackManagerStrategy.minimalBackStackEntryCount + 1) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Pops the back stack down to the main screen; false when the main screen was already shown.
     */
    fun popToMainScreen(): Boolean {
        // The guard compares back stack entries with the minimum, while popToRoot counts
        // fragments.
        if (supportFragmentManager.backStackEntryCount <= backStackManagerStrategy.minimalBackStackEntryCount) {
            return false
        }
        popToRoot()
        return true
    }

    override fun popToMain() {
        popToMainScreen()
    }

    fun removeAllAlertDialogFragments() {
        // Dismissed allowing state loss, so it may also run after onSaveInstanceState.
        supportFragmentManager.fragments
            .filterIsInstance<AbstractAlertDialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    /**
     * Starts the game with this code for real money, as asked by a push, a popup or a transit
     * action.
     */
    fun runGameForReal(gameCode: String, analyticsParams: Map<String, String>, isForcedLiveLaunch: Boolean = false) {
        runGame(
            LaunchGameParams(
                gameId = gameCode,
                isRealMode = true,
                analyticsParams = analyticsParams,
            )
        )
    }

    override fun prepareToHideLoadingView() {
        // Only marks the view; hiding happens elsewhere once the flag is set.
        findViewById<VerticalsLoadingView>(R.id.loadingFrame)
            .preparedToHideLoadingView = true
    }

    override fun processDeepLink(setIntent: Boolean) {
        // Does nothing without a pending deep link. Otherwise the user's preferred landing page is
        // shown first.
        middleLayer.deepLinkNavigator.pendingDeepLink?.let { deepLink ->
            showLandingPage(middleLayer.landingPageHelper.userPreferredLandingPage)
            // Login is requested either by the deep link itself or by the launching intent
            val showLogin = deepLink.showLogin || intent.getBooleanExtra("show_login", false)
            // When the caller started no login (setIntent false), the link is opened and requires
            // login if the link or the current intent asks for it. When a login was started and
            // the link wants one, the link stays pending for the login result.
            val dataStringChanged = !setIntent && showLogin
            if (!setIntent || !deepLink.showLogin) {
                handleDeepLinkOpenAction(deepLink, dataStringChanged)
            }
        }
    }

    fun recreateBottomNavigationView(
        bottomNavigationView: com.google.android.material.bottomnavigation.BottomNavigationView,
        menuStyle: MenuStyle,
        selectedItemId: Int?,
        dataStringChanged: Boolean
    ) {
        // Rebuilds the items in place on the existing bar. Each new item reuses the icon of the
        // item that held the same index before clearing, and otherwise loads one. Filtered items
        // are hidden. The old menu must have at least as many items as the new content.
        val container = findViewById<View>(R.id.bottom_navigation_container)
        setBottomMenuState()
        bottomNavigationView.itemIconTintList = null
        val menu = bottomNavigationView.menu
        val oldMenuItems = menu.iterator().asSequence().toList()
        menu.clear()
        val tabbarContent = menuStyle.menuContent.orderedContent
        val practicalFilteredMenu = filterUnnecessaryMenuItems(menuStyle.menuContent.orderedContent)
        tabbarContent.forEachIndexed { index, menuItem ->
            val item = menu.add(0, index, 0, I18N.get(menuItem.name))
            val currentItem = oldMenuItems[index]
            currentItem.icon?.let {
                item.icon = it
            } ?: ImageHandlerContainer.instance?.let {
                it.setIconToMenuItem(lifecycleScope, this@MainActivity, item, menuItem)
            }
            if (menuItem !in practicalFilteredMenu) {
                item.isVisible = false
            }
        }
        // applyStyle gets no selection. A given selectedItemId is applied on the item view's
        // pre-draw and goes through the selection listener.
        applyStyle(container, bottomNavigationView, tabbarContent, menuStyle, null)
        if (selectedItemId != null) {
            selectItemOnPreDraw(bottomNavigationView, selectedItemId, dataStringChanged)
        }
    }

    fun refreshBottomNavigationView(dataStringChanged: Boolean = false) {
        // Needs a visible bar, a menu style with tab bar content, and bottom bar support;
        // otherwise nothing happens.
        bottomNavigationView?.let { bottomNavigationView ->
            navigationStrategy.menuStyle?.let { menuStyle ->
                menuStyle.tabbar_contentContent?.let { tabbarContent ->
                    if (navigationStrategy.isBottomBarSupported()) {
                        // When the visible item count differs from the filtered count, the bar is
                        // rebuilt. Otherwise only each item's visibility is updated from the
                        // filter. The bingo button is repositioned in both cases.
                        if (shouldRecreateBottomNavBar(bottomNavigationView, tabbarContent)) {
                            // selectedItemId indexes the unfiltered content, matching how ids were
                            // assigned. The selection is kept only when that item still passes the
                            // filter and the user is logged in.
                            val item = tabbarContent.orderedContent[bottomNavigationView.selectedItemId]
                            val selectedItemId = if (filterMenuItem(item) && middleLayer.userService.isUserInLoggedInState()) {
                                bottomNavigationView.selectedItemId
                            } else {
                                null
                            }
                            val menuStyleForTab = navigationStrategy.menuStyle ?: throw IllegalArgumentException("Bottom navigation menuStyle must not be null")
                            recreateBottomNavigationView(bottomNavigationView, menuStyleForTab, selectedItemId, dataStringChanged)
                        } else {
                            val menu = bottomNavigationView.menu
                            for (index in 0 until menu.size()) {
                                val item = menu.getItem(index)
                                item.isVisible = filterMenuItem(tabbarContent.orderedContent[index])
                            }
                        }
                        repositionFabMenuItem()
                    }
                }
            }
        }
    }

    override fun reloadSportsPage(url: String) {
        // Pops to the main screen first, then reloads the first sports wrapper still present, if
        // there is one.
        popToMainScreen()
        val sportsFragment = supportFragmentManager
            .getFilteredFragments()
            .filterIsInstance<BaseSportsWrapperFragment>()
            .firstOrNull()
        sportsFragment?.reload(url)
    }

    override fun removeAutoLoginScreen() {
        // Pops synchronously up to and including the autoLoginFragment entry.
        supportFragmentManager.popBackStackImmediate("autoLoginFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Centres the bingo FAB horizontally above its bottom navigation item once both views are laid out
    fun repositionFabMenuItem() {
        // Nothing happens without web bingo, a visible bar, overlay config content, or a menu
        // style.
        if (!middleLayer.repository.configs.licenseeSettings.webBingoLobby.enabled) {
            return
        }
        val bottomNavigationView = bottomNavigationView ?: return
        val tabbarOverlayConfig = middleLayer.repository.configs.simplifiedConfig.tabbarOverlayConfig
        if ((tabbarOverlayConfig?.content?.size ?: 0) < 1) return
        val container = findViewById<FrameLayout>(R.id.bottom_navigation_container_overlay)
        val bingoTabRefIds = middleLayer.repository.configs.simplifiedConfig.tabbarOverlayConfig?.content
            ?.orderedContent
            ?.map { it.tabbarRefId }
            ?: emptyList()
        val practicalFilteredMenu = navigationStrategy.menuStyle?.let {
            filterUnnecessaryMenuItems(it.menuContent.orderedContent)
        } ?: return
        // The bingo tab is the first filtered item whose element id is among the overlay's tab bar
        // reference ids. When none matches, the index is -1, getChildAt returns null, and the
        // method returns.
        val bingoItemIndex = practicalFilteredMenu.indexOfFirst { it.elementId in bingoTabRefIds }

        val itemView = findBottomNavMenuItemView(bottomNavigationView, bingoItemIndex) ?: return
        // There are three cases. If both views are laid out, the button is placed now. If only the
        // item is laid out, it is placed after the button's next layout. If the item is not laid
        // out, placement waits for the item's next layout change, then happens at once or after
        // the button's layout.
        if (itemView.isLaidOut && !itemView.isLayoutRequested &&
            bingoFab.isLaidOut && !bingoFab.isLayoutRequested
        ) {
            val location = IntArray(2)
            itemView.getLocationOnScreen(location)
            val parentLocation = IntArray(2)
            container.getLocationOnScreen(parentLocation)
            val offset = AndroidUtils.getResourceDimensionById(this, com.bralevo.unified.commons.R.dimen.phone_18dp_w)
            // x centres the button over the item relative to the overlay, and y puts its bottom
            // edge offset above the overlay's bottom. Example: item at screen x 300 with width
            // 120, overlay at screen x 0, button width 56 gives x = 300 + 60 - 28 = 332; overlay
            // height 200, button height 56 and offset 18 give y = 126.
            val x = (location[0] - parentLocation[0]) + itemView.width / 2 - bingoFab.measuredWidth / 2
            val y = container.height - bingoFab.measuredHeight - offset
            bingoFab.x = x.toFloat()
            bingoFab.y = y.toFloat()
            // The button is made visible only after it has been positioned.
            bingoFab.visibility = View.VISIBLE
        } else if (itemView.isLaidOut && !itemView.isLayoutRequested) {
            bingoFab.doOnNextLayout {
                val location = IntArray(2)
                itemView.getLocationOnScreen(location)
                val parentLocation = IntArray(2)
                container.getLocationOnScreen(parentLocation)
                val offset = AndroidUtils.getResourceDimensionById(this, com.bralevo.unified.commons.R.dimen.phone_18dp_w)
                val x = (location[0] - parentLocation[0]) + itemView.width / 2 - bingoFab.measuredWidth / 2
                val y = container.height - bingoFab.measuredHeight - offset
                bingoFab.x = x.toFloat()
                bingoFab.y = y.toFloat()
                bingoFab.visibility = View.VISIBLE
            }
        } else {
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so the listener runs only for the next layout change.
                    v.removeOnLayoutChangeListener(this)
                    if (bingoFab.isLaidOut && !bingoFab.isLayoutRequested) {
                        val location = IntArray(2)
                        itemView.getLocationOnScreen(location)
                        val parentLocation = IntArray(2)
                        container.getLocationOnScreen(parentLocation)
                        val offset = AndroidUtils.getResourceDimensionById(this@MainActivity, com.bralevo.unified.commons.R.dimen.phone_18dp_w)
                        val x = (location[0] - parentLocation[0]) + itemView.width / 2 - bingoFab.measuredWidth / 2
                        val y = container.height - bingoFab.measuredHeight - offset
                        bingoFab.x = x.toFloat()
                        bingoFab.y = y.toFloat()
                        bingoFab.visibility = View.VISIBLE
                    } else {
                        bingoFab.doOnNextLayout {
                            val location = IntArray(2)
                            itemView.getLocationOnScreen(location)
                            val parentLocation = IntArray(2)
                            container.getLocationOnScreen(parentLocation)
                            val offset = AndroidUtils.getResourceDimensionById(this@MainActivity, com.bralevo.unified.commons.R.dimen.phone_18dp_w)
                            val x = (location[0] - parentLocation[0]) + itemView.width / 2 - bingoFab.measuredWidth / 2
                            val y = container.height - bingoFab.measuredHeight - offset
                            bingoFab.x = x.toFloat()
                            bingoFab.y = y.toFloat()
                            bingoFab.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }
    }

    override fun runGameForDemo(
        gameInfo: GameInfo,
        playerSourceAttributes: Bundle?,
        passedParams: Map<String, String>?,
    ) {
        // Demo launches run with isRealMode false, and missing analytics params become an empty
        // map.
        runGameWithParams(
            LaunchGameParams(
                gameId = gameInfo.id,
                isRealMode = false,
                gameOptions = playerSourceAttributes,
                analyticsParams = passedParams.orEmpty(),
            )
        )
    }

    fun runGameForRealFromNotification(gameInfo: LobbyGameInfo) {
        // Waits until resumed. An installed game is flagged to launch for real, which skips the
        // details screen in showGameDownloadScreen.
        lifecycleScope.launchWhenResumedOnce(lifecycle) {
            val gameState = middleLayer.gameLayer.getGameState(gameInfo)
            showGameDownloadScreen(gameInfo, "push_msg", runGameForReal = gameState == GameState.Installed)
        }
    }

    override fun selectBottomNavigationItem(id: String): Boolean {
        // Sets the selected id to the filtered position, which goes through the selection listener
        // as a tap would. Returns false without a menu style or a matching id.
        navigationStrategy.menuStyle?.let { menuStyle ->
            filterUnnecessaryMenuItems(menuStyle.menuContent.orderedContent)
                .forEachIndexed { index, menuItem ->

                    if (menuItem.id == id) {
                        bottomNavigationView?.selectedItemId = index
                        return true
                    }
                }
        }

        return false
    }

    fun selectItemOnPreDraw(
        navView: BottomNavigationView,
        itemIndex: Int,
        needToTrackBottomNavSlide: Boolean,
    ) {
        // The selection waits for the item view's pre-draw. Nothing happens when the item view
        // cannot be found.
        val itemView = findBottomNavMenuItemView(navView, itemIndex) ?: return
        // Selection waits until the item view is about to be drawn
        itemView.doOnPreDraw {
            navView.selectedItemId = itemIndex
        }
    }

    fun sendMenuItemClickedAnalytics(menuItem: MenuItemWrapperStyle) {
        // The item's text must be non-null for the localized menuItemName placeholder.
        val text = I18N.get(menuItem.text!!)
        middleLayer.analytics.sendEvent(
            Events.just("menu_item_click").withPlaceholder("{menuItemName}", text)
        )
    }

    fun setBottomMenuState(isShown: Boolean = !isMenuDisabled && menuMode.containsBottomBarMenu()) {
        // Called with no argument, it recomputes visibility from isMenuDisabled and menuMode.
        findViewById<View>(R.id.bottom_navigation_container).isVisible = isShown
    }

    fun setDrawerMenuState(isShown: Boolean = !isMenuDisabled) {
        menu?.setDrawerMenuState(isShown)
    }

    override fun setPreparedToHideLoadingView(prepared: Boolean) {
        findViewById<VerticalsLoadingView>(R.id.loadingFrame)
            .preparedToHideLoadingView = prepared
    }

    fun shouldRecreateBottomNavBar(
        bottomNavigationView: BottomNavigationView,
        menuContent: OrderedJSONObject<MenuItemWrapperStyle>,
    ): Boolean {
        // Compares the visible item count with the filtered count. Example: 5 items with 4 visible
        // while the filter now keeps 5 gives true, and the bar is rebuilt. Equal counts give
        // false, and only visibilities are updated.
        val menu = bottomNavigationView.menu
        var visibleMenuItemCount = 0
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).isVisible) {
                visibleMenuItemCount++
            }
        }
        return visibleMenuItemCount != filterUnnecessaryMenuItems(menuContent.orderedContent).size
    }

    fun showAgeVerificationDialog() {
        // Shown only when the licensee enables age verification and the user has not verified yet.
        if (middleLayer.repository.configs.licenseeSettings.isAgeVerificationEnabled &&
            !middleLayer.settings.isAgeVerified
        ) (middleLayer.lobby.commonDialogs as CommonDialogsImpl).showAgeVerificationDialog(this)
    }

    override fun showAutoLogin(
        login: String?,
        password: String?,
        authCode: String?,
        redirect: String?,
        playerSourceAttributes: Bundle?,
    ) {
        // Added under the autoLoginFragment tag without a back stack entry; removeAutoLoginScreen
        // pops by that name.
        addFragment(
            AutoLoginFragment.newInstance(
                login,
                password,
                authCode,
                redirect,
                playerSourceAttributes
            ), "autoLoginFragment", addToBackStack = false
        )
    }

    override fun showBottomNavigationView(backStackToShow: String) {
        // Shows only the bars that are tagged for the given back stack name and have more than one
        // item; every other bar in the container is hidden.
        findViewById<ViewGroup>(R.id.bottom_navigation_container)
            .children
            .forEach {
                it.isVisible =
                    isNavigationViewWithOneItem(it) &&
                            it.tag == backStackToShow + BOTTOM_NAVIGATION_VIEW_TAG
            }
    }

    override fun showChangePasswordScreen(gameInfo: GameInfo?) {
        // Added only once: while it exists, further calls are ignored. Adding it unlocks the back
        // button.
        if (supportFragmentManager.findFragmentByTag("ChangePasswordFragment") == null) {
            addFragment(
                ChangePasswordFragment.newInstance(gameInfo),
                "ChangePasswordFragment",
                addToBackStack = false
            )
            isBackButtonLocked = false
        }
    }

    fun showCloseDialog() {
        // Request id 100 is handled in onAlertButtonClicked, where button 0 sends analytics,
        // invalidates the middle layer and finishes.
        Alert.builder()
            .requestId(100)
            .message(I18N.get("LOBBY_MAIN_SCREEN_CLOSE_APP_LABEL"))
            .positiveButton(I18N.get("LOBBY_MAIN_SCREEN_CLOSE_APP_YES"))
            .negativeButton(I18N.get("LOBBY_MAIN_SCREEN_CLOSE_APP_NO"))
            .show(supportFragmentManager, "CloseDialog")
    }

    override fun showDeposit(isShowFromGameInfo: Boolean) {
        showDeposit(UrlType.DEPOSIT, I18N.get("LOBBY_DEPOSIT_SCREEN_TITLE"), isShowFromGameInfo)
    }

    override fun showRegistration(info: GameInfo?, isFromGame: Boolean) {
        // The registration page opens as an external page, using the url, scope and screen name
        // that Utils.openRegistrationWithMode supplies.
        Utils.openRegistrationWithMode(this, middleLayer) { url, scope, screenName ->
            openUrl(ExternalPageParams(url = url, fragmentScope = scope, statisticsPageName = screenName))
        }
    }

    override fun showDetails(game: BingoGameDomain, rooUserId: Long, transitionView: View) {
        // Adds bingo details with a shared-element transition on the game icon. The enter
        // transition is set on the fragment before commit.
        val fragment = BingoDetailsFragment.newInstance(game, rooUserId)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment)
            .addToBackStack("bingoGameDetailsFragment")
            .setReorderingAllowed(true)
            .addSharedElement(transitionView, "gameDetailsFragmentGameIcon")
            .setCustomAnimations(
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in
            )
            .apply {
                fragment.sharedElementEnterTransition = TransitionInflater.from(this@MainActivity)
                    .inflateTransition(R.transition.change_image_transition)
            }
            .commit()
    }

    override fun showExternalPageInTab(
        menuItemStyle: MenuItemWrapperStyle,
        data: String?,
        shouldPopToMainScreen: Boolean,
    ) {
        showExternalPage(menuItemStyle, null)
    }

    override fun showExternalPageNavigationStrategy(menuItem: MenuItemWrapperStyle?) {
        navigationStrategy.selectExternalPageMenuItem(menuItem)
    }

    override fun showGameDetailsForce(
        gameInfo: LobbyGameInfo,
        gameView: IGameItemView?,
        gameSource: String,
    ) {
        // Screen version TWO stores the game for the pager and starts PagerGameDetailsActivity.
        // Other versions report analytics and add GameDetailsFragment.
        when (middleLayer.gamesRepository.gameDetailsScreenVersion) {
            GameDetailsScreenVersion.TWO -> {
                middleLayer.gameListHolderForPagerGameDetails.setGameInfo(gameInfo)
                showPagerGameDetails(gameInfo, gameView, gameSource)
            }
            else -> {
                middleLayer.analytics.sendEvent(
                    Events.just("game_info_opened")
                        .withPlaceholder("{gameType}", gameInfo.gameType)
                        .withPlaceholder("{gameName}", gameInfo.name)
                        .withPlaceholder("{game_name}", gameInfo.name)
                        .withPlaceholder("{gameId}", gameInfo.id)
                )
                val fragment = GameDetailsFragment.newInstance(gameInfo, gameSource)
                // Drops any game details entry already on the back stack before adding a new one
                supportFragmentManager.popBackStack(
                    "gameDetailsFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // The earlier pop is queued before this transaction, so both run in that order.
                // The shared icon transition and fade animations apply only when the caller passes
                // a view with a transition view.
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, fragment, "GAME_DETAILS_FRAGMENT_TAG")
                    .addToBackStack("gameDetailsFragment")
                    .setReorderingAllowed(true)
                    .apply {
                        gameView?.transitionView?.let { transitionView ->
                            ViewCompat.setTransitionName(transitionView, "gameDetailsFragmentGameIcon")
                            addSharedElement(
                                transitionView,
                                "gameDetailsFragmentGameIcon"
                            )
                            setCustomAnimations(
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.fade_out,
                                R.anim.fade_in
                            )
                            fragment.sharedElementEnterTransition =
                                TransitionInflater.from(this@MainActivity)
                                    .inflateTransition(R.transition.change_image_transition)
                        }
                    }
                    .commit()
            }
        }
    }

    override fun showGameDownloadScreen(
        gameInfo: LobbyGameInfo,
        gameSource: String,
        playerSourceAttributes: Bundle?,
        runGameForReal: Boolean,
    ) {
        // Needs a connection. Without one-click launch, and unless a real launch is forced, the
        // details screen opens instead.
        if (!checkConnection()) {
            return
        }

        if (!middleLayer.gamesRepository.isOneClickGameLaunchEnabled && !runGameForReal) {
            showGameDetailsForce(gameInfo = gameInfo, gameSource = gameSource, gameView = null)
            return
        }

        // The helper's map must be mutable for the cast and the puts. Four placeholders come from
        // the attributes, empty or false when missing.
        val passedParams =
            GameLayer.Helper.analyticsParams(gameSource, gameSource) as MutableMap<String, String>
        passedParams["{horizontal_section_name}"] =
            playerSourceAttributes?.getString("{horizontal_section_name}") ?: ""
        passedParams["{game_category_name}"] =
            playerSourceAttributes?.getString("{game_category_name}") ?: ""
        passedParams["{position}"] = playerSourceAttributes?.getString("{position}") ?: ""
        passedParams["{game_live_components}"] =
            playerSourceAttributes?.getBoolean("{game_live_components}")?.toString() ?: "false"

        runGame(
            LaunchGameParams(
                gameId = gameInfo.id,
                gameInfo = gameInfo,
                gameOptions = playerSourceAttributes,
                analyticsParams = passedParams,
            )
        )
    }

    fun showLogoutConfirmation() {
        // The positive button is handled under ALERT_ID_LOGOUT_CONFIRMATION in
        // onAlertButtonClicked.
        Alert.builder()
            .requestId(ALERT_ID_LOGOUT_CONFIRMATION)
            .message(I18N.get("LOBBY_LOGOUT_MESSAGE"))
            .positiveButton(I18N.get(I18N.LOBBY_POPUP_LOGOUT))
            .negativeButton(I18N.get("LOBBY_POPUP_CANCEL"))
            .show(supportFragmentManager, FM_LOGOUT_CONFIRMATION_DIALOG)
    }

    fun showGameNotFoundDialog() {
        Alert.builder()
            .requestId(101)
            .message(I18N.get("LOBBY_MAIN_SCREEN_GAME_NOT_FOUND_LABEL"))
            .positiveButton(I18N.get("LOBBY_MAIN_SCREEN_GAME_NOT_FOUND_OK"))
            .show(supportFragmentManager, "GameNotFound")
    }

    fun showGames(uri: Uri) {
        // Opens the category named by the category query only when the feature is on and the name
        // resolves; otherwise nothing happens.
        if (middleLayer.settings.openCategoryFeatureSupported) {

            uri.getQueryParameter("category")?.let { categoryName ->
                middleLayer.gameLayer.getCategory(categoryName)?.let { category ->
                    openCategory(category)
                }
            }
        }
    }

    fun showGdprDialog() {
        // Shown only when age verification is enabled, after the user is age-verified, and before
        // GDPR consent. The age alert's handler calls it again right after confirmation.
        if (middleLayer.repository.configs.licenseeSettings.isAgeVerificationEnabled &&
            middleLayer.settings.isAgeVerified && !middleLayer.settings.isGdprVerified
        ) (middleLayer.lobby.commonDialogs as CommonDialogsImpl).showGDPR(this)
    }

    override fun showLandingPage(landingPage: LandingPageState) {
        // Waits for a resumed state, then runs ShowLandingPageAction.
        lifecycleScope.launchWhenResumedOnce(lifecycle) {
            ShowLandingPageAction(landingPage, this@MainActivity)()
        }
    }

    override fun showLoadingView() {
        findViewById<VerticalsLoadingView>(R.id.loadingFrame).showLoadingView()
    }

    fun showLogin(
        gameInfo: GameInfo?,
        playerSourceAttributes: Map<String, String>?,
    ) {
        // Acts only with game info: login starts with an after-login action built from the game
        // and params.
        gameInfo?.let { game ->
            showStandardLogin(
                LoginFragmentFactory.buildAfterLoginAction(
                    exitAction = null,
                    gameInfo = game,
                    menuItemWrapper = null,
                    params = playerSourceAttributes,
                )
            )
        }
    }

    fun showLoginActivity(
        action: AfterLoginAction,
        actionType: ActionType?,
        needGdprOnly: Boolean = false,
        emailOrPhone: String? = null,
        credentials: PasskeyCredentials? = null
    ) {
        // Both overloads start LoginActivity with REQUEST_CODE_LOGIN_GENERIC, whose OK result goes
        // to handleActivityResultLoginGeneric.
        val intent = LoginActivity.getIntent(
            context = this,
            afterLoginAction = action,
            exitAction = actionType,
            passkeyCredentials = credentials
        )
        startActivityForResult(intent, REQUEST_CODE_LOGIN_GENERIC)
    }

    fun showMainScreen() {
        // A configured main-screen default item is force-shown. Without one, casino is selected
        // and the stack popped to main, and when nothing was popped the casino item is
        // force-shown. The bar is refreshed either way.
        if (menu.getMainScreenDefaultItem() != null) {
            navigationStrategy.forceShowMenuItem(menu.getMainScreenDefaultItem()!!)
        } else {
            navigationStrategy.selectCasinoMenuItem()
            if (!popToMainScreen()) {
                navigationStrategy.forceShowMenuItem(menu.getCasinoMenuItem())
            }
        }
        refreshBottomNavigationView()
    }

    override fun showMenu() {
        menu?.show()
    }

    override fun openCasino(fromMenu: Boolean, gameId: String?, animated: Boolean) {
        // openCasino, openCustomGames, showBingoLobby, openKambiSportsWrapper and openPromotion
        // add their fragment with the key as tag, no back stack entry, and as restorable.
        // openMyGames adds to the back stack only when opened from the side menu.
        addFragment(CasinoScreenFragment.Builder().build(), gameId, false, true)
    }

    override fun openMyGames(showAll: Boolean, viaSideMenu: Boolean, menuKey: String?, animated: Boolean) {
        addFragment(MyGamesFragment.newInstance(!viaSideMenu), menuKey, viaSideMenu, true)
    }

    override fun openCustomGames(fromMenu: Boolean, menuKey: String?, animated: Boolean, header: String?) {
        addFragment(CustomGamesScreenFragment.newInstance(header), menuKey, false, true)
    }

    /** The welcome deep link's tab and sub page ([BaseActivity.goToWelcomeScreen] would drop them). */
    override fun goToWelcomeScreen(title: String?, message: String?) = openWelcomePage(true, null, true, title, message)

    /** The welcome page, opened at tab [loginLinkTitle] and sub page [loginLinkUrl] when given. */
    override fun openWelcomePage(viaSideMenu: Boolean, pageKey: String?, animated: Boolean, loginLinkTitle: String?, loginLinkUrl: String?) {
        val fragment = WelcomeScreenTabsWrapperFragment.Builder().apply {
            withTab(loginLinkTitle)
            withSubPage(loginLinkUrl)
        }.build()
        // Goes onto the back stack only when opened from the side menu.
        addFragment(fragment, pageKey, viaSideMenu, true)
    }

    override fun openBingoLobbyNextGen() {
        addFragment(com.bralevo.unified.bingo.nextgen.BingoLobbyFragment.newInstance())
    }

    override fun showBingoLobby(fromMenu: Boolean, menuKey: String?, animated: Boolean) {
        addFragment(com.bralevo.unified.bingo.BingoLobbyFragment.newInstance(), menuKey, false, true)
    }

    override fun openKambiSportsWrapper(isLive: Boolean, menuKey: String?, animated: Boolean) {
        addFragment(KambiSportsWrapperFragment.create(), menuKey, false, true)
    }

    override fun openPromotion(action: LobbyAction?, isLive: Boolean, menuKey: String?, animated: Boolean) {
        addFragment(PromotionTabsFragment.newInstance(action), menuKey, false, true)
    }

    override fun showExternalPage(url: String, title: String) {
        openUrl(ExternalPageParams(url = url, title = title))
    }

    override fun showExternalPage(style: MenuItemWrapperStyle, url: String?, animated: Boolean) {
        // An explicit url takes precedence over the style's action url. The title is the style's
        // localized text.
        openUrl(ExternalPageParams(url = url ?: style.action?.url.orEmpty(), title = I18N.get(style.text)))
    }

    override fun showSuccessfulRegistrationMessage() {
        Alert.builder()
            .requestId(ALERT_ID_SUCCESSFUL_REGISTRATION)
            .message(I18N.get("LOBBY_REGISTRATION_SUCCESSFUL_MESSAGE"))
            .positiveButton(I18N.get("LOBBY_BUTTON_OK"))
            .show(supportFragmentManager, FM_SUCCESSFUL_REGISTRATION_DIALOG)
    }

    override fun openUrlInBrowser(url: String) {
        AndroidUtils.openUrlInExternalBrowser(this, url, statistics = null)
    }

    override fun openMembershipCardScreen() {
        startActivity(Intent(this, MembershipCardActivity::class.java))
    }

    override fun lockBackButton(isLocked: Boolean) {
        // handleBackPress reads this flag before popping.
        isBackButtonLocked = isLocked
    }

    override fun showAboutScreen() {
        addFragment(AboutFragment.newInstance())
    }

    override fun showGameManagementScreen(fromSettings: Boolean, showGamesTab: String?, showBack: Boolean) {
        // Goes onto the back stack only when opened from settings, and then also shows its back
        // navigation.
        addFragment(GameManagementManualFragment.newInstance(fromSettings), showGamesTab, fromSettings, true)
    }

    override fun runGameWithParams(launchGameParams: LaunchGameParams) {
        middleLayer.runGame(this, launchGameParams)
    }

    override fun openPdfUrlInNativeViewer(pdfUrl: String) {
        AndroidUtils.openPdfUrlInNativeViewer(this, pdfUrl)
    }

    override fun showForgotPasswordScreen(gameInfo: GameInfo?, loginName: String?) {
        addFragment(ForgotPasswordFragment.newInstance(gameInfo, loginName))
    }

    /** The login screen as the launch intent asks for it, with a passkey error or credentials. */
    fun showLoginActivity(showLogin: Boolean, errorMessage: String?, credentials: PasskeyCredentials?) {
        val intent = LoginActivity.getIntent(
            context = this,
            isStartedManually = showLogin,
            passkeyErrorMessage = errorMessage,
            passkeyCredentials = credentials
        )
        startActivityForResult(intent, REQUEST_CODE_LOGIN_GENERIC)
    }

    /** Shows the submenu of [menuItemStyle] as a screen of its own. */
    private fun baseShowMoreMenuFragment(menuItemStyle: MenuItemWrapperStyle, moreActionTitle: String?, allowMoreWrap: Boolean) {
        // The arguments place the submenu under MORE for this item's id. allowMoreWrap is passed
        // as canBeRestored.
        val args = SubmenuContainerFragment.createArguments(MenuParent.MORE, menuItemStyle.id, false, true, true, true, moreActionTitle)
        addFragment(SubmenuContainerFragment.newInstance(args), menuItemStyle.id, false, allowMoreWrap)
    }

    /** Shows the account submenu, at [atFragment] when given. */
    private fun showMenuMyAccount(atFragment: String?, showCategories: Boolean, animated: Boolean) {
        // The account submenu uses the ACCOUNT parent, and the categories flag is passed inverted.
        val args = SubmenuContainerFragment.createArguments(MenuParent.ACCOUNT, atFragment, !showCategories, false, true, true, null)
        addFragment(SubmenuContainerFragment.newInstance(args), atFragment, false, true)
    }

    /** Back from the login started for a deep link: a logged-in user gets the pending link. */
    private fun handleMultiAccountMessageEvent(resultCode: Int) {
        // Only RESULT_OK replays the pending link; a cancelled login leaves it pending.
        if (resultCode == Activity.RESULT_OK) processDeepLink(false)
    }

    private fun hideQuickDeposit() {
        // A dialog-style quick deposit is dismissed; any other kind is popped from the back stack.
        when (val quickDeposit = supportFragmentManager.findFragmentByTag("QuickDepositFragment")) {
            is DialogFragment -> quickDeposit.dismissAllowingStateLoss()
            else -> supportFragmentManager.popBackStack()
        }
    }

    override fun showMoreMenuFragment(menuItemStyle: MenuItemWrapperStyle, moreActionTitle: String?, allowMoreWrap: Boolean) {
        baseShowMoreMenuFragment(menuItemStyle, moreActionTitle, allowMoreWrap)
    }

    override fun showMenuMyAccountFromNavigation(atFragment: String?, showCategories: Boolean) {
        showMenuMyAccount(atFragment = atFragment, showCategories = showCategories, animated = false)
    }

    override fun showPopupMessages() {
        middleLayer.popupMessagesManager.processPendingMessages()
    }

    fun showPromotionsPage(uri: Uri) {
        // When the promotions tab is already selected, only the last tabs fragment switches to the
        // subPage query. Otherwise a copy of the promotions style with that sub page as subPageId
        // is selected.
        val promotionsItem = navigationStrategy.menu.getPromotionsItem()
        val itemId = promotionsItem.id.orEmpty()
        if (navigationStrategy.isBottomNavigationItemSelected(itemId)) {
            val subPage = uri.getQueryParameter("subPage")
            if (subPage != null) {
                supportFragmentManager.getFilteredTabsFragment()
                    .lastOrNull()?.selectTab(subPage)
            }
        } else {
            val promotionWrapperStyle = MenuItemWrapperStyle(promotionsItem)
            promotionWrapperStyle.action = promotionWrapperStyle.action?.copy(subPageId = uri.getQueryParameter("subPage"))
            navigationStrategy.selectPromotionsMenuItem(promotionWrapperStyle)
        }
    }

    fun showOnlineXclubPage() {
        // Selects the item only when it is already the selected bar item; otherwise nothing
        // happens.
        navigationStrategy.let {
            val onlineXClubItem = it.menu.getOnlineXClubItem()
            if (it.isBottomNavigationItemSelected(onlineXClubItem?.id.orEmpty())) {
                it.selectOnlineXClubMenuItem(MenuItemWrapperStyle(onlineXClubItem))
            }
        }
    }

    fun showPromotionDetails(uri: Uri) {
        // The url query is required (!!) and opens in the external browser.
        val webViewUrl = uri.getQueryParameter("url")!!
        openUrlInBrowser(webViewUrl)
    }

    override fun showSearch() {
        addFragment(createSearchFragment())
    }

    override fun showStandardLogin(afterLoginAction: AfterLoginAction?, hideBiometricOption: Boolean) {
        // Nothing happens without a connection. A null action becomes None.
        if (!checkConnection()) return
        val nextAction = afterLoginAction ?: AfterLoginAction.None
        showLoginActivity(
            nextAction,
            null
        )
    }

    fun showWelcomeOnboardingScreen() {
        // Shown only when the counter, incremented in onCreate on fresh starts, equals the
        // threshold exactly. Example: with threshold 3, that is the start that brings the counter
        // to 3.
        val welcomeOnboarding = middleLayer.repository.configs.licenseeSettings.welcomeOnboarding
        if (welcomeOnboarding.enabled) {
            val appLaunchCounter = middleLayer.settings.appLaunchCounter
            val appLaunchThreshold = welcomeOnboarding.appLaunchThreshold
            if (appLaunchCounter == appLaunchThreshold) {
                showWelcomeOnboardingFragment(
                    fragmentManager = supportFragmentManager,
                    themeRes = R.style.WelcomeOnboarding_FullScreenDialog
                )
            }
        }
    }

    fun showUserPolicyDialog() {
        // Shown until the settings flag records that it was shown; onAlertButtonClicked sets that
        // flag.
        if (middleLayer.lobbyRepository.licenseeSettingsConfig.isUserPolicyDalogEnabled
            && !middleLayer.settings.isUserPolicyDialogShown
        ) {
            val commonDialog = middleLayer.lobby.commonDialogs as CommonDialogsImpl
            commonDialog.showUserPolicyDialog(this)
        }
    }

    fun startLoginForDeepLinkAction(action: DeepLinkAction) {
        // The action waits in pendingDeepLink. A RESULT_OK login result replays it through
        // processDeepLink(false).
        middleLayer.deepLinkNavigator.pendingDeepLink = action
        startActivityForResult(
            LoginActivity.getIntent(
                this, false,
                afterLoginAction = AfterLoginAction.ProcessDeepLink
            ),
            REQUEST_CODE_LOGIN_FOR_DEEP_LINK
        )
    }

    override fun validateMenuState() {
        // Clears disableMenu's flag and shows the menus again as far as the mode allows.
        isMenuDisabled = false
        validateNavigationElementsState()
    }

    fun validateNavigationElementsState() {
        setBottomMenuState()
        setDrawerMenuState()
    }

    fun createVerticalBottomNavigationViews(backgroundViewIds: IntArray?) {
        // Only vertical items without an action but with an inner tab bar style get a bar, styled
        // from that inner style and the saved selection at the item's index.
        val menuContent = verticalMenuContent
        menuContent.forEachIndexed { i, menuItem ->
            if (menuItem.actionType == null && menuItem.innerTabBarMenuStyle != null) {
                val innerTabBarMenuStyle = menuItem.innerTabBarMenuStyle!!
                val view = createBottomNavigationView(menuItem.id.orEmpty())
                applyBottomNavigationViewStyle(view, innerTabBarMenuStyle, backgroundViewIds?.getOrNull(i))
            }
        }

        // Afterwards each bar is visible only if it has more than one item and its tag matches the
        // first VerticalBarNavigationFragment's tag plus the suffix.
        findViewById<ViewGroup>(R.id.bottom_navigation_container).children.forEach { navbarView ->
            val verticalBarFragment = supportFragmentManager.fragments.firstOrNull {
                it is VerticalBarNavigationFragment
            }
            navbarView.isVisible =
                navbarView.tag == "${verticalBarFragment?.tag}BOTTOM_NAVIGATION_VIEW_TAG" && isNavigationViewWithOneItem(navbarView)
        }
    }

    override fun fireMenuAction(menuItemId: String) {
        // Config items are fired through the strategy's selectMenuItem. Unknown ids fall back to
        // the strategy's lookup by id.
        val menuItems = middleLayer.repository.menuConfig.getMenuItemStyleById(menuItemId)
        menuItems?.let {
            fireMenuAction(it)
            return
        }
        navigationStrategy.selectMenuItemById(menuItemId)
    }

    override fun showSearch(query: String?) {
        middleLayer.analytics.sendEvent(Events.just("app_search_icon_click"))
        val fragment = createSearchFragment(query)
        addFragment(fragment)
    }

    override fun openCategory(category: Category, games: ArrayList<LobbyGameInfo>?) {
        // Sends category_open with the category name, then adds the category screen by its id.
        val analyticsEvent = Events.just("category_open")
        analyticsEvent.withPlaceholder(key = "{gameType}", category.name)
        middleLayer.analytics.sendEvent(analyticsEvent)
        addFragment(CategoryFragment.newInstance(category.id))
    }

    fun showPagerGameDetails(gameInfo: LobbyGameInfo, sender: IGameItemView?, Category: String?) {
        // Sends game_info_opened, then starts PagerGameDetailsActivity with a fade. The result
        // comes back as REQ_CODE_PAGER_GAME_DETAILS_INSTALL.
        val analyticsEvent = Events.just("game_info_opened")
        analyticsEvent.withPlaceholder(key = "{gameType}", gameInfo.gameType)
        analyticsEvent.withPlaceholder(key = "{gameName}", gameInfo.name)
        analyticsEvent.withPlaceholder(key = "{game_name}", gameInfo.name)
        analyticsEvent.withPlaceholder(key = "{gameId}", gameInfo.id)
        middleLayer.analytics.sendEvent(analyticsEvent)
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.alpha_from_zero_to_one, R.anim.alpha_from_one_to_zero
        )
        val animationMock = (sender as? View)?.findViewById<View>(R.id.animation_mock)
        val shareImage = animationMock != null
        // When the sender is a view holding animation_mock, a scene transition on it is merged
        // over the fade options, and shareImage tells the activity.
        if (shareImage) {
            options.update(
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, animationMock!!, animationMock.transitionName
                )
            )
        }
        val intent = PagerGameDetailsActivity.makeIntent(this, gameInfo, Category.orEmpty(), shareImage)
        startActivityForResult(intent, REQ_CODE_PAGER_GAME_DETAILS_INSTALL, options.toBundle())
    }
}

/**
 * Holds the same text as the companion constant and as the suffix that createBottomNavigationView
 * appends to bar tags.
 */
private const val BOTTOM_NAVIGATION_VIEW_TAG = "BOTTOM_NAVIGATION_VIEW_TAG"
