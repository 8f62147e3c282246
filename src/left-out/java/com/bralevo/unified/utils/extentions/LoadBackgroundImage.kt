/*
 * Loads a bitmap in the supplied coroutine context, then sets it on a view as a BitmapDrawable;
 * any failure leaves the view unchanged.
 */
package com.bralevo.unified.utils.extentions

import android.graphics.drawable.BitmapDrawable
import android.view.View

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

suspend fun ImagesHandler.setBackgroundImage(context: CoroutineContext, viewForSetImage: View, viewWithErrorDrawable: View, src: String) {
    try {
        // Only getBitmap runs in the given context; building the drawable and setting it resume on
        // the caller's context.
        val cachedBitmap = withContext(context) {
            getBitmap(viewWithErrorDrawable.context, src)
        }
        val drawable = BitmapDrawable(viewForSetImage.context.resources, cachedBitmap)
        viewForSetImage.setDrawable(drawable)
    } catch (e: Throwable) {
        // Rethrowing cancellation lets the calling coroutine stop as normal.
        if (e is CancellationException) throw e
        // Loading errors are ignored; the background stays unchanged.
    }
}
