/*
 * Validates a forgotten-password form and asks the user service for a reset, then shows the result
 * through the service's login event flow rather than a return value. onResume starts collecting
 * that flow on uiScope, and setState turns loading, error and success events into a progress
 * indicator, error text or navigation to the change-password screen. So the collection must be
 * running before submitUserDetails for its outcome to reach the screen. Restoring a username works
 * differently: a coroutine waits for the request and shows success or error itself.
 */
package com.bralevo.unified.login.forgotpassword

import android.text.TextUtils
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.CredentialPolicy
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.header.HeaderPresenter
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ForgotPasswordPresenter(
    view: ForgotPasswordContract.View,
    navigator: ForgotPasswordContract.Navigator?,
    val middleLayer: MiddleLayer,
    val gameInfo: GameInfo?,
    val uiScope: CoroutineScope,
) : HeaderPresenter<ForgotPasswordContract.View, ForgotPasswordContract.Navigator>(view, navigator), ForgotPasswordContract.Presenter {

    /**
     * Used here only to convert the entered username before the reset request.
     */
    val credentialPolicy = CredentialPolicy()

    private var loginEventJob: Job? = null

    override fun onResume() {
        // Cancelling the earlier collector keeps repeated resumes from leaving two jobs that each
        // react to every event.
        loginEventJob?.cancel()
        // observe login events
        loginEventJob = middleLayer.userService.loginEventFlow.filterNotNull()
            .flowOn(Dispatchers.IO)
            .onEach {
                // A view exception in one event is logged and collection goes on; errors from the
                // flow itself reach catch below and end collection.
                try {
                    setState(it)
                } catch (t: Throwable) {
                    Logger.e(t.toString())
                }
            }
            .onCompletion {
            }
            .catch {
                Logger.e(it.toString())
            }
            .launchIn(uiScope)


    }

    private fun setState(loginEvent: LoginEvent) {
        when (loginEvent.loginState) {
            LoginState.Loading -> {
                view.setProgressIndicator(true)
            }
            LoginState.Error -> {
                // An error event with null or empty data falls back to the generic localized
                // server error.
                if (!TextUtils.isEmpty(loginEvent.data)) {
                    view.showError(loginEvent.data!!)
                } else {
                    view.showError(I18N.get("LOBBY_FORGOT_PASSWORD_SERVER_ERROR"))
                }
            }
            LoginState.ForgotPasswordSuccessResponse -> {

                // The forgot-password screen is closed before the change-password screen opens,
                // and gameInfo is passed along.
                navigator?.closeForgotPasswordScreen()
                navigator?.showChangePasswordScreen(gameInfo = gameInfo)

            }
            else -> {

            }
        }
    }

    override fun submitUserDetails(userName: String, dateOfBirth: String, email: String) {
        // Fields are checked in order and only the first failure is shown, so an empty username
        // with a bad email reports just the username.
        if (userName.isEmpty()) {
            view.showUserNameError(I18N.get("LOBBY_ERROR_LOGIN_USER_NAME_EMPTY"))
            return
        }
        if (dateOfBirth.isEmpty()) {
            view.showDateOfBirthError(I18N.get("LOBBY_FORGOT_PASSWORD_DATE_OF_BIRTH_EMPTY"))
            return
        }
        if (email.isEmpty()) {
            view.showEmailError(I18N.get("LOBBY_FORGOT_PASSWORD_EMAIL_EMPTY"))
            return
        }
        val pattern = Regex(REGEX_VALID_EMAIL)
        if (!pattern.matches(email)) {
            view.showEmailError(I18N.get("LOBBY_FORGOT_PASSWORD_EMAIL_NOT_VALID"))
            return
        }

        view.setProgressIndicator(true)

        // Validation ran on the raw input; only the converted name is sent.
        val username = credentialPolicy.convertUsername(userName, middleLayer.repository.configs.licenseeEnvironmentConfig)
        middleLayer.userService.forgotPassword(userName = username, dob = dateOfBirth, email = email)
    }

    /**
     * With no navigator the elvis yields Unit so the expression still fits the override.
     */
    override fun successMessageOkClick() = navigator?.closeCurrentScreen() ?: Unit

    override fun sendRestoreUsernameDetails(dateOfBirth: String, email: String) {
        val isBirthdayRequired =
            middleLayer.repository.configs.licenseeSettings.restoreUsername.isBirthdayRequired

        if (email.isEmpty()) {
            view.showRestoreUsernameEmailError(I18N.get("LOBBY_FORGOT_PASSWORD_EMAIL_EMPTY"))
            return
        }

        // Email is checked first; date of birth is required only when the licensee setting asks
        // for it.
        if (dateOfBirth.isEmpty() && isBirthdayRequired) {
            view.showRestoreUsernameDateOfBirthError(I18N.get("LOBBY_FORGOT_PASSWORD_DATE_OF_BIRTH_EMPTY"))
            return
        }

        view.setProgressIndicator(true)

        uiScope.launch {
            try {
                // The request runs on the IO dispatcher; the success message is shown only after
                // it returns without throwing.
                withContext(Dispatchers.IO + Job()) {
                    middleLayer.userService.restoreUsername(dateOfBirth = dateOfBirth, email = email)
                }
                view.showRestoreUsernameSuccess(I18N.get("LOBBY_RESTORE_USERNAME_SUCCESS_MESSAGE"))
            } catch (t: Throwable) {
                // A cancellation of this coroutine (the screen is closing) ends it here; a
                // request that timed out is logged and still shows the error message.
                ensureActive()
                if (t is CancellationException) {
                    Logger.e("Cancellation of ${Thread.currentThread().stackTrace[2]}: $t")
                }
                view.showRestoreUsernameError(I18N.get("LOBBY_RESTORE_USERNAME_ERROR_MESSAGE"))
            }
        }

    }

    companion object {
        /**
         * Local part allows letters, digits, underscore, hyphen and plus, with dot-separated
         * segments; the domain must end in a dot and two or more letters.
         */
        const val REGEX_VALID_EMAIL =
            """^[_A-Za-z0-9-\+]+(\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\.[A-Za-z0-9]+)*(\.[A-Za-z]{2,})$"""
    }
}
