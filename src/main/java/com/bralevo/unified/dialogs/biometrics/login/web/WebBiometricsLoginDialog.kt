/*
 * Runs the biometric login dialog for a web login flow. It forwards biometric results and button
 * clicks to a Listener, found on the parent fragment or else the activity, and closes itself on a
 * delay after some results. Its presenter is built from the middle layer's biometricsManager and
 * biometricsLogin. If no host implements Listener, the events are dropped, but the delayed closes
 * still run.
 */
package com.bralevo.unified.dialogs.biometrics.login.web

import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialog
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialogContract

class WebBiometricsLoginDialog: BaseBiometricsLoginDialog<WebBiometricsLoginContract.Presenter>(),
    WebBiometricsLoginContract.View {
    /**
     * Implemented by the hosting fragment or activity to receive the dialog's outcomes.
     */
    interface Listener {
        fun onBiometricsSuccess(token: String)
        fun onBiometricsCancel()
        fun onShowStandardLoginClicked()
        fun onBiometricsBlocked()
        fun onBiometricsUnexpectedResult()
        fun onCancelBiometricsClicked()
    }

    companion object {
        fun newInstance(action: AfterLoginAction?): WebBiometricsLoginDialog {
            val args = BaseBiometricsLoginDialog.createArguments()
            // The literal key matches the AFTER_LOGIN_ACTION constant used by the common dialog.
            args.putParcelable("AFTER_LOGIN_ACTION", action)
            return WebBiometricsLoginDialog().apply { arguments = args }
        }
    }

    /**
     * The parent fragment takes precedence over the activity.
     */
    fun findWebListener(): Listener? =
        parentFragment as? Listener ?: activity as? Listener

    override fun onBiometricsBlocked() {
        findWebListener()?.onBiometricsBlocked()
        // Closes 500 ms after notifying the listener.
        handler.postDelayed({ this.close() }, 500L)
    }

    override fun onBiometricsCanceled() {
        findWebListener()?.onBiometricsCancel()
        // Cancel tells the listener and closes after 500 ms.
        handler.postDelayed({ this.close() }, 500L)
    }

    override fun onBiometricsSuccess(result: String) {
        findWebListener()?.onBiometricsSuccess(result)
        // Success waits longer, 1500 ms, before closing.
        handler.postDelayed({ this.close() }, 1500L)
    }

    override fun onBiometricsUnexpectedResult() {
        // No close is scheduled here, so the dialog stays open.
        findWebListener()?.onBiometricsUnexpectedResult()
    }

    override fun onButtonClick(id: Int) {
        // 0 shows the standard login, 2 cancels the dialog
        when (id) {
            0 -> findWebListener()?.onShowStandardLoginClicked()
            // Only notifies the listener; closing the dialog is left to it.
            2 -> findWebListener()?.onCancelBiometricsClicked()
            else -> {}
        }
    }

    override fun createPresenter(
        middle: MiddleLayer,
        model: BaseBiometricsLoginDialogContract.Model
    ): WebBiometricsLoginContract.Presenter =
        WebBiometricsLoginPresenter(
            middle.biometricsManager,
            middle.biometricsLogin,
            this,
            model,
            lifecycleScope
        )
}
