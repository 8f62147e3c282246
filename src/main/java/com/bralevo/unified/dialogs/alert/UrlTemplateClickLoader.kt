/*
 * Turns a clicked URL template into a real URL and opens it. UrlTemplateResolver runs in the given
 * coroutine context, and the result is passed back to alert.onUrlClick in the caller's context.
 * Cancellation is rethrown; other failures are logged, and no URL is opened.
 */
package com.bralevo.unified.dialogs.alert

import com.bralevo.unified.utils.Logger

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

internal class UrlTemplateClickLoader(private val context: CoroutineContext,
                                     private val logger: Logger,
                                     private val alert: Alert,
                                     private val template: String) {

    suspend fun load() {
        try {
            // withContext switches back to the caller's context afterwards, so onUrlClick does not
            // run on the resolver's dispatcher.
            val url = withContext(context) {
                UrlTemplateResolver(alert, template).resolve()
            }
            // This is reached only if resolve succeeded, so a failed lookup never opens anything.
            alert.onUrlClick(url)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) {
                // let the cancellation propagate
                throw kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", throwable)
            }
            logger.e("Coroutine failed because uncaught $throwable.")
        }
    }
}
