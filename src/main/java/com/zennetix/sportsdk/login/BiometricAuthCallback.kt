/*
 * Turns BiometricPrompt callbacks into one BiometricResponse for the completion lambda. The prompt
 * calls these methods on the executor it was built with.
 */
package com.zennetix.sportsdk.login

import android.util.Log
import androidx.biometric.BiometricPrompt

class BiometricAuthCallback(
    private val completion: (BiometricResponse) -> Unit
) :
    BiometricPrompt.AuthenticationCallback() {
    /**
     * A fatal error or cancel reports failure with the prompt's code and message.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Log.e(BiometricLoginHandler.TAG, "onAuthenticationError: $errorCode $errString")
        completion(
            BiometricResponse(
                success = false,
                errorCode = errorCode,
                errorMessage = errString.toString()
            )
        )
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        completion(
            BiometricResponse(
                success = true,
                errorCode = null
            )
        )
    }

    /**
     * A rejected attempt keeps the prompt open, so completion is not called here.
     */
    override fun onAuthenticationFailed() {
        Log.e(BiometricLoginHandler.TAG, "onAuthenticationFailed")
    }
}
