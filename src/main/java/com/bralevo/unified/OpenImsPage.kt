/*
 * Opens a page for a UrlType. It fetches the page's URL on the given coroutine context, then hands
 * it to Utils.openUrlWithMode with the activity's URL service and client type. The callback it
 * passes adds an external page fragment with the given title. Failures are logged, while
 * cancellation is rethrown.
 */
package com.bralevo.unified

import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun BaseActivity.openImsPage(context: CoroutineContext, logger: Logger, urlType: UrlType, title: kotlin.String) {
    try {
        try {
            // Only the URL lookup runs on the given context; opening the page stays on the
            // caller's context.
            val url = withContext(context) {
                imsPageUrl(urlType)
            }
            Utils.openUrlWithMode(
                this,
                middleLayer.getUrls,
                url,
                middleLayer.repository.configs.licenseeSettings.clientType
            ) { pageUrl, scope, pageName ->
                BaseActivityOpenImsPageLambda(this, title)(pageUrl, scope, pageName)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            } else {
                throw e
            }
        }
    } catch (e: Throwable) {
        // Cancellation is passed on to the caller; every other failure ends here and is logged, never thrown.
        if (e is CancellationException) throw e
        logger.e(e)
    }
}
