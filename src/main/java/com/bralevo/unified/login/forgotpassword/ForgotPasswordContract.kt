/*
 * Defines the contract for a forgot-password screen with two flows. One resets a password from a
 * username, email and date of birth. The other recovers a username from an email and date of
 * birth. The presenter takes each form as raw strings. The view answers with field errors, a
 * general error, a restore-username success message and a single progress switch. The navigator
 * empties the inherited navigation calls and leaves closeForgotPasswordScreen to implement.
 */
package com.bralevo.unified.login.forgotpassword

import android.os.Bundle
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.ui.IView

interface ForgotPasswordContract {
    interface Presenter : HeaderContract.Presenter {
        fun submitUserDetails(username: String, email: String, dateOfBirth: String)
        /**
         * Unlike submitUserDetails it takes no username, and the view has separate RestoreUsername
         * error methods for its email and date-of-birth fields.
         */
        fun sendRestoreUsernameDetails(email: String, dateOfBirth: String)
        fun successMessageOkClick()
    }

    interface View : IView {
        fun showRestoreUsernameSuccess(successText: String)
        fun showRestoreUsernameError(errorText: String)
        fun showRestoreUsernameEmailError(errorText: String)
        fun showRestoreUsernameDateOfBirthError(errorText: String)
        fun showUserNameError(errorText: String)
        fun showEmailError(errorText: String)
        fun showDateOfBirthError(errorText: String)
        /**
         * One boolean replaces the separate show and hide progress methods that the other login
         * views declare.
         */
        fun setProgressIndicator(active: Boolean)
        fun showError(errorText: String)
    }

    interface Navigator : BaseLoginContract.Navigator {
        override fun showChangePasswordScreen(gameInfo: GameInfo?) {}
        override fun goToBingoScreen() {}
        fun closeForgotPasswordScreen()
        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, fromLoginPage: Boolean) {}
        override fun showAutoLogin(
            login: String?,
            password: String?,
            infoMessage: String?,
            errorMessage: String?,
            launchGameBundle: Bundle?
        ) {
        }

        override fun launchApp(fromSplashScreen: Boolean) {}
        override fun showSearch() {}
        fun closeLoginScreen(closeProgress: Boolean) {}
        override fun startMainScreen() {}
        override fun processDeepLink(fromMainScreen: Boolean) {}
        override fun showPopupMessages() {}
        override fun showExternalPageNavigationStrategy(menuItemWrapperStyle: MenuItemWrapperStyle?) {}
        override fun showMenuMyAccountFromNavigation(eventId: String?, isVip: Boolean) {}
        override fun navigateToForceUpdateScreen() {}
    }

}
