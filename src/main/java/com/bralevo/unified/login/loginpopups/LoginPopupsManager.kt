package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.login.biometrics.BiometricsHelper
import kotlinx.coroutines.flow.Flow

/**
 * Lifecycle-aware manager for post-login popups; extras passed to the button callback may be null.
 */
interface LoginPopupsManager : LifecycleObserver {
    var showLoginAfterLogout: Boolean

    fun injectBiometricsHelper(biometricsHelper: BiometricsHelper)

    fun launchGameListener(): Flow<Pair<String, String>>

    fun onLoginPopupButtonPressed(requestCode: Int, button: Int, extras: Bundle?)

    fun onSaveInstanceState(bundle: Bundle)

    fun processLogin(loginEvent: LoginEvent)

    fun resetBiometricsHelper()
}
