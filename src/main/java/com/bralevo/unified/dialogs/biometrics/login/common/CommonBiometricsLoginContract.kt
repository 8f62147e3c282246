/*
 * Groups the View, Presenter and Navigator interfaces of a biometrics login dialog, each extending
 * the shared base login contracts. The View and Presenter add error, cancel and
 * fallback-to-standard-login hooks on top of the terms-and-conditions and fit-to-play invoker and
 * handler pairs. The Navigator turns the inherited screen navigation listed in it into empty
 * default bodies, so an implementation need not supply them.
 */
package com.bralevo.unified.dialogs.biometrics.login.common

import android.os.Bundle
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialogContract
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.login.BaseLoginContract

interface CommonBiometricsLoginContract {

    interface View : BaseBiometricsLoginDialogContract.View,
        BaseLoginContract.TermsAndConditionsInvoker,
        BaseLoginContract.FitToPlayInvoker {
        fun showError(message: String, extras: Bundle?)
    }

    interface Presenter :
        BaseBiometricsLoginDialogContract.Presenter,
        BaseLoginContract.TermsAndConditionsResultHandler,
        BaseLoginContract.FitToPlayResultHandler {
        fun onShowStandardLoginClick()

        fun onCancelClick()

        fun isLaunchingGame(): Boolean

        fun onErrorButtonOkClicked(data: Bundle?)
        fun setLoginStateError(error: String)
    }

    /**
     * Each override here is a no-op by default; a call reaches real navigation only if the
     * implementing class overrides that member again.
     */
    interface Navigator : BaseLoginContract.Navigator, HeaderContract.CloseableScreen {
        override fun startMainScreen() {}

        override fun showPopupMessages() {}

        override fun showSearch() {}

        override fun goToBingoScreen() {}

        override fun launchApp(finishActivity: Boolean) {}

        override fun processDeepLink(finishActivity: Boolean) {}

        override fun navigateToForceUpdateScreen() {}

        override fun showAutoLogin(
            username: String?,
            password: String?,
            htCode: String?,
            autoHTCode: String?,
            launchGameParams: Bundle?
        ) {}

        override fun closeLoginScreen(isSuccess: Boolean, landingPageEntities: LandingPageState, hasLoggedIn: Boolean) {}

        override fun showChangePasswordScreen(gameInfo: GameInfo?) {}

        override fun showExternalPageNavigationStrategy(nextMenuItem: MenuItemWrapperStyle?) {}

        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, reload: Boolean) {}

        override fun showMenuMyAccountFromNavigation(myAccountOption: String?, reload: Boolean) {}

        /**
         * Declared here rather than inherited, with an empty default so implementers may ignore
         * biometric errors; the Bundle may be null.
         */
        fun onBiometricsError(extra: Bundle?) {}
    }
}
