package com.bralevo.unified

import android.net.Uri
import android.widget.FrameLayout
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.InAppUpdates
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.login.weblogin.WebLoginContract
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.backstack.VerticalBackStackManagerStrategy
import com.bralevo.unified.navigation.factory.NavigationFactory
import com.bralevo.unified.navigation.strategy.NavigationStrategy
import com.bralevo.unified.navigation.strategy.selectCustomGamesMenuItem
import com.bralevo.unified.navigation.strategy.selectGameManagementMenuItem
import com.bralevo.unified.navigation.strategy.selectMyGamesMenuItem
import com.bralevo.unified.navigation.strategy.selectOnlineXClubMenuItem
import com.bralevo.unified.navigation.strategy.selectPromotionsMenuItem
import com.bralevo.unified.navigation.strategy.selectSettingMenuItem
import com.bralevo.unified.submenu.SubmenuScreenHelper
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState
import com.bralevo.unified.webpagedeeplink.WebPageDeepLinkFinder
import com.bralevo.unified.webpagedeeplink.WebPageDeepLinkSearchResult
import com.bralevo.unified.webpagedeeplink.WebPageDeepLinkType
import kotlinx.coroutines.flow.MutableStateFlow

class MainActivity :
    BaseBottomToastHandlerActivity(),
    UpdateHolder,
    GlobalNavigator {

    /** Object which is used to manage navigation through app screens*/
    val navigationFactory: NavigationFactory by lazy { createNavigationFactory(this) }

    /** Navigation strategy provided by [navigationFactory] */
    val navigationStrategy: NavigationStrategy by lazy { createNavigationStrategy(this) }
    override val updateManager: UpdateManager by lazy { createUpdateManager(this) }

    fun addFabMenuItem() {
        // The overlay FAB is only offered when the web bingo lobby is enabled and the tab bar
        // overlay config has at least one content entry; a missing config counts as zero entries.
        val isFabSupported =
            middleLayer.repository.configs.licenseeSettings.webBingoLobby.enabled &&
                    (middleLayer.repository.configs.simplifiedConfig.tabbarOverlayConfig?.content
                        ?.size
                        ?: 0) >= 1
        if (isFabSupported) {
            val overlayContainer: ViewGroup? =
                findViewById<FrameLayout>(R.id.bottom_navigation_container_overlay)
            // Removing before adding keeps the FAB from being attached twice when this runs more
            // than once, and moves it into this container if it had another parent.
            overlayContainer?.removeView(bingoFab)
            overlayContainer?.addView(bingoFab)
            repositionFabMenuItem()
        }
    }

    companion object {
        @JvmField
        val TAG: String = MainActivity::class.java.simpleName

        /**
         * Shared across all activity instances because it lives in the companion; collectors see
         * the latest value, starting from an empty string.
         */
        val subPage = MutableStateFlow("")

        val simplifiedCasinoLobbyState =
            MutableStateFlow(SimplifiedLobbyState.UNREGISTERED_DEFAULT)

        /** Finishes the activity after the alert is okayed. */
        fun finishAfterAlert(activity: MainActivity, @Suppress("UNUSED_PARAMETER") ignored: Throwable) {
            activity.supportFinishAfterTransition()
        }

        fun handleDeepLinkUri(
            path: String?,
            subPath: String?,
            activity: MainActivity,
            uri: Uri,
            forceOpen: Boolean
        ) {
            // The path is matched first and, for "pages", the sub path second; unknown values on
            // either level do nothing. Some targets such as games, gameinfo and promotion details
            // are reachable both as a page and as a top-level path.
            when (path) {
                "pages" -> when (subPath) {

                    "sports" -> {
                        // The sub page is published before the sports wrapper is shown so the
                        // wrapper can read it when it starts; an absent parameter publishes an
                        // empty string.
                        subPage.onNext(uri.getQueryParameter("subPage") ?: "")
                        activity.navigationStrategy.showSportsWrapper()
                    }

                    "simplified_casino_lobby" -> {
                        // The sports wrapper is shown first and the lobby is then asked to expand
                        // through the shared state flow.
                        activity.navigationStrategy.showSportsWrapper()
                        simplifiedCasinoLobbyState.onNext(SimplifiedLobbyState.EXPANDED)
                    }

                    "casino" -> activity.navigationStrategy.showCasino()

                    "sports_insights" -> {
                        activity.navigationStrategy.showSportsInsightsWrapper()
                    }

                    "registration" -> {
                        // Registration links are ignored for a logged-in user.
                        if (!activity.middleLayer.userService.userState.isLoggedIn) {
                            activity.showRegistration(null)
                        }
                    }

                    "welcome" -> {
                        activity.goToWelcomeScreen(uri.getQueryParameter("tab"),
                            uri.getQueryParameter("subPage"))
                    }

                    "gameManagement" -> {
                        // Without downloadable content the link does nothing at all, so neither
                        // the menu item nor the screen is opened.
                        if (!activity.middleLayer.gamesRepository.hasDownloadableContent()) {
                            return
                        }
                        // The select call returns false when no matching menu item could be
                        // selected; only then is the screen opened directly. The same pattern is
                        // used for my games and online X club.
                        if (!activity.navigationStrategy.selectGameManagementMenuItem()) {
                            activity.showGameManagementScreen(true)
                        }
                    }

                    "myAccount" -> activity.handleMyAccountDeepLink()

                    "mygames" -> {
                        if (!activity.navigationStrategy.selectMyGamesMenuItem()) {
                            activity.openMyGames(isDeepLink = true)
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
                        // Without a screenId query parameter nothing is selected.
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
                        val url = uri.getQueryParameter("url")
                        val result: WebPageDeepLinkSearchResult? = url?.let {
                            WebPageDeepLinkFinder(activity.middleLayer.repository).findItem(it)
                        }

                        // A null url or a url with no match gives a null type and falls through to
                        // openWebPage, so the !! below is only reached when a search result
                        // exists.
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
                        if (!activity.navigationStrategy.selectOnlineXClubMenuItem()) {
                            activity.showOnlineXclubPage()
                        }
                    }

                    "responsibleGambling" -> {
                        activity.openImsPage(UrlType.RESPONSIBLE_GAMING, null)
                    }
                }

                "oauth" -> {
                    // The oauth result is handed to the login fragment already on screen, found by
                    // its tag; if none is present, or it is not a web login view, the link is
                    // dropped.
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
                    // When the feature is off, category links are ignored entirely, without even
                    // falling back to the main screen.
                    if (!activity.middleLayer.settings.openCategoryFeatureSupported) {
                        return
                    }
                    // The category code is taken from the first query parameter name, not a value,
                    // so a link like "category?slots" selects category "slots"; with no
                    // parameters, or an unknown code, the main screen is shown.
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
                    // A missing gamecode becomes an empty string, so the lookup below runs anyway
                    // and an unknown game ends in the unavailable-game alert rather than a crash.
                    val gameCode = uri.getQueryParameter("gamecode").orEmpty()

                    val game = activity.middleLayer.lobbyRepository.getLobbyGame(gameCode)

                    // The game must both exist in the lobby and be reported available by the games
                    // repository before it is launched in real mode.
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

        private fun onMenuItemClicked(activity: MainActivity, menuItemStyle: MenuItemWrapperStyle) {
            activity.sendMenuItemClickedAnalytics(menuItemStyle)
            activity.navigationStrategy.onMenuItemSelected(menuItemStyle)
        }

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
            val currentFragment = activity.currentFragment ?: return
            // The submenu helper is expected to be the first child fragment of the current
            // fragment; with no current fragment, no children, or a different first child, nothing
            // happens.
            if (currentFragment.childFragmentManager.fragments.isNullOrEmpty()) {
                return
            }
            val helper = currentFragment.childFragmentManager.fragments.first() as? SubmenuScreenHelper
                ?: return
            // This id opens the settings screen itself; any other style opens as a submenu.
            if (menuItemStyle.id == "menu_app_element:settings_button") {
                helper.openSettingsScreen()
            } else {
                helper.openSubmenuScreen(menuItemStyle)
            }
        }

        /** Opens the menu item in the submenu helper shown in the current fragment. */
        private fun openMenuItemInSubmenu(activity: MainActivity, menuItemStyle: MenuItemWrapperStyle) {
            val currentFragment = activity.currentFragment ?: return
            if (currentFragment.childFragmentManager.fragments.isNullOrEmpty()) {
                return
            }
            val helper = currentFragment.childFragmentManager.fragments.first() as? SubmenuScreenHelper
                ?: return
            helper.openMenuItem(menuItemStyle)
        }

        private fun openUrlInExternalPage(activity: MainActivity, url: String) {
            activity.openUrl(ExternalPageParams(url))
        }

        /**Returns the new [NavigationFactory] object*/
        @JvmStatic
        private fun createNavigationFactory(activity: MainActivity): NavigationFactory =
            NavigationFactory.getAbstractFactory(activity)

        /**Returns the [NavigationStrategy] of the activity's [NavigationFactory]*/
        @JvmStatic
        private fun createNavigationStrategy(activity: MainActivity): NavigationStrategy =
            activity.navigationFactory.navigationStrategy

        @JvmStatic
        fun createUpdateManager(activity: MainActivity): UpdateManager {
            val updateConfig: InAppUpdates = activity.middleLayer.repository.configs.licenseeSettings.inAppUpdates
            // When in-app updates are disabled a shared stub is returned instead of a real
            // manager, so callers can always use the update manager without a null check.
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
    }
}
