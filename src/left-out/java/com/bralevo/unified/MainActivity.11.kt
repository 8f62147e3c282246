package com.bralevo.unified

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.bralevo.middle.deeplink.DeepLinkAction
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.category.CategoryFragment
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity
import com.bralevo.unified.header.verticalbar.VerticalBarNavigationFragment
import com.bralevo.unified.login.LoginActivity
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.menu.getOnlineXClubItem
import com.bralevo.unified.menu.getPromotionsItem
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.strategy.selectOnlineXClubMenuItem
import com.bralevo.unified.navigation.strategy.selectPromotionsMenuItem
import com.bralevo.unified.utils.extentions.getFilteredTabsFragment
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState
import com.bralevo.unified.welcome.onboarding.showWelcomeOnboardingFragment
import kotlinx.coroutines.flow.MutableStateFlow

class MainActivity : BaseBottomToastHandlerActivity(), GlobalNavigator, UpdateHolder {

    companion object {
        private const val REQ_CODE_PAGER_GAME_DETAILS_INSTALL = 5674589

        lateinit var simplifiedCasinoLobbyState: MutableStateFlow<SimplifiedLobbyState>

        lateinit var subPage: MutableStateFlow<String>
    }

    @JvmField
    var isMenuDisabled = false

    @JvmField
    var menu: LobbyMenu? = null

    override fun showMenu() {
        menu?.show()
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
        val promotionsItem = navigationStrategy.menu.getPromotionsItem()
        val itemId = promotionsItem.id.orEmpty()
        // When promotions is already the selected bottom item, only the tab changes in the last
        // filtered tabs fragment; otherwise the whole promotions item is selected with the subPage
        // carried in its action.
        if (navigationStrategy.isBottomNavigationItemSelected(itemId)) {
            val subPage = uri.getQueryParameter("subPage")
            // Without a subPage parameter the current tab is left as it is.
            if (subPage != null) {
                supportFragmentManager.getFilteredTabsFragment()
                    .lastOrNull()?.selectTab(subPage)
            }
        } else {
            val promotionWrapperStyle = MenuItemWrapperStyle(promotionsItem)
            // The action is copied so subPage is set on this wrapper only; a null action stays
            // null and subPage is then dropped.
            promotionWrapperStyle.action = promotionWrapperStyle.action?.copy(subPage = uri.getQueryParameter("subPage"))
            navigationStrategy.selectPromotionsMenuItem(promotionWrapperStyle)
        }
    }

    fun showOnlineXclubPage() {
        navigationStrategy.let {
            val onlineXClubItem = it.menu.getOnlineXClubItem()
            // The club item is only reselected when it is already the selected bottom item;
            // otherwise nothing happens.
            if (it.isBottomNavigationItemSelected(onlineXClubItem.id.orEmpty())) {
                it.selectOnlineXClubMenuItem(MenuItemWrapperStyle(onlineXClubItem))
            }
        }
    }

    fun showPromotionDetails(uri: Uri) {
        // Throws when the link has no url parameter.
        val webViewUrl = uri.getQueryParameter("url")!!
        openUrlInBrowser(webViewUrl)
    }

    override fun showSearch() {
        addFragment(createSearchFragment())
    }

    override fun showStandardLogin(afterLoginAction: AfterLoginAction?, hideBiometricOption: Boolean) {
        // Without a connection no login screen opens and the requested after-login action is
        // dropped.
        if (!checkConnection()) return
        val nextAction = afterLoginAction ?: AfterLoginAction.None
        showLoginActivity(
            nextAction,
            null
        )
    }

    fun showWelcomeOnboardingScreen() {
        val welcomeOnboarding = middleLayer.repository.configs.licenseeSettings.welcomeOnboarding
        if (welcomeOnboarding.enabled) {
            val appLaunchCounter = middleLayer.settings.appLaunchCounter
            val appLaunchThreshold = welcomeOnboarding.appLaunchThreshold
            // Onboarding shows only on the launch whose counter equals the threshold exactly, so
            // it appears once and not on later launches.
            if (appLaunchCounter == appLaunchThreshold) {
                showWelcomeOnboardingFragment(
                    supportFragmentManager = supportFragmentManager,
                    themeId = R.style.WelcomeOnboarding_FullScreenDialog
                )
            }
        }
    }

