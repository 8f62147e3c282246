/*
 * Loads a StateListDrawable from StateDrawableConfig entries in a given coroutine context and sets
 * it on target, ignoring failures other than cancellation.
 */
package com.bralevo.unified.utils.extentions

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun ImagesHandler.applyStyledStateListDrawable(coroutineContext: CoroutineContext, target: View, sourceView: View,
                                                       styles: List<StateDrawableConfig>) {
    try {
        // If loading throws, setDrawable is never reached and nothing is set on target.
        target.setDrawable(withContext(coroutineContext) {
            loadStyledStateListDrawable(sourceView, styles)
        })
    } catch (e: Throwable) {
        // Failures other than cancellation are not propagated to the caller
        if (e is CancellationException) {
            // Cancellation is rethrown with the class name at stack index 2 added to the message.
            throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
        }
    }
}
