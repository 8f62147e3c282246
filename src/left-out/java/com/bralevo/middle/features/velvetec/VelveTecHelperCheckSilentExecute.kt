/*
 * Runs a suspend block in the given coroutine context and turns any failure into user-facing
 * output instead of letting it propagate, so the function returns normally in every failure case.
 * Cancellations and geolocation-in-progress failures are dropped silently. Other failures become
 * an error dialog on the passed activity's fragment manager. When the helper's last activity is a
 * MultipleGamesActivity, that activity is force-closed and the text is stored in errorMessage
 * instead.
 */
package com.bralevo.middle.features.velvetec

import androidx.fragment.app.FragmentActivity
import com.velvetec.client.GeolocationInProgressException
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.multiple.MultipleGamesActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext

internal suspend fun VelveTecHelper.checkSilentExecute(coroutineContext: CoroutineContext, activity: FragmentActivity?, block: suspend CoroutineScope.() -> Unit) {
    try {
        withContext(coroutineContext, block)
    } catch (t: Throwable) {
        // Cancellations are rewrapped with the caller's class name and are never reported to the user
        val e = if (t is CancellationException) {
            CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, t)
        } else {
            t
        }
        // Geolocation in progress is matched both by exception type and by its exact message text,
        // so either form is ignored.
        if (e !is CancellationException && e !is GeolocationInProgressException && e.message != "Geolocation in progress") {
            if (lastActivity !is MultipleGamesActivity) {
                if (e is VelveTecException) {
                    activity?.supportFragmentManager?.let { showErrorVelveTecDialog(e.errors, it) }
                } else if (e is TimeoutException) {
                    activity?.supportFragmentManager?.let { showErrorVelveTecDialog(I18N.get("LOBBY_VELVETEC_TIMEOUT_ERROR"), it) }
                } else {
                    // Only this generic branch resets nextGeolocationCheckTime to zero.
                    nextGeolocationCheckTime = 0L
                    val message = e.message
                    // A failure whose message is null shows no dialog at all.
                    if (message != null) {
                        activity?.supportFragmentManager?.let { showErrorVelveTecDialog(message, it) }
                    }
                }
            } else {
                (lastActivity as MultipleGamesActivity).closeForce()
                // The message is kept until a regular activity can show it
                errorMessage = when (e) {
                    is VelveTecException -> VelveTecHelper.transformErrorListToMessage(e.errors)
                    is TimeoutException -> I18N.get("LOBBY_VELVETEC_TIMEOUT_ERROR")
                    else -> e.message
                }
            }
        }
    }
}
