package com.bralevo.unified

import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.bralevo.middle.deeplink.isExternalDeepLinkSource
import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.ageverification.AgeVerificationParamHelper
import com.bralevo.unified.menu.LobbyMenu
import com.bralevo.unified.messaging.BaseBottomToastHandlerActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.utils.collectWhenResumed
import com.bralevo.unified.view.VerticalsLoadingView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class MainActivity : BaseBottomToastHandlerActivity(), GlobalNavigator, UpdateHolder {
    @JvmField
    var menu: LobbyMenu? = null

    /**
     * @return true if a login was started for the push deep link
     */
    fun handlePushOpenAction(intent: Intent): Boolean {
        // Both analytics events are sent for every push open, before the intent is inspected.
        middleLayer.analytics.sendEvent(Events.just("app_started_from_push"))
        middleLayer.analytics.sendEvent(Events.just("push_message"))
        middleLayer.push.onNewIntent(intent, this)
        // The "show_login" extra is read again below as the login flag for the deep link action
        // and as the isLoggedIn flag in handleUnknownAction.
        if (intent.getBooleanExtra("show_login", false)) {
            val action = intent.data?.run {
                middleLayer.deepLinkNavigator.prepareDeepLinkAction(this,
                    intent.getBooleanExtra("show_login", false),
                    !intent.isExternalDeepLinkSource(), intent)
            }
            // When no action is prepared, for example with no intent data, the result comes from
            // handleUnknownAction, which may still start a login.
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
        val isLoggedIn = intent.getBooleanExtra("show_login", false)
        val errorMessage = intent.getStringExtra("passkey_error_message")
        if(isLoggedIn) {
            // A login is only started here when no deep link is pending; otherwise nothing is
            // shown and false is returned.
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
        // The menu must be set before this is called, or the non-null assertion throws.
        menu!!.setSelectedScreenAction(action)
    }

    fun ignoreNavigationDueToIDVFlow(): Boolean {
        return AgeVerificationParamHelper.isAfterRegistration &&
                middleLayer.repository.configs.licenseeSettings.isIDVFlowEnabled
    }

    fun initSubscribers() {
        // Navigation elements are validated once up front, then again on login, inbox changes and
        // completed re-login.
        validateNavigationElementsState()
        FAHelper.isUiBlocked().collectWhenResumed(this) {
            if (!it) {
                hideLoadingView()
            }
        }

        middleLayer.gameLayer.gameDownloadErrorsFlow.collectWhenResumed(this) {
            messageDisplayer.displayServerError(it)
        }

        // Mapping to the login flag and applying distinctUntilChanged redraws the bottom
        // navigation only when the logged-in state flips, not on every user state change.
        middleLayer.userService.userStateFlow.map {
            it.isLoggedIn
        }.distinctUntilChanged().collectWhenResumed(this) {
            updateBottomNavigationView(it)
        }

        middleLayer.userService.loginEventFlow.collectWhenResumed(this) {
            validateNavigationElementsState()
        }

        middleLayer.userService.notificationLogoutFlow.collectWhenResumed(this) {
            if(it) {
                showLoginActivity(showLogin = false, errorMessage = null, credentials = null)
            }
        }

        // Only react to a background logout while the activity is resumed
        middleLayer.userService.userLoggedOutInBackground.filter { loggedOut ->
            return@filter loggedOut && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }.collectWhenResumed(this) {
            showLoginActivity(showLogin = false, errorMessage = null, credentials = null)
        }

        middleLayer.inboxMessagesManager.inboxMessagesStateFlow.collectWhenResumed(this) {
            validateNavigationElementsState()
        }

        middleLayer.reconnectionManager.observeReLoginDone().collectWhenResumed(this) {
            if(it) {
                validateNavigationElementsState()
            }
        }

        middleLayer.clubSelector.observeEvents().collectWhenResumed(this) {
            showClubSelector()
        }
    }

    // Checks whether the bottom navigation item with the given id is the selected one
    override fun isBottomNavigationItemSelected(id: String): Boolean {
        navigationStrategy.menuStyle?.let { menuStyle ->
            filterUnnecessaryMenuItems(menuStyle.menuContent.orderedContent).forEachIndexed { index, item ->
                if(item.id == id) {
                    // The selected id of the bottom navigation view is compared with the item's
                    // position in the filtered list, so item ids must match their index after
                    // filtering.
                    return bottomNavigationView?.selectedItemId == index
                }
            }
        }
        return false
    }
}
