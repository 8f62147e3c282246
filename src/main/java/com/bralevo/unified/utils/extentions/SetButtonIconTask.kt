/*
 * Loads a left or right button icon on the given coroutine context, wraps it as a BitmapDrawable
 * and sets it on the target TextView. Any failure, cancellation included, is swallowed, and
 * loadIconCompletable is then always launched on uiScopeNonCancelable.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import com.bralevo.middle.model.config.lobby.style.TextStyle
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ImagesHandler.setButtonIconTask(coroutineContext: CoroutineContext,
                                                    loadIconCompletable: () -> Unit,
                                                    context: Context,
                                                    isRight: Boolean,
                                                    targetButton: View,
                                                    textStyle: TextStyle) {
    try {
        // Only the load runs on coroutineContext; execution then resumes on the caller's context,
        // where the view is touched.
        val bitmap = withContext(coroutineContext) { loadButtonIconBitmap(context, isRight, textStyle) }
        val drawable = BitmapDrawable(context.resources, bitmap)
        // A targetButton that isn't a TextView throws ClassCastException here, which the catch
        // below swallows.
        if (isRight) {
            (targetButton as TextView).setButtonImageRight(drawable, textStyle, loadIconCompletable)
        } else {
            (targetButton as TextView).setButtonImageLeft(drawable, textStyle, loadIconCompletable)
        }
        targetButton.invalidate()
    }
    catch (ex: Throwable) {
        // The wrapping exception is only created, not rethrown
        if (ex is CancellationException) CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
    }
    finally {
        // Runs after success, failure or cancellation alike, launched in uiScopeNonCancelable
        // rather than as a child of this coroutine.
        uiScopeNonCancelable.launch { loadIconCompletable() }
    }
}
