/*
 * Loads a checked/unchecked state drawable for a checkbox from two image names on the given
 * dispatcher, then applies it to the checkbox, logging any non-cancellation failure through the
 * receiving Logger.
 */
package com.bralevo.unified.utils.extentions

import androidx.appcompat.widget.AppCompatCheckBox
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun Logger.updateCheckBoxImage(
    dispatcher: CoroutineContext,
    checkbox: AppCompatCheckBox,
    imagesHandler: ImagesHandler,
    selected: String,
    normal: String
) {
    try {
        // Only the loading runs on dispatcher; the drawable is applied after withContext returns,
        // back on the caller's context.
        val checkboxStateSelector = withContext(dispatcher) {
            imagesHandler.loadCheckBoxDrawable(
                checkbox,
                selected,
                normal
            )
        }
        setStateListDrawable(checkbox, checkboxStateSelector)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) {
            // The new CancellationException keeps the original as its cause, so cancellation still
            // propagates to the caller.
            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", throwable)
        }
        // Cancellation is rethrown. Every other throwable is logged here and not rethrown, so the
        // caller never sees a failure.
        this@updateCheckBoxImage.logException(throwable, throwable.message)
    }
}
