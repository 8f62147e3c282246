/*
 * Opens the deposit page in an external browser. ShowDepositUrlLambda fetches the URL for
 * depositUrlType on the supplied coroutine context. AndroidUtils then receives that URL, the
 * activity's URL mapping for the type's id and the middle layer's statistics.
 */
package com.bralevo.unified

import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ShowDepositLambda(
    private val context: CoroutineContext,
    private val logger: Logger,
    private val activity: BaseActivity,
    private val depositUrlType: UrlType
) {
    suspend operator fun invoke() {
        // Any failure ends in the catch below, is logged and nothing is opened; cancellation is rethrown.
        try {
            val depositUrl = withContext(context) {
                ShowDepositUrlLambda(activity, depositUrlType).invoke()
            }
            // This runs back in the caller's context after withContext returns, so only the URL
            // lookup moves to the supplied context.
            AndroidUtils.openUrlInExternalBrowser(
                activity,
                depositUrl,
                activity.middleLayer.getUrls.getUrlMapping(depositUrlType.id),
                activity.middleLayer.statistics
            )
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Rethrows the cancellation wrapped with the caller's name.
                throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
            }
            logger.e(e)
        }
    }
}
