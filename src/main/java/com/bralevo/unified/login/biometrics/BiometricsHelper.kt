package com.bralevo.unified.login.biometrics

import android.os.Parcelable
import com.bralevo.middle.userservice.LoginEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Coordinates biometric login offers, dialogs and their outcome for a login screen.
 */
interface BiometricsHelper {

    interface BiometricsDialogsView {
        fun showBiometricsEnabledDialog(withSetup: Boolean)

        fun showSetupBiometricsDialog()
    }

    /**
     * Parcelable screen state, so login, password and dialog flags can be restored after
     * recreation.
     */
    interface Model : Parcelable {
        var login: String
        var password: String
        var showEnabledDialog: Boolean
        var showLoadingView: Boolean
    }

    interface Navigator {
        fun closeLogin()
        fun onLoginProcessed(loginEvent: LoginEvent)
    }

    /**
     * Mutable shared flow exposed directly, so callers can both emit into it and collect from it.
     */
    val biometricsSetupSubject: MutableSharedFlow<Boolean>
    val model: Model
    fun injectNavigator(navigator: Navigator)
    fun onOfferBiometricsResult(offerBiometricsResult: OfferBiometricsResult)
    fun onSetupDialogContinueClick()
    fun onStart()
    /**
     * Password may be null while login may not; the boolean result reports an outcome left to the
     * implementation.
     */
    fun processLogin(login: String, password: String?): Boolean
}
