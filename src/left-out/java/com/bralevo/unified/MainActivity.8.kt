package com.bralevo.unified

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bralevo.keyboard.KeyboardVisibilityEventListener
import com.bralevo.keyboard.KeyboardVisibilityHandler
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.containsBottomBarMenu
import com.bralevo.middle.model.menu.isItBottomBarMenu
import com.bralevo.middle.model.menu.isItSideBarMenu
import com.bralevo.middle.model.menu.isItVerticalBarMenu
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.permissions.PermissionsHelper
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.utils.CustomDrawerListener
import com.bralevo.unified.debug.DebugWindow
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.login.weblogin.WebLoginFragment
import com.bralevo.unified.menu.DrawerLobbyMenu
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.menu.MenuFilters
import com.bralevo.unified.menu.MenuItemBuilder
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.messaging.chat.ChatFragment
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.strategy.selectMenuItemOnLogout
import com.bralevo.unified.sportswrapper.BaseSportsWrapperFragment
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.animation.flip.FlipAnimation
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class MainActivity : BaseBottomToastHandlerActivity(), GlobalNavigator, UpdateHolder {
    var menu: LobbyMenu? = null

    val drawerListener = CustomDrawerListener.closedListener {
        handleDrawerClosed(this, it)
    }

    lateinit var permissionsHelper: PermissionsHelper

    var keyboardVisibilityHandler: KeyboardVisibilityHandler? = null

    var isMenuDisabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.root_layout).apply {
            // A larger camera distance keeps the 3D flip of the root layout from being clipped or
            // distorted during tab flip animations.
            cameraDistance *= 10f //prevent flipping animation weird artifacts
        }

        (findViewById<View>(R.id.drawerLayout) as DrawerLayout).apply {
            addDrawerListener(drawerListener)

            val repository = middleLayer.repository
            repository.menuConfig.lobbyMenuStyle?.let { applyBackground(it) }

            val licenseeSettings = repository.configs.licenseeSettings
            // The side bar mode gets a DrawerLobbyMenu with an optional server clock; other modes
            // use a plain LobbyMenu fed by the currently selected style.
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
                ) { provideSelectedStyle(this@MainActivity) }
            }

            menu?.setListener { onMenuStyleSelected(this@MainActivity, it) }

        }

        if (menuMode.isItBottomBarMenu()) {
            createBottomNavigationView().apply {
                // tabBarMenuStyle is asserted non-null in bottom bar mode and throws otherwise;
                // the saved selected item is null on a fresh start.
                applyBottomNavigationViewStyle(this, middleLayer.repository.menuConfig.tabBarMenuStyle!!, savedInstanceState?.getInt("SELECTED_BOTTOM_NAVIGATION_ITEM"))
            }
        } else if (menuMode.isItVerticalBarMenu()) {
            createVerticalBottomNavigationViews(savedInstanceState)
        }

        // On a fresh start the first screen is chosen here; after recreation the restored back
        // stack and menu state decide it instead, so nothing is reselected.
        if (savedInstanceState == null) {
            if (menuMode.isItVerticalBarMenu()) {
                createVerticalTabContainers()
                // Picks the vertical menu entry marked mainScreenDefault, else the first entry;
                // first() throws if verticalMenuContent is empty.
                navigationStrategy.onMenuItemSelected(verticalMenuContent.firstOrNull { it.mainScreenDefault } ?: verticalMenuContent.first())
            } else {
                showMainScreen()
            }
        }
        processDeepLink()

        // Launch analytics, the launch counter and the startup dialogs run only on a fresh start,
        // not on rotation or process recreation, so each launch counts once.
        if (savedInstanceState == null) {
            val ev = Events.just("on_app_load").apply { withPlaceholder("{realOrFunClient}", if (middleLayer.repository.userInfo.isLoggedIn) "Real Client" else "Fun Client") }
            middleLayer.analytics.sendEvent(ev)

            // Counts one per fresh start, for example 3 after the third cold launch.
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
            // Menu and back stack state come back from the bundle written in onSaveInstanceState;
            // the keys must match those used there.
            menu?.restoreState(savedInstanceState)
            backStackManagerStrategy.restoreState(savedInstanceState)
        }

        // Collection is tied to lifecycleScope, so it is cancelled with the activity; onCompletion
        // logs any failure and catch keeps an upstream error from crashing the activity.
        middleLayer.appEventSubject
                .flowOn(Dispatchers.IO)
                .onEach {
                    when (it) {
                        is LicenseEvent -> {
                            if (it is LicenseEvent.LicenseeSettingsUpdated) {
                                // accept only the case when the app is on top.
                                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    // start recreating the whole Top Activity
                                    val aIntent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
                                    // Only a RESUMED activity relaunches; otherwise the update is
                                    // just logged and the menu keeps its current settings until a
                                    // later relaunch.
                                    aIntent?.run {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        // finish() runs before startActivity() so this instance is
                                        // already finishing when the fresh launch intent with
                                        // FLAG_ACTIVITY_CLEAR_TOP starts, leaving a single rebuilt
                                        // activity with the new licensee settings.
                                        finish()
                                        startActivity(this)
                                    }
                                } else {
                                    Logger.debug("Menu changes are delaying till the activity can be available")
                                }
                            }
                        }
                        else -> {}
                    }
                }
                .onCompletion { throwable ->
                    throwable?.run {
                        Logger.error("Exception during collecting app event", this)
                    }
                }
                .catch { e ->
                    Logger.error("General error during collecting app event", e)
                }
                .launchIn(lifecycleScope)

        if (AppUtils.isGooglePlayBuild(this)) {
            middleLayer.rateMyAppController.showRateDialogIfMeetsConditions(supportFragmentManager)
        }

        initSubscribers()

        // The filter already passes only GDPRLoggedState, and the inner type check smart-casts it
        // to read value; any state other than Logged shows the GDPR dialog again.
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
                        Logger.error("Exception during collecting login event", this)
                    }
                }
                .catch { e ->
                    Logger.error("General error during collecting login event", e)
                }.launchIn(lifecycleScope)

        permissionsHelper = PermissionsHelper(this, middleLayer)
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered in onStart and unregistered in onStop, so a new handler is
        // created on each start.
        keyboardVisibilityHandler = KeyboardVisibilityHandler().also {
            it.registerEventListener(
                this,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isKeyboardVisible: Boolean) {
                        // While the menu is disabled or the UI is blocked, keyboard changes leave
                        // the bottom bar as it is; otherwise the bar and its overlay show only
                        // when the keyboard is hidden and the mode has a bottom bar.
                        if (!isMenuDisabled && !FAHelper.isUiBlocked().value) {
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

        permissionsHelper.requestPermissions()
    }

    override fun onStop() {
        super.onStop()
        keyboardVisibilityHandler?.unregister()

        updateManager.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Marks the activity as able to navigate before the new intent's deep link is processed.
        resumed = true
        setIntent(intent)
        // The intent is stored with setIntent first so later getIntent() calls see it, then its
        // processing result drives the deep link.
        processDeepLink(processIntent(intent))
    }

    override fun onResume() {
        super.onResume()
        menu?.onResume()
        middleLayer.userVerificationHelper.onResume(this)
        ((middleLayer.lobby.commonDialogs as CommonDialogsImpl).onLobbyResume(this))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        menu?.saveState(outState)

        backStackManagerStrategy.saveState(outState)

        // 0 is stored when there is no bottom navigation view; onCreate reads this key back as the
        // selected item.
        outState.putInt("SELECTED_BOTTOM_NAVIGATION_ITEM", bottomNavigationView?.selectedItemId ?: 0)
        // One selected item id per BottomNavigationView child of the container, in child order;
        // the array is null when the container is absent.
        outState.putIntArray(
                "SELECTED_BOTTOM_NAVIGATION_ITEM_LIST",
                findViewById<ViewGroup>(R.id.bottom_navigation_container)?.children
                        ?.filterIsInstance<BottomNavigationView>()
                        ?.map { it.selectedItemId }
                        ?.toList()
                        ?.toIntArray()
        )
        // Called last, after the menu, back stack and navigation selections are written into
        // outState.
        super.onSaveInstanceState(outState)
    }

    override fun onReconnectionDialogClose() {
        fun exitViewsFlows() {
            removeAllAlertDialogFragments()
            // Only external page, chat and web login screens go back to the main screen after
            // reconnection; other screens stay after their alert dialogs are removed.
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
        if (withAnimation) {
            val rootLayout = findViewById<View>(R.id.root_layout)
            val foregroundShadow = findViewById<View>(R.id.foreground_shadow)
            // Both views come from activity_main and are asserted non-null; navigation happens in
            // the finish callback, not through navigationStrategy directly.
            FlipAnimation.executeLeftFlipAnimation(
                    rootLayout!!, foregroundShadow!!,
                    { flipLeftMidpoint(this) },
                    { leftTabFlipFinished(this, tabMenuItemWrapperStyle) }
            )
            // Returning here keeps the selection from being applied twice, once now and again when
            // the animation ends.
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
                    { flipRightMidpoint(this) },
                    { rightTabFlipFinished(this, tabMenuItemWrapperStyle) }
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
        // Categories open only while resumed is set; otherwise the request is dropped, not queued.
        if (resumed) {
            openCategory(category, null)
        }
    }

    override fun openExternalApp(packageName: String) {
        // Nothing happens when no launch intent exists for the package, for example when it is not
        // installed.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it)
        }
    }

    fun onDebug(view: View) {
        DebugWindow.show(supportFragmentManager)
    }
}
