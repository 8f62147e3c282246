/*
 * Resolves the account-status-overview URL on the given coroutine context, then asks the hosting
 * activity to open it as an external page. If the activity is not an ExternalPageNavigator,
 * nothing opens and no error is raised.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

private suspend fun MainScreenFragment.executeUserVerificationUrl(delegateContext: CoroutineContext, logger: Logger) {
    try {
        val url: String = withContext(delegateContext) {
            middle.getUrls.getUrl(UrlType.ACCOUNT_STATUS_OVERVIEW)
        }
        (activity as? ExternalPageNavigator)?.openUrl(
            ExternalPageParams(
                url = url
            )
        )
    } catch (e: Throwable) {
        // Failures are only logged; cancellations are wrapped with the calling class name
        val error = if (e is CancellationException) {
            // Frame 2 of the current thread's stack trace supplies the class name, and the
            // original exception is kept as the cause.
            CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
        } else {
            e
        }
        logger.e { error }
    }
}
