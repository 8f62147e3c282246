/*
 * Runs one reconnection attempt in the given context and, if it succeeds, publishes the outcome on
 * shared flows and notifies dependent helpers from a non-cancelable UI job. The attempt itself
 * sees only the WithContext flags, while the plain flags decide what is published. Any failure is
 * reported through hideDialogs and onReconnectionError in its own job, with cancellations
 * rewrapped first.
 */
package com.bralevo.middle.reconnection

import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun DefaultReconnectionManager.reconnectExecute(
    context: CoroutineContext,
    tryReLogin: Boolean,
    tryIPChangeReLogin: Boolean,
    forceLogout: Boolean,
    tryReLoginWithContext: Boolean,
    tryIPChangeReLoginWithContext: Boolean,
    forceLogoutWithContext: Boolean
) {
    try {
        withContext(context) {
            // The plain flags are not passed here; they only shape the emissions and notifications
            // that follow.
            reconnectAttempt(
                tryReLoginWithContext,
                tryIPChangeReLoginWithContext,
                forceLogoutWithContext
            )
        }.also {
            // Reached only if the attempt returns normally; the second value is true when either
            // re-login flag was set.
            connectionSharedFlow.onNext(
                Pair(
                    true,
                    tryReLogin || tryIPChangeReLogin
                )
            )
        }

        // Errors in this job are handled inside it and never reach the outer catch, and the outer
        // finally can run before this job completes.
        uiScopeNonCancelable.launch(EmptyCoroutineContext) {
            try {
                val reLogin = tryReLogin || tryIPChangeReLogin

                middleLayer.run {
                    geoLocationHelper.onReconnectCheck(reLogin)
                }
                listener?.onReconnected(reLogin)
                middleLayer.loyaltyImpl.onReconnected()
                // True only for a plain reconnect: with tryReLogin false, tryIPChangeReLogin false
                // and forceLogout true, this emits false and the next line emits false.
                reconnectDoneSharedFlow.onNext(!tryReLogin && !tryIPChangeReLogin && !forceLogout)
                reLoginDoneSharedFlow.onNext(reLogin)
            } catch (throwable: Throwable) {
                val error = if (throwable is CancellationException) {
                    // The class at stack frame index 2 is named in the message, with the original
                    // kept as the cause.
                    CancellationException(
                        "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                        throwable
                    )
                } else {
                    throwable
                }
                uiScopeNonCancelable.launch(EmptyCoroutineContext) {
                    try {
                        hideDialogs()
                        onReconnectionError(error)
                    } catch (throwable: Throwable) {
                        // Failures while reporting the error are ignored
                        if (throwable is CancellationException) {
                            throw CancellationException(
                                "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                                throwable
                            )
                        }
                    }
                }
            } finally {
                hideDialogs()
            }
        }
    } catch (throwable: Throwable) {
        // Used for failures of the attempt or of the first emission, hiding dialogs before
        // reporting.
        val reportFailure = { t: Throwable ->
            uiScopeNonCancelable.launch(EmptyCoroutineContext) {
                try {
                    hideDialogs()
                    onReconnectionError(t)
                } catch (throwable: Throwable) {
                    // Failures while reporting the error are ignored
                    if (throwable is CancellationException) {
                        throw CancellationException(
                            "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                            throwable
                        )
                    }
                }
            }
        }
        if (throwable is CancellationException) {
            reportFailure(
                CancellationException(
                    "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                    throwable
                )
            )
        } else {
            reportFailure(throwable)
        }
    } finally {
        // Runs on every outcome, so all three in-progress flags are cleared whether the attempt
        // succeeded or threw.
        tryReLoginProcessing = false
        tryIPChangeReLoginProcessing = false
        forceLogoutProcessing = false
    }
}
