/*
 * Drives a change-password screen that checks the form locally and asks the user service to change
 * the password, then reacts to the login events that come back. submitNewPassword starts the
 * request only when all three fields are filled and the two new entries match. The result arrives
 * through the login event flow collected in onResume, where setState turns each LoginState into a
 * view call or a navigation step. A LoggedIn event sets isPasswordChanged, after which the back
 * button no longer leaves the screen and the user exits through the success message. Separately,
 * onStart waits for the login popups flag before moving a logged-in user on.
 */
package com.bralevo.unified.login.changepassword

import kotlinx.coroutines.flow.filterNotNull
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.header.HeaderPresenter
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.navigation.GameRunnerNavigator
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ChangePasswordPresenter(
    view: ChangePasswordContract.View,
    navigator: ChangePasswordContract.Navigator,
    private val middleLayer: MiddleLayer,
    private val gameInfo: GameInfo?,
    private val loginPopupsManager: LoginPopupsManager,
    private val uiScope: CoroutineScope
) : HeaderPresenter<ChangePasswordContract.View, ChangePasswordContract.Navigator>(view, navigator),
    ChangePasswordContract.Presenter {
    /**
     * Set on a LoggedIn event and never cleared in this class; while it is true, back presses are
     * ignored.
     */
    private var isPasswordChanged = false

    /**
     * These jobs are kept so that the next onResume or onStart can cancel the earlier collection;
     * without them each lifecycle pass would add another collector.
     */
    private var loginEventJob: Job? = null
    private var loginPopupsJob: Job? = null

    /**
     * The subscription is launched on every resume into uiScope; the previous resume's one is
     * cancelled first, so only one collects at a time.
     */
    override fun onResume() {
        loginEventJob?.cancel()
        loginEventJob = middleLayer.userService
            .loginEventFlow.filterNotNull()
            .flowOn(Dispatchers.IO)
            .onEach {
                // Catching here logs the failure for a single event and keeps the collection
                // running, whereas reaching the outer catch would end the flow.
                try {
                    setState(it)
                } catch (error: Throwable) {
                    Logger.w { error }
                }
            }
            .onCompletion { }
            .catch { Logger.w { it } }
            .launchIn(uiScope)
    }

    override fun onStart() {
        // Once the login popups have been shown, a logged-in user continues to the pending game, if any
        loginPopupsJob?.cancel()
        loginPopupsJob = middleLayer.userService.isLoginPopupsShown()
            .filter { it }
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    // A shown popups flag is not enough on its own; only a logged-in user is moved
                    // on.
                    if (middleLayer.userService.userState.isLoggedIn) {
                        // The game is launched only when gameInfo is non-null and the navigator is
                        // also a GameRunnerNavigator; the screen closes in either case.
                        gameInfo?.let { (navigator as? GameRunnerNavigator)?.runGame(LaunchGameParams(it.id)) }
                        navigator?.closeChangePasswordScreen()
                    }
                } catch (error: Throwable) {
                    Logger.w { error }
                }
            }
            .onCompletion { }
            .catch { Logger.w { it } }
            .launchIn(uiScope)
    }

    private fun setState(loginEvent: LoginEvent) {
        lastLoginEvent = loginEvent
        when (loginEvent.loginState) {
            LoginState.ShowCaptcha -> view.hideProgressView()
            LoginState.Show2FA -> {
                view.hideProgressView()
            }
            LoginState.Loading -> {
                view.showProgressView()
            }
            LoginState.Error -> {
                // An empty data string becomes null through ifEmpty, so the localized server error
                // is shown; for example, data "" shows the fallback text, and any non-empty data
                // is shown as it is.
                view.showError(loginEvent.data.ifEmpty { null } ?: I18N.get("LOBBY_FORGOT_PASSWORD_SERVER_ERROR"))
            }
            LoginState.LoggedIn -> {
                isPasswordChanged = true
                view.showSuccessMessage(I18N.get("LOBBY_CHANGE_PASSWORD_SUCCESS"))
            }
            LoginState.ShowFitToPlay -> {
                view.showFitToPlay()
            }
            LoginState.ShowTermsAndConditions -> {
                view.showTermsAndConditions(loginEvent.data)
            }
            LoginState.LoggedOut -> {
                // Logging out closes the screen through closeCurrentScreen, not through the
                // closeChangePasswordScreen call that the success path uses.
                navigator?.closeCurrentScreen()
            }
            else -> Unit
        }
    }

    override fun backButtonClicked() {
        // After a successful change, the back button does nothing, so successMessageOkClick is the
        // only exit.
        if (!isPasswordChanged) {
            super.backButtonClicked()
        }
    }

    override fun acceptTermsAndConditions(accepted: Boolean) {
        middleLayer.userService.acceptTermsAndConditions(accepted)
        view.acceptTermsAndConditions(accepted)
    }

    override fun setFitToPlay(accepted: Boolean) {
        middleLayer.userService.setFitToPlay(accepted)
        view.setFitToPlay(accepted)
    }

    private var lastLoginEvent: LoginEvent? = null

    override fun submitNewPassword(oldPassword: String, newPassword: String, reEnterNewPassword: String) {
        // The checks run in order and only the first failure is reported; for example, with both
        // the old and the new password empty, only the old-field error appears.
        when {
            oldPassword.isEmpty() -> {
                view.showOldPasswordError(I18N.get("LOBBY_CHANGE_PASSWORD_ALL_FIELDS_EMPTY"))
            }
            newPassword.isEmpty() -> {
                view.showNewPasswordError(I18N.get("LOBBY_CHANGE_PASSWORD_NEW_PASSWORD_EMPTY"))
            }
            reEnterNewPassword.isEmpty() -> {
                view.showReEnterNewPasswordError(I18N.get("LOBBY_CHANGE_PASSWORD_RE_PASSWORD_EMPTY"))
            }
            newPassword != reEnterNewPassword -> {
                view.showError(I18N.get("LOBBY_CHANGE_PASSWORD_PASSWORDS_NOT_EQUAL"))
            }
            else -> {
                // The progress view stays up until a later login event, such as Error or
                // ShowCaptcha, changes the view.
                view.showProgressView()
                middleLayer.userService.changePassword(oldPassword, newPassword)
            }
        }
    }

    override fun successMessageOkClick() {
        navigator?.closeChangePasswordScreen()
    }
}
