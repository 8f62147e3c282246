/*
 * Loads a StateListDrawable in a given coroutine context and sets it on sourceView, or puts
 * defaultImage on target if loading fails for a reason other than cancellation.
 */
package com.bralevo.unified.utils.extentions

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun ImagesHandler.applyStateListDrawableOrDefault(coroutineContext: CoroutineContext, target: View, defaultImage: String,
                                                          sourceView: View, sourceView1: View, first: String, second: String, firstState: IntArray, secondState: IntArray) {
    try {
        // sourceView1 only supplies the Context for loading, while sourceView receives the result.
        sourceView.setDrawable(withContext(coroutineContext) {
            loadStateListDrawableOrDefault(sourceView1, first, second, firstState, secondState)
        })
    } catch (e: Throwable) {
        // Any failure other than cancellation falls back to the default image
        if (e is CancellationException) {
            // Cancellation is rethrown before the fallback, so a cancelled load never sets the
            // default image.
            throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
        }
        // The default goes on target, not sourceView.
        target.setBgImage(defaultImage)
    }
}
