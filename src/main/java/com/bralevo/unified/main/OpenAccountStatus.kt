/*
 * Fetches the account status URL on the supplied coroutine context, then opens it if the
 * fragment's activity implements ExternalPageNavigator, and otherwise does nothing. Every
 * throwable, cancellation included, is caught and passed to the logger.
 */
package com.bralevo.unified.main

import android.util.Log
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun AbstractMainScreenFragment<*>.openAccountStatus(
    coroutineContext: CoroutineContext,
    logger: Logger
) {
    try {
        val accountStatusUrl = withContext(coroutineContext) { fetchAccountStatusUrl() }
        (fragmentActivity as? ExternalPageNavigator)?.openUrl(
            ExternalPageParams(accountStatusUrl)
        )
    } catch (e: Throwable) {
        // Cancellation also gets a Logcat debug entry naming stack frame 2.
        if (e is CancellationException) {
            Log.d("execute", "Cancellation of " + Thread.currentThread().stackTrace[2], e)
        }
        logger.w(e)
    }
}
