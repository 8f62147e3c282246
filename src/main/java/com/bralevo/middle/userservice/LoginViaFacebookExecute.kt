/*
 * Logs in through Facebook, then passes the returned user name and session token to
 * loginByExternalToken; any failure is emitted as an Error LoginEvent.
 */
package com.bralevo.middle.userservice

import android.app.Activity

import com.bralevo.unified.utils.coroutines.onNext

import java.util.HashMap
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

suspend fun UserServiceImpl.loginViaFacebookExecute(coroutineContext: CoroutineContext, activity: Activity) {
    try {
        // Only the Facebook step runs in the supplied coroutineContext.
        val facebookUserData = withContext(coroutineContext) { loginViaFacebookInner(activity) }
        loginByExternalToken(
            facebookUserData.userName,
            facebookUserData.sessionToken,
            HashMap()
        )
    } catch (e: Throwable) {
        // Cancellations emit the wrapper's "Cancellation of" text; other errors their own message,
        // or empty if null.
        loginEventFlow.onNext(if (e is CancellationException) {
            val exception = kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            LoginEvent(LoginState.Error, exception.localizedMessage ?: "")
        } else {
            LoginEvent(LoginState.Error, e.localizedMessage ?: "")
        })
    }
}