    fun showUserPolicyDialog() {
        if (middleLayer.lobbyRepository.licenseeSettingsConfig.isUserPolicyDalogEnabled
            && !middleLayer.settings.isUserPolicyDialogShown
        ) {
            val commonDialog = middleLayer.lobby.commonDialogs as CommonDialogsImpl
            commonDialog.showUserPolicyDialog(this)
        }
    }

    fun startLoginForDeepLinkAction(action: DeepLinkAction) {
        // The deep link is stored before login starts so it can be run after login through
        // AfterLoginAction.ProcessDeepLink.
        middleLayer.deepLinkNavigator.pendingDeepLink = action
        startActivityForResult(
            LoginActivity.getIntent(
                this, false,
                afterLoginAction = AfterLoginAction.ProcessDeepLink
            ),
            10001
        )
    }

    override fun validateMenuState() {
        // The flag is cleared before the bars and drawer are refreshed so their state reflects an
        // enabled menu.
        isMenuDisabled = false
        validateNavigationElementsState()
    }

    fun validateNavigationElementsState() {
        setBottomMenuState()
        setDrawerMenuState()
    }

    fun createVerticalBottomNavigationViews(backgroundViewIds: IntArray?) {
        val menuContent = verticalMenuContent
        // The index i pairs each menu item with backgroundViewIds by position; a shorter or null
        // array gives null for that item instead of failing.
        menuContent.forEachIndexed { i, menuItem ->
            if (menuItem.actionType == null && menuItem.innerTabBarMenuStyle != null) {
                val innerTabBarMenuStyle = menuItem.innerTabBarMenuStyle!!
                val view = createBottomNavigationView(menuItem.id)
                applyBottomNavigationViewStyle(view, innerTabBarMenuStyle, backgroundViewIds?.getOrNull(i))
            }
        }

        findViewById<ViewGroup>(R.id.bottom_navigation_container).children.forEach { navbarView ->
            val verticalBarFragment = supportFragmentManager.fragments.firstOrNull {
                it is VerticalBarNavigationFragment
            }
            // Only the bar whose tag matches the current VerticalBarNavigationFragment's tag plus
            // the suffix, and that holds a single item, stays visible; all others are hidden,
            // including every bar when no such fragment exists.
            navbarView.isVisible =
                navbarView.tag == "${verticalBarFragment?.tag}BOTTOM_NAVIGATION_VIEW_TAG" && isNavigationViewWithOneItem(navbarView)
        }
    }

    override fun fireMenuAction(menuItemId: String) {
        // A configured style for the id takes priority; selecting by id is the fallback only when
        // none is found.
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
        val analyticsEvent = Events.just("category_open")
        analyticsEvent.withPlaceholder(placeholderKey = "{gameType}", category.name)
        middleLayer.analytics.sendEvent(analyticsEvent)
        addFragment(CategoryFragment.newInstance(category.id))
    }

    fun showPagerGameDetails(gameInfo: LobbyGameInfo, sender: IGameItemView?, Category: String?) {
        val analyticsEvent = Events.just("game_info_opened")
        analyticsEvent.withPlaceholder(placeholderKey = "{gameType}", gameInfo.gameType)
        analyticsEvent.withPlaceholder(placeholderKey = "{gameName}", gameInfo.name)
        // Both {gameName} and {game_name} are filled with the same name so templates using either
        // key resolve.
        analyticsEvent.withPlaceholder(placeholderKey = "{game_name}", gameInfo.name)
        analyticsEvent.withPlaceholder(placeholderKey = "{gameId}", gameInfo.id)
        middleLayer.analytics.sendEvent(analyticsEvent)
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.alpha_from_zero_to_one, R.anim.alpha_from_one_to_zero
        )
        // A shared-element transition is only added when the tapped tile has an animation_mock
        // view; without one the custom fade animation is used alone.
        val animationMock = sender?.getViewRoot()?.findViewById<View>(R.id.animation_mock)
        val shareImage = animationMock != null
        if (shareImage) {
            // update() merges the scene transition into the fade options, so the shared image and
            // the fade travel together in one bundle.
            options.update(
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, animationMock!!, animationMock.transitionName
                )
            )
        }
        // shareImage tells the details screen whether a shared element was set up, so it waits for
        // or skips that transition.
        val intent = PagerGameDetailsActivity.makeIntent(this, gameInfo, Category, shareImage)
        startActivityForResult(intent, REQ_CODE_PAGER_GAME_DETAILS_INSTALL, options.toBundle())
    }
}
