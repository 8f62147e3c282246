package com.bralevo.unified

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionInflater
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bralevo.game.GameLayer
import com.bralevo.game.download.GameState
import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.data.games.GameDetailsScreenVersion
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.bingo.BingoDetailsFragment
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.gamedetails.GameDetailsFragment
import com.bralevo.unified.login.LoginActivity
import com.bralevo.unified.login.LoginFragmentFactory
import com.bralevo.unified.login.autologin.AutoLoginFragment
import com.bralevo.unified.login.changepassword.ChangePasswordFragment
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.menu.getCasinoMenuItem
import com.bralevo.unified.menu.getMainScreenDefaultItem
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.strategy.forceShowMenuItem
import com.bralevo.unified.navigation.strategy.selectCasinoMenuItem
import com.bralevo.unified.navigation.strategy.selectExternalPageMenuItem
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import com.bralevo.unified.view.VerticalsLoadingView

/**
 * Main lobby screen: implements GlobalNavigator by routing navigation requests to fragments,
 * dialogs, the login activity and the bottom navigation bar.
 */
class MainActivity : BaseBottomToastHandlerActivity(), GlobalNavigator, UpdateHolder {

    var isMenuDisabled = false

    override var menu: LobbyMenu? = null

    override fun runGameForDemo(
        gameInfo: GameInfo,
        playerSourceAttributes: Bundle?,
        passedParams: Map<String, String>?,
    ) {
        runGameWithParams(
            LaunchGameParams(
                gameId = gameInfo.id,
                userSignedIn = false,
                playerSourceAttributes = playerSourceAttributes,
                passedParams = passedParams.orEmpty(),
            )
        )
    }

    fun runGameForRealFromNotification(gameInfo: LobbyGameInfo) {
        // The launch is deferred until the activity is resumed, so a notification arriving in the
        // background runs only once the screen is visible.
        lifecycleScope.launchWhenResumedOnce(lifecycle) {
            val gameState = middleLayer.gameLayer.getGameState(gameInfo)
            // An installed game launches directly. Any other state goes through the normal
            // details-or-download decision.
            showGameDownloadScreen(gameInfo, "push_msg", runGameForReal = gameState == GameState.Installed)
        }
    }

    /**
     * The index into the filtered item list doubles as the menu item id. This only works if the
     * bar was built from the same filtered list in the same order. Returns false when no menu
     * style exists or the id is absent.
     */
    override fun selectBottomNavigationItem(id: String): Boolean {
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
        // Does nothing if the item view cannot be found for this index.
        val itemView = findBottomNavMenuItemView(navView, itemIndex) ?: return
        // Selection waits until the item view is about to be drawn
        itemView.doOnPreDraw {
            navView.selectedItemId = itemIndex
        }
    }

    fun sendMenuItemClickedAnalytics(menuItem: MenuItemWrapperStyle) {
        // Throws if the menu item has no text key.
        val text = I18N.get(menuItem.text!!)
        middleLayer.analytics.sendEvent(
            Events.just("menu_item_click").withPlaceholder("{menuItemName}", text)
        )
    }

    fun setBottomMenuState(isShown: Boolean) {
        findViewById<View>(R.id.bottom_navigation_container).isVisible = isShown
    }

    fun setDrawerMenuState(isShown: Boolean) {
        menu?.setDrawerMenuState(isShown)
    }

    override fun setPreparedToHideLoadingView(prepared: Boolean) {
        findViewById<VerticalsLoadingView>(R.id.loadingFrame)
            .setPreparedToHideLoadingView(prepared)
    }

    /**
     * The bar needs recreating when its visible item count differs from the filtered config count.
     * For example, 4 visible items against 5 configured entries returns true. A same-count change
     * of items goes undetected.
     */
    fun shouldRecreateBottomNavBar(
        bottomNavigationView: BottomNavigationView,
        menuContent: OrderedJSONObject<MenuItemWrapperStyle>,
    ): Boolean {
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
        // The age dialog shows only when age verification is enabled and not yet passed. The GDPR
        // dialog below requires age to be verified first, so the two never show together.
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
        addFragment(
            AutoLoginFragment.newInstance(
                login,
                password,
                authCode,
                redirect,
                playerSourceAttributes
            ), "autoLoginFragment", addToBackStack = false, move = true
        )
    }

