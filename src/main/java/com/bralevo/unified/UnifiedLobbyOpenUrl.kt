package com.bralevo.unified

import android.content.Context
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Resolves the URL off the caller's thread, then opens it in an external browser with its mapping
 * and the statistics service.
 */
internal suspend fun UnifiedLobby.openUrlInBrowser(
    dispatcher: CoroutineContext,
    logger: Logger,
    androidContext: Context,
    urls: GetUrls,
    param: ExternalPageParams
) {
    // Any failure, in resolving or in opening, ends up in onFailure; only cancellation is thrown
    // to its caller.
    runCatching {
        withContext(dispatcher) {
            application.middleLayer.getUrls.getUrl(param.url)
        }
    }.mapCatching { url ->
        AndroidUtils.openUrlInExternalBrowser(
            androidContext,
            url,
            urls.getUrlMapping(param.url),
            application.middleLayer.statistics
        )
    }.onFailure {
        // Failures are only logged; cancellation is rethrown
        if (it is CancellationException) {
            throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, it)
        }
        logger.d("openUrl() failed: $it")
    }
}
