/*
 * Runs a biometric login dialog. It asks the biometrics manager to decrypt the stored password and
 * collects the result flow in uiScope. Each result updates the shared model and the view, then
 * calls an abstract hook that a subclass implements. The running subscription is cancelled on
 * pause, so each onResume reads the user string again and restarts authentication unless a match
 * was already detected. onClose sets saveAuthenticationTimestamp from the model's detected flag.
 */
package com.bralevo.unified.dialogs.biometrics.login

import androidx.fragment.app.DialogFragment

import com.bralevo.middle.biometrics.Blocked
import com.bralevo.middle.biometrics.BiometricsLogin
import com.bralevo.middle.biometrics.BiometricsManager
import com.bralevo.middle.biometrics.Canceled
import com.bralevo.middle.biometrics.Failed
import com.bralevo.middle.biometrics.Success
import com.bralevo.middle.biometrics.UnexpectedResult
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class BaseBiometricsLoginDialogPresenter(
    val biometricsManager: BiometricsManager,
    val biometricsLogin: BiometricsLogin,
    open val view: BaseBiometricsLoginDialogContract.View,
    val model: BaseBiometricsLoginDialogContract.Model,
    val uiScope: CoroutineScope
): BaseBiometricsLoginDialogContract.Presenter {

    /**
     * Holds the current decrypt collection. Each startAuthenticate call replaces it, and it is
     * cancelled on pause or on a final result.
     */
    private var biometricsSubscription: Job? = null
    /**
     * Filled in onResume before startAuthenticate reads it, so calling startAuthenticate first
     * would pass the empty initial value.
     */
    private var userInfo: String = ""

    override fun onClose() {
        // True only when no biometric match was detected while the dialog was open.
        biometricsLogin.saveAuthenticationTimestamp = !model.isDetected
    }

    override fun onPause() {
        biometricsSubscription?.cancelSafely()
    }

    override fun onResume() {
        userInfo = biometricsLogin.biometricsUserString()
        view.setUserMessage(userInfo)
        // The flags live in the model, so after pause and resume the same messages are shown
        // again.
        if (model.isFailed) {
            view.showTryAgainMessage()
        }
        // Once a match is detected, resuming only shows the detected state again and does not
        // restart authentication.
        if (model.isDetected) {
            view.showBiometricsDetected()
        } else {
            startAuthenticate()
        }
    }

    fun startAuthenticate() {
        // The view must be a DialogFragment attached to an activity, or the cast or
        // requireActivity throws.
        biometricsSubscription = biometricsManager.decrypt(
            (view as DialogFragment).requireActivity(),
            userInfo,
            biometricsLogin.encryptedPassword()
        )
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    // Every result except Failed cancels the subscription before its hook runs, so
                    // only Failed keeps listening for another attempt.
                    when (it) {
                        is Success -> {
                            biometricsSubscription?.cancelSafely()
                            // Set before the hook runs, so a later onResume skips restarting
                            // authentication.
                            model.isDetected = true
                            view.showBiometricsDetected()
                            onBiometricsSuccess(it.text)
                        }

                        is Failed -> {
                            model.isFailed = true
                            view.showTryAgainMessage()
                        }
                        is Canceled -> {
                            biometricsSubscription?.cancelSafely()
                            onBiometricsCancel()
                        }
                        is Blocked -> {
                            biometricsSubscription?.cancelSafely()
                            onBiometricsBlocked()
                        }
                        is UnexpectedResult -> {
                            biometricsSubscription?.cancelSafely()
                            onBiometricsUnexpectedResult()
                        }
                    }
                } catch (t: Throwable) {
                    // Exceptions thrown while handling a result, including those from subclass
                    // hooks, are logged and do not end collection.
                    Logger.e("Error in subscribe: ${t.message}", t)
                }
            }
            .onCompletion { }
            .catch {
                // Only errors from upstream of catch (decrypt and the IO dispatch) reach here;
                // they are logged and the flow ends.
                Logger.e("BiometricsLoginDialog flow was cancelled")
            }
            .launchIn(uiScope)
    }

    abstract fun onBiometricsSuccess(text: String)
    abstract fun onBiometricsUnexpectedResult()
    abstract fun onBiometricsCancel()
    abstract fun onBiometricsBlocked()
}
