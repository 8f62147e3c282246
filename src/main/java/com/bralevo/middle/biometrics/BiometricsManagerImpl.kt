/*
 * Guards a secret string behind the device's biometrics using the AndroidX BiometricPrompt and a
 * key store. encrypt goes straight to the key store. decrypt returns a callback flow that builds a
 * cipher, shows the prompt and turns each prompt callback into a DecryptResult sent into the flow.
 * A shared cancelAuthenticationJob marks a prompt in progress: decrypt waits on it before
 * starting, and callbacks and flow closing release it. Settings holds a block expiry time and the
 * last seen biometric class, which validateBiometrics compares with the device's current class.
 */
package com.bralevo.middle.biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.biometrics.keystore.BiometricsKeyStore
import com.bralevo.middle.biometrics.keystore.RsaBiometricsKeyStore
import com.bralevo.middle.data.Repository
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class BiometricsManagerImpl(context: Context, val settings: Settings, val repository: Repository) : BiometricsManager {

    companion object {

        @Volatile
        private var INSTANCE: BiometricsManager? = null

        fun createInstance(context: Context, settings: Settings, repository: Repository): BiometricsManager {
            return BiometricsManagerImpl(context, settings, repository)
        }

        /**
         * Returns the cached instance when one exists; otherwise creates one under the companion
         * lock and caches it, so later calls ignore their arguments.
         */
        fun getInstance(context: Context, settings: Settings, repository: Repository): BiometricsManager {
            INSTANCE?.let { return it }
            synchronized(this) {
                return createInstance(context, settings, repository).also {
                    INSTANCE = it
                }
            }
        }
    }

    /**
     * Ties a cancellation signal to a flag the callbacks check, so errors and rejected attempts
     * arriving after the flow closed send nothing.
     */
    private class DecryptSubscription(
        val cancellationSignal: CancellationSignal
    ) {
        var isUnsubscribed: Boolean = false

        /**
         * The flag is set before the signal is cancelled, and a second call skips cancelling a
         * signal that is already cancelled.
         */
        fun cancel() {
            isUnsubscribed = true
            if (!cancellationSignal.isCanceled) {
                cancellationSignal.cancel()
            }
        }
    }

    private val biometricManager: BiometricManager = BiometricManager.from(context)

    /**
     * Non-null while a prompt is in progress; decrypt joins it before claiming a new one, and
     * resetJob cancels and clears it.
     */
    var cancelAuthenticationJob: CompletableJob? = null

    private val biometricsBlockDurationInSeconds: Long = 30L

    /**
     * Blocked only while the stored expiry still lies ahead of the current wall-clock time.
     */
    override fun areBiometricsBlocked(): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        val areBlocked = settings.biometricsDisabledExpirationTimeInMillis > currentTime
        return areBlocked
    }

    /**
     * Built on first use with the support and class checks of that moment; validateBiometrics
     * rebuilds its keys through invalidate with fresh values.
     */
    private val keyStore: BiometricsKeyStore by lazy {
        RsaBiometricsKeyStore(hasBiometrics = areBiometricsSupportedAndEnrolled(), biometricClass())
    }

    /**
     * && binds tighter than ||, so weak biometrics count only when the licensee config allows
     * them, while strong biometrics always count.
     */
    override fun areBiometricsSupportedAndEnrolled(): Boolean {
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
                && repository.configs.licenseeSettings.touchId.supportsWeakBiometrics
                || biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    @BiometricClass
    private fun biometricClass(): Int {
        // Picks the strongest class usable right now, falling back to device credential; it is
        // re-queried on each call, so results follow enrollment changes.
        return when {
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS -> {
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            }
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS -> {
                // fall back to weak biometrics
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            }
            else -> {
                BiometricManager.Authenticators.DEVICE_CREDENTIAL
            }
        }
    }

    private fun createPromptInfo(userName: String): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(I18N.get("LOBBY_BIOMETRIC_LOGIN_DIALOG_TITLE_APP_NAME_PLACEHOLDER"))
            // Both placeholder spellings are replaced with the same user name.
            setDescription(I18N.get("LOBBY_BIOMETRIC_LOGIN_DIALOG_MESSAGE")
                .replace("[userInfo]", userName)
                .replace("[username]", userName))
            setConfirmationRequired(false)
            setNegativeButtonText(I18N.get("LOBBY_BIOMETRIC_LOGIN_DIALOG_NEGATIVE_BUTTON"))
            setAllowedAuthenticators(biometricClass())
        }.build()

    /**
     * Cancels the current job through cancelSafely and clears the field, so the next decrypt has
     * nothing to wait for.
     */
    private fun resetJob() {
        cancelAuthenticationJob.cancelSafely()
        cancelAuthenticationJob = null
    }

    fun updateDisableBiometricsExpirationTime() {
        // For example, at 1_000_000 ms the expiry becomes 1_000_000 + 30 * 1000 = 1_030_000 ms.
        val timeInMillis = Calendar.getInstance().timeInMillis + TimeUnit.SECONDS.toMillis(biometricsBlockDurationInSeconds)
        settings.biometricsDisabledExpirationTimeInMillis = timeInMillis
    }

    override fun encrypt(secretData: String): String {
        return keyStore.encrypt(secretData)
    }

    override fun decrypt(
        fragmentActivity: FragmentActivity,
        userName: String,
        encryptedData: String
    ): Flow<DecryptResult> = callbackFlow {
        Logger.v("")

        // Waits until a previous decrypt's job is completed or cancelled before claiming the field
        // for this call.
        cancelAuthenticationJob?.let { joinAll(it) }
        cancelAuthenticationJob = Job()

        val cipher = keyStore.createDecryptCipher()
        // Without a cipher the job is released, exactly one UnexpectedResult is sent and the flow
        // ends; no prompt is shown.
        if (cipher == null) {
            Logger.e("decrypt() result=UNEXPECTED")
            resetJob()
            send(UnexpectedResult)
            close()
            return@callbackFlow
        }

        Logger.v("")

        val cancellationSignal = CancellationSignal()
        val subscription = DecryptSubscription(cancellationSignal)
        val cryptoObject = BiometricPrompt.CryptoObject(cipher)
        val promptInfo = createPromptInfo(userName)

        // Prompt callbacks run on the main executor, while send suspends, so each result is sent
        // from a coroutine in an IO scope.
        val callback = object : BiometricPrompt.AuthenticationCallback() {

            val coroutineScope = CoroutineScope(Dispatchers.IO)

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                Logger.v("onAuthenticationError() errorCode=$errorCode errString=$errString")
                // Completing before resetJob resumes any decrypt waiting in joinAll, and the field
                // is then cleared.
                cancelAuthenticationJob?.complete()

                resetJob()

                if (subscription.isUnsubscribed) {
                    return
                }

                // Only the negative button maps to Canceled; every other error code is reported as
                // Blocked.
                when (errorCode) {
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        Logger.w("onAuthenticationError() user canceled")
                        emit(Canceled)
                    }
                    else -> {
                        Logger.w("onAuthenticationError() biometrics blocked")
                        emit(Blocked)
                    }
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                Logger.v("onAuthenticationSucceeded()")
                resetJob()
                // Uses the cipher given to the prompt; a null result from the key store becomes
                // UnexpectedResult.
                val decrypted = keyStore.decrypt(encryptedData, cipher)
                if (decrypted != null) {
                    emit(Success(decrypted))
                } else {
                    emit(UnexpectedResult)
                }
            }

            // Called for a rejected attempt while the prompt stays open, so one prompt can send
            // Failed several times.
            override fun onAuthenticationFailed() {
                Logger.w("onAuthenticationFailed()")
                resetJob()
                if (subscription.isUnsubscribed) {
                    return
                }
                emit(Failed)
            }

            fun emit(result: DecryptResult) = coroutineScope.launch {
                Logger.v("emit() result=$result")
                send(result)
            }
        }

        val biometricPrompt = BiometricPrompt(fragmentActivity, ContextCompat.getMainExecutor(fragmentActivity), callback).apply {
            // The prompt is shown on the main thread; only the strong class passes the crypto
            // object, while weak or device-credential prompts authenticate without it, and
            // decryption still uses the cipher.
            launch(Dispatchers.Main) {
                Logger.v("")
                if (biometricClass() == BiometricManager.Authenticators.BIOMETRIC_STRONG) {
                    authenticate(promptInfo, cryptoObject)
                } else
                    authenticate(promptInfo)
            }
        }

        // Runs when the collector cancels or the flow closes; the prompt is cancelled only while a
        // job is still set, then the job is cleared and the subscription is marked so late
        // callbacks send nothing.
        awaitClose {
            Logger.v("awaitClose()")
            cancelAuthenticationJob?.let {
                biometricPrompt.cancelAuthentication()
            }
            resetJob()
            subscription.cancel()
        }
    }

    /**
     * For example, a stored STRONG class with a device now offering only WEAK fails validation:
     * the stored class is updated, the caller is told, then the keys are rebuilt for the current
     * state.
     */
    override fun validateBiometrics(onValidationFail: () -> Unit) {
        if (!(settings.currentBiometricClass == biometricClass() && keyStore.isValid())) {
            settings.currentBiometricClass = biometricClass()
            onValidationFail()
            keyStore.invalidate(areBiometricsSupportedAndEnrolled(), biometricClass())
        }
    }
}
