/*
 * Turns login-screen actions into calls on the middle layer's settings, user service, biometrics
 * and analytics, and into navigator screens. Each time the screen resumes, the form is refilled
 * from saved settings. login checks fit-to-play, then the password, before showing progress and
 * handing off to the inherited doLogin. Both Facebook paths show progress, then start the user
 * service's Facebook login. After the base class processes a login, the player's id goes to
 * analytics.
 */
package com.bralevo.unified.login.nativelogin

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.header.BaseHeaderContract
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.BaseLoginModel
import com.bralevo.unified.login.BaseLoginPresenter
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import java.util.HashMap

class LoginPresenter(
    view: LoginContract.View,
    biometricsHelper: BiometricsHelper,
    navigator: BaseLoginContract.Navigator?,
    middleLayer: MiddleLayer,
    model: BaseLoginModel,
    loginPopupsManager: LoginPopupsManager,
    uiScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle
) : BaseLoginPresenter<
        LoginContract.View, BaseLoginContract.Navigator, BaseLoginModel>
    (middleLayer, biometricsHelper, view, navigator, model, loginPopupsManager, uiScope, lifecycle),
    LoginContract.Presenter {

    override var fetchUrlOnResume: Boolean = true

    override fun rememberMeOptionChanged(enabled: Boolean) {
        middleLayer.settings.isRememberMeEnabled = enabled
    }

    /**
     * Reads the stored username, remember-me and biometrics flags each time, so the form reflects
     * settings changed since the screen was last shown.
     */
    override fun onResume() {
        view.setUserName(middleLayer.settings.savedUserName)
        view.setRememberMeOption(middleLayer.settings.isRememberMeEnabled)
        view.setBiometricLoginSwitch(middleLayer.settings.areBiometricsEnabled)
    }

    override fun login(username: String, password: String, fitToPlayAccepted: Boolean) {
        val isFitToPlayMandatoryBeforeLogin =
            middleLayer.repository.configs.licenseeSettings.isFitToPlayRequiredBeforeLogin
        // Fit-to-play is checked first, so with the licensee setting on and the box unchecked,
        // only the fit-to-play error shows, even if the password is also invalid.
        if (isFitToPlayMandatoryBeforeLogin && !fitToPlayAccepted) {
            view.showFitToPlayError()
            return
        }
        // On failure, a single combined username-or-password message is shown, and no progress
        // view or login request starts.
        if (!model.isPasswordValid(password)) {
            view.showPasswordError(I18N.get("LOBBY_LOGIN_INCORRECT_USERNAME_OR_PASSWORD"))
            return
        }
        view.showProgressView()
        // An empty HashMap is passed as the extra-parameters argument.
        doLogin(username, password, HashMap(), fitToPlayAccepted)
    }

    override fun forgotPasswordButtonClicked(userName: String) {
        (navigator as BaseLoginContract.MenuActionHandler?)
            ?.showForgotPasswordScreen(model.currentGame, userName)
    }

    override fun registrationButtonClicked() {
        (navigator as BaseHeaderContract.Navigator?)
            ?.showRegistration(model.currentGame, true)
    }

    /**
     * Requires a non-null navigator that also implements BaseHeaderContract.Navigator; the current
     * screen closes before registration opens with a null game.
     */
    override fun accountCheckNoClicked() {
        navigator!!.closeCurrentScreen()
        (navigator as BaseHeaderContract.Navigator).showRegistration(null)
    }

    override fun accountCheckYesClicked(activity: Activity) {
        view.showProgressView()
        doFacebookLogin(activity)
    }

    override fun loginViaFbClicked(activity: Activity) {
        view.showProgressView()
        doFacebookLogin(activity)
    }

    fun doFacebookLogin(activity: Activity) {
        middleLayer.userService.loginViaFacebook(activity)
    }

    /**
     * The base handling runs first; customerId is null when no player info data is stored, and
     * that null is still passed to analytics.
     */
    override fun onLoginProcessed(loginEvent: LoginEvent) {
        super.onLoginProcessed(loginEvent)

        val customerId = middleLayer.repository.userInfo.playerInfoData?.userId
        middleLayer.analytics.updateCustomerId(customerId)
    }


    /**
     * The password field is cleared after the base class handles a self-exclusion result.
     */
    override fun onGamStopSelfExcluded(loginEvent: LoginEvent) {
        super.onGamStopSelfExcluded(loginEvent)
        view.clearPassword()
    }

    /**
     * Enabling only sets the flag; disabling also resets the biometrics setup, passing true.
     */
    override fun biometricLoginOptionChanged(enabled: Boolean) {
        middleLayer.biometricsLogin.setBiometricsEnabled(enabled)
        if (!enabled) {
            middleLayer.biometricsLogin.resetBiometricsSetUp(true)
        }
    }
}
