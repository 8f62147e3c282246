package com.bralevo.unified.dialogs.biometrics.login

interface BaseBiometricsLoginDialogContract {
    /**
     * Detected and failed flags are kept apart; both setters let the presenter update each alone.
     */
    interface Model {
        var isDetected: Boolean
        var isFailed: Boolean
    }

    /**
     * Lifecycle hooks the view forwards so the presenter can pause or resume biometric work.
     */
    interface Presenter {
        fun onClose()
        fun onPause()
        fun onResume()
    }

    interface View {
        fun close()
        fun setUserMessage(message: String)
        fun showBiometricsDetected()
        fun showTryAgainMessage()
    }
}