    override fun showBottomNavigationView(backStackToShow: String) {
        findViewById<ViewGroup>(R.id.bottom_navigation_container)
            .children
            .forEach {
                // Only a one-item navigation view whose tag is the back stack name plus the suffix
                // stays visible. Every other child is hidden, so at most the matching views show.
                it.isVisible =
                    it.isNavigationViewWithOneItem &&
                            it.tag == backStackToShow + BOTTOM_NAVIGATION_VIEW_TAG
            }
    }

    override fun showChangePasswordScreen(gameInfo: GameInfo?) {
        // The tag lookup prevents a second change-password screen when one is already present. The
        // back-button unlock applies only when a new one is added.
        if (supportFragmentManager.findFragmentByTag("ChangePasswordFragment") == null) {
            addFragment(
                ChangePasswordFragment.newInstance(gameInfo),
                "ChangePasswordFragment",
                addToBackStack = false,
                move = true
            )
            isBackButtonLocked = false
        }
    }

    fun showCloseDialog() {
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

    override fun showDetails(game: BingoGameDomain, rooUserId: Long, transitionView: View) {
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
        addExternalPageFragment(menuItemStyle, true) { url, isExternal, title ->
            showExternalPageInTabCallback(url, isExternal, title, data)
        }
    }

    override fun showExternalPageNavigationStrategy(menuItem: MenuItemWrapperStyle?) {
        navigationStrategy.selectExternalPageMenuItem(menuItem)
    }

    override fun showGameDetailsForce(
        gameInfo: LobbyGameInfo,
        gameView: IGameItemView?,
        gameSource: String,
    ) {
        // Version TWO routes to the pager screen and sends no "game_info_opened" event from here.
        // Every other version uses the single details fragment.
        when (middleLayer.gamesRepository.gameDetailsScreenVersion) {
            GameDetailsScreenVersion.TWO -> {
                // The pager's game list holder is set before the pager screen is shown, so it
                // opens on this game.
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
                // Popping inclusively by name removes the earlier details entry and everything
                // above it, so repeated taps never stack several details screens.
                val fragment = GameDetailsFragment.newInstance(gameInfo, gameSource)
                // Drops any game details entry already on the back stack before adding a new one
                supportFragmentManager.popBackStack(
                    "gameDetailsFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, fragment, "GAME_DETAILS_FRAGMENT_TAG")
                    .addToBackStack("gameDetailsFragment")
                    .setReorderingAllowed(true)
                    .apply {
                        // The shared-element transition and fade animations are attached only when
                        // the tile supplies a transition view. Otherwise the fragment is added
                        // with default animations.
                        gameView?.getTransitionView()?.let { transitionView ->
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
        // With no connection nothing opens, not even the details screen, so the caller gets no
        // navigation at all.
        if (!checkConnection()) {
            return
        }

        // Unless one-click launch is enabled, a tap shows game details first. runGameForReal skips
        // that step, which is how the notification path starts an installed game directly.
        if (!middleLayer.gamesRepository.isOneClickGameLaunchEnabled && !runGameForReal) {
            showGameDetailsForce(gameInfo = gameInfo, gameSource = gameSource, gameView = null)
            return
        }

        // The cast assumes analyticsParams returns a mutable map. If it ever returned a read-only
        // map, the writes below would throw UnsupportedOperationException.
        val passedParams =
            GameLayer.Helper.analyticsParams(gameSource, gameSource) as MutableMap<String, String>
        // Every placeholder is always written, so analytics templates never keep a raw "{...}"
        // token. Missing attributes become "" and a missing live-components flag becomes "false".
        passedParams["{horizontal_section_name}"] =
            playerSourceAttributes?.getString("{horizontal_section_name}") ?: ""
        passedParams["{game_category_name}"] =
            playerSourceAttributes?.getString("{game_category_name}") ?: ""
        passedParams["{position}"] = playerSourceAttributes?.getString("{position}") ?: ""
        // Bundle.getBoolean returns false for an absent key, so a non-null bundle without this key
        // also yields "false".
        passedParams["{game_live_components}"] =
            playerSourceAttributes?.getBoolean("{game_live_components}")?.toString() ?: "false"

        runGame(
            LaunchGameParams(
                gameId = gameInfo.id,
                gameInfo = gameInfo,
                playerSourceAttributes = playerSourceAttributes,
                passedParams = passedParams,
            )
        )
    }

    fun showGameNotFoundDialog() {
        Alert.builder()
            .requestId(101)
            .message(I18N.get("LOBBY_MAIN_SCREEN_GAME_NOT_FOUND_LABEL"))
            .positiveButton(I18N.get("LOBBY_MAIN_SCREEN_GAME_NOT_FOUND_OK"))
            .show(supportFragmentManager, "GameNotFound")
    }

    fun showGames(uri: Uri) {
        if (middleLayer.settings.openCategoryFeatureSupported) {

            // Nothing happens if the feature is off, the "category" parameter is missing or the
            // category is unknown.
            uri.getQueryParameter("category")?.let { categoryName ->
                middleLayer.gameLayer.getCategory(categoryName)?.let { category ->
                    openCategory(category)
                }
            }
        }
    }

    fun showGdprDialog() {
        if (middleLayer.repository.configs.licenseeSettings.isAgeVerificationEnabled &&
            middleLayer.settings.isAgeVerified && !middleLayer.settings.isGdprVerified
        ) (middleLayer.lobby.commonDialogs as CommonDialogsImpl).showGDPR(this)
    }

    override fun showLandingPage(landingPage: LandingPageState) {
        lifecycleScope.launchWhenResumedOnce(lifecycle) {
            showLandingPageBlock(landingPage, this@MainActivity)
        }
    }

    override fun showLoadingView() {
        findViewById<VerticalsLoadingView>(R.id.loadingFrame).showLoadingView()
    }

    fun showLogin(
        gameInfo: GameInfo?,
        playerSourceAttributes: Map<String, String>?,
    ) {
        // With no game, no login is shown at all.
        gameInfo?.let { game ->
            showStandardLogin(
                LoginFragmentFactory.buildAfterLoginAction(
                    header = null,
                    gameToRun = game,
                    actionType = null,
                    playerSourceAttributes = playerSourceAttributes,
                )
            )
        }
    }

    fun showLoginActivity(
        action: AfterLoginAction,
        actionType: ActionType?,
        needGdprOnly: Boolean,
        emailOrPhone: String?,
        credentials: PasskeyCredentials?
    ) {
        val intent = LoginActivity.getIntent(
            context = this,
            action = action,
            actionType = actionType,
            needGdprOnly = needGdprOnly,
            emailOrPhone = emailOrPhone,
            passkeyCredentials = credentials
        )
        // The result returns under request code 10004 to onActivityResult.
        startActivityForResult(intent, 10004)
    }

    fun showMainScreen() {
        // The configured default item takes priority. Without one, the casino item is selected,
        // and it is forced only when popping back to the main screen fails.
        if (getMainScreenDefaultItem(menu) != null) {
            navigationStrategy.forceShowMenuItem(getMainScreenDefaultItem(menu)!!)
        } else {
            navigationStrategy.selectCasinoMenuItem()
            if (!popToMainScreen()) {
                navigationStrategy.forceShowMenuItem(getCasinoMenuItem(menu))
            }
        }
        // The bar is refreshed after every path, so the highlighted item matches the screen shown.
        refreshBottomNavigationView()
    }

}

/**
 * This suffix is appended to a back stack name to form the tag of that back stack's navigation
 * view.
 */
private const val BOTTOM_NAVIGATION_VIEW_TAG = "BOTTOM_NAVIGATION_VIEW_TAG"
