package com.bralevo.unified.utils.extentions

import android.view.View
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Every failure but cancellation is logged, and the view keeps its previous drawable; a
 * cancellation is rethrown.
 */
internal suspend fun ImagesHandler.setDrawableTask(coroutineContext: CoroutineContext, logger: Logger,
                              buttonView: View, url: String) {
    try {
        // The drawable is built on coroutineContext, but setDrawable runs back on the caller's
        // context.
        buttonView.setDrawable(withContext(coroutineContext) { createNormalDrawable(url, buttonView) })
            } catch (ex: Throwable) {
        // The cancellation is wrapped and rethrown
        if (ex is CancellationException) throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
        logger.e(ex)
    }
}
