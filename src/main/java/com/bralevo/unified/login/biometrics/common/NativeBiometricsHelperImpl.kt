/*
 * Drives biometric setup for the native login screen. processLogin copies the credentials into the
 * model, then either shows the offer dialog or finishes at once by emitting true on
 * biometricsSetupSubject. When the dialog is shown, onOfferBiometricsResult records the answer and
 * then either emits true itself or shows the enabled dialog. In that last case the continue click
 * emits through onSetupDialogContinueClick.
 */
package com.bralevo.unified.login.biometrics.common

import com.bralevo.middle.biometrics.BiometricsLogin
import com.bralevo.unified.login.biometrics.Accepted
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.login.biometrics.Denied
import com.bralevo.unified.login.biometrics.NotNow
import com.bralevo.unified.login.biometrics.OfferBiometricsResult
import com.bralevo.unified.login.nativelogin.LoginContract
import com.bralevo.unified.utils.coroutines.onNext

/**
 * Biometrics helper for usage inside native login functionality
 */
class NativeBiometricsHelperImpl(
    biometricsLogin: BiometricsLogin,
    private val loginView: LoginContract.View,
    biometricsModel: BiometricsHelper.Model,
) : BaseBiometricsHelper(
    biometricsLogin,
    biometricsModel
) {
    /**
     * Accepted and Denied both store the model's credentials and differ only in the enabled flag;
     * NotNow saves nothing here.
     */
    override fun onOfferBiometricsResult(result: OfferBiometricsResult) {
        when(result) {
            Accepted -> {
                biometricsLogin.setBiometricsEnabled(true)
                biometricsLogin.saveCredentials(
                    biometricsModel.login,
                    biometricsModel.password
                )
            }
            Denied -> {
                biometricsLogin.setBiometricsEnabled(false)
                biometricsLogin.saveCredentials(
                    biometricsModel.login,
                    biometricsModel.password
                )
            }
            NotNow -> { biometricsLogin.onBiometricsNotNowAnswered() }
        }

        val showEnableDialog = result == Accepted

        // Only an acceptance with showEnabledDialog set shows the confirmation, and its continue
        // click emits later. Every other case emits now; for example, Denied with the flag true
        // goes straight to the else branch.
        if (biometricsModel.showEnabledDialog && showEnableDialog) {
            loginView.showBiometricsEnabledDialog(true)
        } else {
            biometricsSetupSubject.onNext(true)
        }

    }

    override fun onSetupDialogContinueClick() {
        biometricsSetupSubject.onNext(true)
    }

    override fun onStart() {
        // Progress is shown only when the model asks for it; otherwise onStart does nothing.
        if (biometricsModel.showLoadingView) {
            loginView.showProgressView()
        }
    }

    override fun processLogin(login: String, password: String?): Boolean {
        // A null or empty password skips all storing and falls through to the emission; for
        // example, a null password still ends with an emission and a return of true.
        if (!password.isNullOrEmpty()) {
            biometricsModel.apply {
                this.login = login
                this.password = password
            }

            // Example: biometrics are enabled with the stored name userA and this login uses
            // userB, so setup is reset; an empty stored name never triggers this.
            if (biometricsLogin.areBiometricsEnabled()
                && biometricsLogin.loginName().isNotEmpty()
                && biometricsLogin.loginName() != biometricsModel.login
            ) {
                // Biometrics are enabled, but the user is logging in with a different username
                // Let's reset settings so that we won't be logging-in automatically w/ incorrect username
                biometricsLogin.resetBiometricsSetUp()
            }

            if (biometricsLogin.shouldOfferBiometrics()) {
                // Ask if the user wants to use Biometrics to speed up further logins
                loginView.showSetupBiometricsDialog()
                // This returns without emitting; the emission comes after the user answers, in
                // onOfferBiometricsResult.
                return true
            } else if (biometricsLogin.shouldSaveCredentials()) {
                // Just update the saved credentials
                biometricsLogin.saveCredentials(login, password)
            }
        }

        biometricsSetupSubject.onNext(true)

        // This implementation returns true on every path.
        return true
    }
}
