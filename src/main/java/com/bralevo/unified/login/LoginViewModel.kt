/*
 * Keeps one login popups manager for the lifetime of this view model and releases it when the view
 * model is cleared. On the first call, getLoginPopupsManager builds the manager from services in
 * the application's middle layer and stores it. Later calls return that same instance after
 * pointing it at the caller's current fragment manager and activity. onCleared then calls clear on
 * whatever manager was stored.
 */
package com.bralevo.unified.login

import kotlinx.coroutines.flow.filterNotNull
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.login.loginpopups.LoginPopupsManagerImpl
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    val middle: MiddleLayer = (getApplication() as LobbyApplication).middleLayer

    /**
     * Null until the first getLoginPopupsManager call; internal visibility lets code in the same
     * module read or replace it.
     */
    internal var loginPopupsManager: LoginPopupsManagerImpl? = null

    fun getLoginPopupsManager(
        childFragmentManager: FragmentManager,
        pendingGame: AfterLoginAction.LaunchGame?,
        savedInstanceState: Bundle?,
        fromExternalScreen: Boolean = false,
        activity: FragmentActivity
    ) : LoginPopupsManager {
        // pendingGame and savedInstanceState are used only when the manager is first created;
        // later calls ignore them, and the stored instance keeps the values from that first call.
        return loginPopupsManager.let {
            if (it == null) {
                LoginPopupsManagerImpl(
                    context = (getApplication() as LobbyApplication).applicationContext,
                    reconnectionManager = middle.reconnectionManager,
                    umsService = middle.umsService,
                    commonDialogs = middle.lobby.commonDialogs,
                    repository = middle.repository,
                    middle = middle,
                    loginEventFlow = middle.userService.loginEventFlow.filterNotNull(),
                    playerInfoFlow = middle.userService.playerInfoFlow,
                    isLoginPopupsShown = middle.userService.isLoginPopupsShown() as MutableStateFlow<Boolean>,
                    game = pendingGame,
                    savedInstanceState = savedInstanceState,
                    phoneVerificationHelper = middle.phoneVerificationHelper,
                    geoLocationHelper = middle.geoLocationHelper,
                    passkeyLogin = middle.passkeyLogin,
                    fragmentManager = childFragmentManager,
                    fromExternalScreen = fromExternalScreen,
                    fragmentActivity = activity
                ).also {
                    this.loginPopupsManager = it
                }
            } else {
                // Rebinding makes the cached manager use the current caller's fragment manager and
                // activity instead of the ones passed when it was created.
                it.fragmentManager = childFragmentManager
                it.fragmentActivity = activity
                it.fromExternalScreen = fromExternalScreen
                it
            }
        }

    }

    public override fun onCleared() {
        // Does nothing when getLoginPopupsManager was never called.
        loginPopupsManager?.clear()
    }
}
