package com.bralevo.unified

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

// Handles a tap on a bottom navigation item; the item id is the index in the styled item list.
private fun MainActivity.handleMenuItemSelection(bottomNavigationItems: List<MenuItemWrapperStyle>, menuItem: MenuItem): Boolean {
    // The menu item id doubles as the list index, so an id outside the list's range throws here
    // rather than returning false.
    val menuItemStyle = bottomNavigationItems[menuItem.itemId]
    when {
        // Any of these guards cancels the selection: returning false tells the navigation bar not
        // to highlight the tapped item. The bundle carries the tapped index so selection can be
        // resumed if the user confirms abandoning registration.
        RegistrationAbandonHelper.confirmRegistrationAbandon(this, bundleOf(Pair(MainActivity.SELECTED_BOTTOM_NAVIGATION_ITEM, menuItem.itemId)))
            || ignoreNavigationDueToIDVFlow() || !menuItemCanBeSelected(menuItemStyle) -> return false
        // A login-gated item opens login instead and stays unselected; the item id is stored so
        // the action can run after login. A null id throws here.
        middleLayer.userService.isLoginRequiredFor(menuItemStyle) -> {
            navigationStrategy.showStandardLogin(AfterLoginAction.MenuItemAction(menuItemStyle.id!!))
            return false
        }
        else -> {
            // Analytics is sent before navigating, with the tab name localised through I18N.
            middleLayer.analytics.trySendEvent(AnalyticsEvent("tab_clicked").apply { withPlaceholder("{tab_name}", I18N.get(menuItemStyle.text)) })
            navigationStrategy.onMenuItemSelected(menuItemStyle)
        }
    }
    // Only the normal path reaches this, marking the tapped item as selected.
    return true
}

class MainActivity : BaseBottomToastHandlerActivity(), GlobalNavigator, UpdateHolder {

    companion object {
        private val TAG = "MainActivity"

        const val REQUEST_CODE_LOGIN_FOR_DEEP_LINK = 10001
        const val REQUEST_CODE_LOGIN_FOR_PUSH = 10002
        const val REQUEST_CODE_LOGIN_GENERIC = 10004
        const val ENABLE_LOCATION_REQUEST_CODE = 1

        const val SHOW_LOGIN = "show_login"
        const val PASSKEY_ERROR_MESSAGE = "passkey_error_message"
        const val PASSKEY_CREDENTIALS = "passkey_credentials"
        const val BOTTOM_NAVIGATION_VIEW_TAG = "BOTTOM_NAVIGATION_VIEW_TAG"
        const val SELECTED_BOTTOM_NAVIGATION_ITEM = "SELECTED_BOTTOM_NAVIGATION_ITEM"
        const val SELECTED_BOTTOM_NAVIGATION_ITEM_LIST = "SELECTED_BOTTOM_NAVIGATION_ITEM_LIST"
        const val GAME_DETAILS_FRAGMENT_TAG = "GAME_DETAILS_FRAGMENT_TAG"

        const val LOGIN_FRAGMENT_STACK_NAME = "loginFragment"
        const val REGISTRATION_FRAGMENT_STACK_NAME = "registrationFragment"
        const val AUTO_LOGIN_FRAGMENT_STACK_NAME = "autoLoginFragment"
        const val GAME_DETAILS_FRAGMENT_STACK_NAME = "gameDetailsFragment"
        const val BINGO_GAME_DETAILS_FRAGMENT_STACK_NAME = "bingoGameDetailsFragment"

        const val FM_CLOSE_DIALOG = "CloseDialog"
        const val FM_GAME_NOT_FOUND_DIALOG = "GameNotFound"
        const val FM_ERROR = "DialogError"
        const val FM_LOGOUT_CONFIRMATION_DIALOG = "LogoutConfirmationDialog"
        const val FM_SUCCESSFUL_REGISTRATION_DIALOG = "SuccessfulRegistrationDialog"
        const val FM_VIRTUAL_CARD_DIALOG = "VirtualCardDialog"

        const val ALERT_ID_CLOSE = 100
        const val ALERT_ID_GAME_NOT_FOUND = 101
        const val ALERT_ID_LOGOUT_CONFIRMATION = 103
        const val ALERT_ID_SUCCESSFUL_REGISTRATION = 104
        const val ALERT_ID_ERROR = 105

        /**
         * These flows live in the companion, so their values are shared by every instance of this
         * activity and outlive any single one.
         */
        val subPage : MutableStateFlow<String> = MutableStateFlow("")
        val simplifiedCasinoLobbyState: MutableStateFlow<SimplifiedLobbyState> = MutableStateFlow(SimplifiedLobbyState.COLLAPSED)
    }

    private lateinit var permissionsHelper: PermissionsHelper

    var menu : LobbyMenu? = null
    var keyboardVisibilityHandler: KeyboardVisibilityHandler? = null
    private var isMenuDisabled = false

    /**
     * Reselecting the current tab is deliberately a no-op, so tapping it again does not reload or
     * navigate.
     */
    private var onItemReselectListener = object : NavigationBarView.OnItemReselectedListener {
        override fun onNavigationItemReselected(item: MenuItem) {
        }
    }

    private val updateManager: UpdateManager by lazy { createUpdateManager(this) }

    /**
     * The factory is created lazily because it needs the activity itself; the strategy and back
     * stack manager below come from this same factory.
     */
    val navigationFactory: NavigationFactory by lazy { NavigationFactory.getAbstractFactory(this) }
    override val navigationStrategy: NavigationStrategy by lazy { navigationFactory.getNavigationStrategy() }
    override val backStackManagerStrategy: IBackStackManagerStrategy by lazy { navigationFactory.getBackStackManagerStrategy() }
    private val bingoFab: BingoFab by lazy {
        // A missing "bingo_fab" overlay config leaves the style null: the button is still built,
        // but clicks do nothing.
        val style = middleLayer.repository.configs.simplifiedConfig.tabbarOverlayConfig?.get("bingo_fab")
        BingoFab(this).apply {
            applyStyle(style)
            onClickListener {
                style?.let { handleMenuItemClick(it) }
            }
        }
    }

    /**
     * Closing the drawer both reports "menu_close" and lets the navigation strategy react.
     */
    private val drawerListener: DrawerLayout.DrawerListener = CustomDrawerListener.closedListener {
            middleLayer.analytics.sendEvent(Events.just("menu_close"))
            navigationStrategy.onMenuClosed()
    }

}
