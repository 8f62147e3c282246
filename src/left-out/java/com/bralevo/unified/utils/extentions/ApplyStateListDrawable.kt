/*
 * Loads a StateListDrawable from two image names and two state sets in a given coroutine context
 * and sets it on target.
 */
package com.bralevo.unified.utils.extentions

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun ImagesHandler.applyStateListDrawable(coroutineContext: CoroutineContext, target: View, sourceView: View,
                                                 first: String, second: String, firstState: IntArray, secondState: IntArray) {
    try {
        // Only the load runs in coroutineContext; setDrawable runs after withContext returns, so
        // it is skipped when loading throws.
        target.setDrawable(withContext(coroutineContext) {
            loadStateListDrawable(sourceView, first, second, firstState, secondState)
        })
    } catch (e: Throwable) {
        // Failures other than cancellation are not propagated to the caller
        if (e is CancellationException) {
            // Rethrowing keeps cancellation propagating while other failures are swallowed; the
            // message adds the class name at stack index 2.
            throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
        }
    }
}
