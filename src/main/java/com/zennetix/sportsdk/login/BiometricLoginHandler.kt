/*
 * Shows a system biometric prompt from MainWebViewActivity and passes its outcome to the caller's
 * completion through BiometricAuthCallback.
 */
package com.zennetix.sportsdk.login

import android.content.Context
import androidx.biometric.BiometricPrompt
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import java.util.concurrent.Executors

class BiometricLoginHandler(val context: Context) {

    companion object {
        const val TAG = "Biometric"
        /**
         * One worker thread is shared by every handler, so prompt callbacks, and with them
         * completion, run on it instead of the UI thread.
         */
        private val executor = Executors.newSingleThreadExecutor()
    }

    fun bioMetricAuth(completion: (BiometricResponse) -> Unit) {
        // Throws ClassCastException unless context is a MainWebViewActivity; otherwise it
        // smart-casts context for the block below.
        context as MainWebViewActivity
        context.runOnUiThread {

            val biometricPrompt =
                BiometricPrompt(
                    context, executor, BiometricAuthCallback(completion)
                )

            val text = (context).resources.getString(R.string.biometric) +
                    " " + (context).resources.getString(R.string.login)

            // build() needs the negative button text here, because device-credential fallback is
            // not enabled.
            val promptInfo =
                BiometricPrompt.PromptInfo
                    .Builder()
                    .setTitle((context).resources.getString(R.string.authentication))
                    .setDescription(text)
                    .setNegativeButtonText((context).resources.getString(R.string.biometric_prompt_cancel))
                    .build()

            biometricPrompt.authenticate(
                promptInfo
            )
        }
    }
}
