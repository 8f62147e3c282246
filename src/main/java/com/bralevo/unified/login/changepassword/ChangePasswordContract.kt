/*
 * Defines the contract for the change-password screen. The presenter gets the old, new and
 * re-entered passwords in one submit call and is told when the success message is confirmed. It
 * also handles the terms-and-conditions and fit-to-play results shared with other login screens.
 * The view shows an error for each field, a general error or a success message, and shows or hides
 * progress. The navigator gives inherited calls empty bodies and leaves closeChangePasswordScreen
 * for implementers to write.
 */
package com.bralevo.unified.login.changepassword

import android.os.Bundle
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.ui.IView

interface ChangePasswordContract {
    interface View : IView,
        BaseLoginContract.TermsAndConditionsInvoker,
        BaseLoginContract.TermsAndConditionsResultHandlerView,
        BaseLoginContract.FitToPlayInvoker,
        BaseLoginContract.FitToPlayResultHandlerView {
        /**
         * Each input has its own error method, so a message can be attached to the matching field
         * instead of the general error.
         */
        fun showOldPasswordError(errorText: String)
        fun showNewPasswordError(errorText: String)
        fun showReEnterNewPasswordError(errorText: String)

        fun showSuccessMessage(successText: String)
        fun showError(errorText: String)
        fun showProgressView()
        fun hideProgressView()
    }

    interface Presenter : HeaderContract.Presenter,
        BaseLoginContract.TermsAndConditionsResultHandler,
        BaseLoginContract.FitToPlayResultHandler {
        fun submitNewPassword(oldPassword: String, newPassword: String, confirmedPassword: String)
        fun successMessageOkClick()
    }

    interface Navigator : BaseLoginContract.Navigator {
        /**
         * Opening the change-password screen through this navigator does nothing.
         */
        override fun showChangePasswordScreen(gameInfo: GameInfo?) {}
        override fun goToBingoScreen() {}
        fun closeChangePasswordScreen()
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
        /**
         * It has a body but no override modifier, so it is a new member with a default no-op
         * rather than a replacement for an inherited one.
         */
        fun closeLoginScreen(closeProgress: Boolean) {}
        override fun startMainScreen() {}
        override fun processDeepLink(fromMainScreen: Boolean) {}
        override fun showPopupMessages() {}
        override fun showExternalPageNavigationStrategy(menuItemWrapperStyle: MenuItemWrapperStyle?) {}
        override fun showMenuMyAccountFromNavigation(eventId: String?, isVip: Boolean) {}
        override fun navigateToForceUpdateScreen() {}
    }
}
