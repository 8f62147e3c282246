/*
 * Connects the base biometric presenter's callbacks to the web dialog's view, passing each result
 * straight through. On resume, it closes the view if the model reports detection.
 */
package com.bralevo.unified.dialogs.biometrics.login.web

import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.biometrics.BiometricsLogin
import com.bralevo.middle.biometrics.BiometricsManager
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialogContract
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialogPresenter

class WebBiometricsLoginPresenter(
    biometricsManager: BiometricsManager,
    biometricsLogin: BiometricsLogin,
    override val view: WebBiometricsLoginContract.View,
    model: BaseBiometricsLoginDialogContract.Model,
    uiScope: LifecycleCoroutineScope,
) : BaseBiometricsLoginDialogPresenter(biometricsManager, biometricsLogin, view, model, uiScope),
    WebBiometricsLoginContract.Presenter {

    /**
     * Each of these four callbacks goes straight to the view method of the same meaning.
     */
    override fun onBiometricsBlocked() = view.onBiometricsBlocked()

    override fun onBiometricsCancel() = view.onBiometricsCanceled()

    override fun onBiometricsSuccess(result: String) = view.onBiometricsSuccess(result)

    override fun onBiometricsUnexpectedResult() = view.onBiometricsUnexpectedResult()

    /**
     * The base resume runs first, and only then is isDetected checked and the view closed.
     */
    override fun onResume() {
        super.onResume()
        if( model.isDetected )
            view.close()
    }
}
