/*
 * Declares the contract for the auto-login screen. The presenter reports whether a game launch is
 * in progress and handles terms-and-conditions and fit-to-play results. The view can start those
 * checks and turn progress on or off. The view model holds a nullable LoginState. The navigator
 * gives most inherited navigation calls empty bodies, so an implementer writes only the members
 * still left abstract here and in the parent interfaces.
 */
package com.bralevo.unified.login.autologin

import android.os.Bundle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.navigation.GameRunnerNavigator
import com.bralevo.unified.ui.IPresenter
import com.bralevo.unified.ui.IView

interface AutoLoginContract {
    interface Presenter : IPresenter,
        BaseLoginContract.TermsAndConditionsResultHandler,
        BaseLoginContract.FitToPlayResultHandler {
        val isLaunchingGame: Boolean
    }

    interface View : IView,
        BaseLoginContract.TermsAndConditionsResultHandlerView,
        BaseLoginContract.TermsAndConditionsInvoker,
        BaseLoginContract.FitToPlayResultHandlerView,
        BaseLoginContract.FitToPlayInvoker {
        fun dismiss()
        fun showProgressView()
        fun hideProgressView()
    }

    interface ViewModel {
        var loginState: LoginState?
    }

    interface Navigator : HeaderContract.Navigator, GameRunnerNavigator {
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
         * One of only two navigator members here without a body, so every implementation must
         * remove the auto-login screen itself and handle redirect URLs.
         */
        fun removeAutoLoginScreen()
        fun navigateToRedirectUrl(redirectUrl: String)
        override fun goToBingoScreen() {}
        /**
         * Forwards to the default in a parent interface instead of becoming a no-op like the
         * overrides around it.
         */
        override fun reloadSportsPage(url: String) {
            super.reloadSportsPage(url)
        }

        override fun navigateToForceUpdateScreen() {}
        override fun processDeepLink(fromMainScreen: Boolean) {}
    }
}
