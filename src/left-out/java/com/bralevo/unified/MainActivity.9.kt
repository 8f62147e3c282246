package com.bralevo.unified

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.iterator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.header.verticalbar.VerticalBarNavigationFragment
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.strategy.selectCasinoMenuItem
import com.bralevo.unified.navigation.strategy.selectGameManagementMenuItem
import com.bralevo.unified.navigation.strategy.selectMyGamesMenuItem
import com.bralevo.unified.navigation.strategy.selectPromotionsMenuItem
import com.bralevo.unified.sportswrapper.BaseSportsWrapperFragment
import com.bralevo.unified.sportswrapper.insights.SportInsightsWrapperFragment
import com.bralevo.unified.sportswrapper.sportsbook.SportsbookWrapperFragment
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.filteredFragments
import com.bralevo.unified.view.VerticalsLoadingView
import kotlinx.coroutines.flow.MutableStateFlow

class MainActivity : BaseBottomToastHandlerActivity(),
    GlobalNavigator,
    UpdateHolder {

    var menu: LobbyMenu? = null

    /**
     * Routes an incoming intent by its action. The Boolean comes from the chosen handler, and any
     * action other than the two known ones goes to handleUnknownAction.
     */
    fun processIntent(intent: Intent): Boolean {
        return when (intent.action) {
            ACTION_DEEP_LINK_OPEN -> handleDeepLinkIntentOpenAction(intent)
            ACTION_PUSH_OPEN -> handlePushOpenAction(intent)
            else -> handleUnknownAction(intent)
        }
    }

    fun openGameFromUri(uri: android.net.Uri) {
        val gamecode = uri.getQueryParameter("gamecode") ?: ""
        val item = middleLayer.lobbyRepository.getLobbyGame(gamecode)
        // The game details open only when the lobby knows the game and it is available.
        if (item != null && middleLayer.gamesRepository.isGameAvailable(item.id)) {
            showGameDetailsForce(item, null, "push_msg")
        }
    }

    fun openOverPage(uri: android.net.Uri, action: String) {
        when (action) {
            "responsibleGambling" -> {
                openImsPage(UrlType.RESPONSIBLE_GAMING, null)
            }
            "about" -> {
                showAboutScreen()
            }
            "sports" -> {
                // The sub page is published before the wrapper is shown, so the wrapper can read
                // it from subPage. A missing parameter clears it to an empty string.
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
        // The work is posted rather than run at once, and the same applies to openSettingsMenuItem
        // and openWebPage.
        postAction { openSettingsLambda(this, screen) }
    }

    override fun openSettingsMenuItem(menuItemStyle: MenuItemWrapperStyle, tag: String?) {
        postAction { openSettingsMenuItemLambda(this, menuItemStyle) }
    }

    override fun openSportInsightsWrapper(
        menuItemStyle: MenuItemWrapperStyle,
        tag: String?,
        checkIsAttached: Boolean
    ) {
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
        var url = uri.getQueryParameter("url") ?: ""
        // A page is opened only when a new window is requested, the url is not empty, and it is
        // not a file: url.
        if (!openInNewWindow || TextUtils.isEmpty(url) || url.startsWith("file:")) {
            return
        }
        val openIn = uri.getQueryParameter("openIn")
        // The openIn parameter is forwarded onto the target url when it is present. Otherwise the
        // url stays as given.
        url = openIn?.let { android.net.Uri.parse(url).buildUpon().appendQueryParameter("openIn", it).build().toString() } ?: url
        // A page named in openOverPage is opened before the web page is posted.
        uri.getQueryParameter("openOverPage")?.let { openOverPage(uri, it) }
        postAction { openWebPageLambda(this, url) }
    }

    override fun popToRoot() {
        val fragmentCount = supportFragmentManager.filteredFragments.size +
                supportFragmentManager.fragments.count { it is VerticalBarNavigationFragment }
        // Entries are popped one at a time until only the strategy's minimal back stack entry
        // count remains. Vertical bar navigation fragments are counted alongside the filtered
        // fragments.
        for (i in fragmentCount downTo backStackManagerStrategy.minimalBackStackEntryCount + 1) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun prepareToHideLoadingView() {
        findViewById<VerticalsLoadingView>(R.id.loadingFrame)
            .isPreparedToHideLoadingView = true
    }

    override fun processDeepLink(setIntent: Boolean) {
        middleLayer.deepLinkNavigator.pendingDeepLink?.let { deepLink ->
            showLandingPage(middleLayer.landingPageHelper.userPreferredLandingPage)
            // Login is requested either by the deep link itself or by the launching intent
            val showLogin = deepLink.showLogin || intent.getBooleanExtra("show_login", false)
            // This is true only when the call is not also setting the intent and login was
            // requested by either source. It is passed on so the bottom bar selection is applied
            // knowing the data changed.
            val dataStringChanged = !setIntent && showLogin
            // The deep link is skipped only when setIntent is true and the link itself asks for
            // login. A login requested only through the "show_login" extra does not block it.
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
            // Icons from the previous menu are reused by position, so the old menu must have at
            // least as many items as tabbarContent. The image handler is used only when the old
            // item at that index has no icon.
            val currentItem = oldMenuItems[index]
            currentItem.icon?.let {
                item.icon = it
            } ?: ImageHandlerContainer.instance?.let {
                it.setIconToMenuItem(lifecycleScope, context, item, menuItem)
            }
            // Filtered-out items are hidden rather than skipped. This keeps item ids and positions
            // aligned with orderedContent.
            if (menuItem !in practicalFilteredMenu) {
                item.isVisible = false
            }
        }
        applyStyle(container, bottomNavigationView, tabbarContent, menuStyle, null)
        if (selectedItemId != null) {
            selectItemOnPreDraw(bottomNavigationView, selectedItemId, dataStringChanged)
        }
    }

    fun refreshBottomNavigationView(dataStringChanged: Boolean) {
        bottomNavigationView?.let { bottomNavigationView ->
            navigationStrategy.menuStyle?.let { menuStyle ->
                menuStyle.tabbar_contentContent?.let { tabbarContent ->
                    if (navigationStrategy.isBottomBarSupported) {
                        if (shouldRecreateBottomNavBar(bottomNavigationView, tabbarContent)) {
                            // The selected id doubles as the index into orderedContent, which
                            // relies on ids being assigned by position in
                            // recreateBottomNavigationView.
                            val item = tabbarContent.orderedContent[bottomNavigationView.selectedItemId]
                            // The current tab stays selected only when it still passes the filter
                            // and the user is logged in. Otherwise nothing is reselected after the
                            // rebuild.
                            val selectedItemId = if (filterMenuItem(item) && middleLayer.userService.isUserInLoggedInState) {
                                bottomNavigationView.selectedItemId
                            } else {
                                null
                            }
                            // menuStyle is read again here instead of using the captured value,
                            // and a null at this point ends in an exception.
                            val menuStyleForTab = navigationStrategy.menuStyle ?: throw IllegalArgumentException("Bottom navigation menuStyle must not be null")
                            recreateBottomNavigationView(bottomNavigationView, menuStyleForTab, selectedItemId, dataStringChanged)
                        } else {
                            val menu = bottomNavigationView.menu
                            // When the bar is not rebuilt, only visibility changes, index by
                            // index. The menu and orderedContent must therefore be the same length
                            // and in the same order.
                            for (index in 0 until menu.size()) {
                                val item = menu.getItem(index)
                                item.isVisible = filterMenuItem(tabbarContent.orderedContent[index])
                            }
                        }
                        // Hiding or showing items moves the bingo tab, so the FAB is placed again
                        // after every refresh.
                        repositionFabMenuItem()
                    }
                }
            }
        }
    }

    override fun reloadSportsPage(url: String) {
        popToMainScreen()
        val sportsFragment = supportFragmentManager
            .filteredFragments
            .filterIsInstance<BaseSportsWrapperFragment>()
            .firstOrNull()
        sportsFragment?.reload(url)
    }

    override fun removeAutoLoginScreen() {
        // POP_BACK_STACK_INCLUSIVE pops the "autoLoginFragment" entry together with everything
        // above it.
        supportFragmentManager.popBackStackImmediate("autoLoginFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Centres the bingo FAB horizontally above its bottom navigation item once both views are laid out
    fun repositionFabMenuItem() {
        if (!middleLayer.repository.configs.licenseeSettings.webBingoLobby.enabled) {
            return
        }
        val bottomNavigationView = bottomNavigationView ?: return
        val tabbarOverlayConfig = middleLayer.repository.configs.simplifiedConfig.tabbarOverlayConfig
        // Without any overlay content there is no bingo tab to anchor to.
        if ((tabbarOverlayConfig?.content?.size ?: 0) < 1) return
        val container = findViewById<FrameLayout>(R.id.bottom_navigation_container_overlay)
        val bingoTabRefIds = middleLayer.repository.configs.simplifiedConfig.tabbarOverlayConfig?.content
            ?.orderedContent
            ?.map { it.tabbarRefId }
            ?: emptyList()
        val practicalFilteredMenu = navigationStrategy.menuStyle?.let {
            filterUnnecessaryMenuItems(it.menuContent.orderedContent)
        } ?: return
        // The position is taken in the filtered list, because hidden items do not take up a slot
        // on screen. If no tab matches, this is -1.
        val bingoItemIndex = practicalFilteredMenu.indexOfFirst { it.elementId in bingoTabRefIds }

        val itemView = findBottomNavMenuItemView(bottomNavigationView, bingoItemIndex) ?: return
        if (itemView.isLaidOut && !itemView.isLayoutRequested &&
            bingoFab.isLaidOut && !bingoFab.isLayoutRequested
        ) {
            val location = IntArray(2)
            itemView.getLocationOnScreen(location)
            val parentLocation = IntArray(2)
            container.getLocationOnScreen(parentLocation)
            val offset = AndroidUtils.getResourceDimensionById(this, com.bralevo.unified.commons.R.dimen.phone_18dp_w)
            // The FAB is centred on the item, relative to the overlay container. For example, with
            // the item at screen x 200, the container at 0, an item width of 120 and a FAB width
            // of 56, x = 200 + 60 - 28 = 232.
            val x = (location[0] - parentLocation[0]) + itemView.width / 2 - bingoFab.measuredWidth / 2
            // The FAB's bottom edge sits the phone_18dp_w dimension above the container's bottom
            // edge.
            val y = container.height - bingoFab.measuredHeight - offset
            bingoFab.x = x.toFloat()
            bingoFab.y = y.toFloat()
            // The FAB becomes visible only once it has a computed position.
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
                    // The listener removes itself, so placement runs once per call rather than on
                    // every later layout.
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

    companion object {
        private const val ACTION_DEEP_LINK_OPEN = "com.bralevo.unified.DEEP_LINK_OPEN"
        private const val ACTION_PUSH_OPEN = "com.bralevo.unified.PUSH_OPEN"

        /**
         * This is shared across instances through the companion object. It holds the last sports
         * sub page requested by a deep link.
         */
        @JvmField
        val subPage: MutableStateFlow<String> = MutableStateFlow("")
    }
}
