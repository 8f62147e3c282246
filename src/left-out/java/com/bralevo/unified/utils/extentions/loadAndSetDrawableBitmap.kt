package com.bralevo.unified.utils.extentions

import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Loads the bitmap on expectedContext and applies it as a nine-patch or plain bitmap background.
 * Any failure but cancellation is swallowed here; a cancellation is rethrown.
 */
suspend fun CoroutineScope.loadAndSetDrawableBitmap(imageHandler: ImagesHandler, expectedContext: CoroutineContext, url: String?, layout: View, view: View, customSuffix: String?) {
    try {
        url.let {
            val drawableBitmap = withContext(expectedContext) {
                // The bitmap is fetched with url, which is also tested for ".9".
                imageHandler.getBitmap(view.context, url)
            }
            val chunk = drawableBitmap.ninePatchChunk
            // Nine-patch needs both a ".9" url and a valid chunk; otherwise the bitmap is drawn
            // unstretched. A null url throws here and is swallowed.
            if (url!!.contains(".9") && NinePatch.isNinePatchChunk(chunk)) {
                val drawable = NinePatchDrawable(layout.resources, drawableBitmap, chunk, Rect(), null)
                setDrawable(layout, drawable)
            } else {
                val drawable = BitmapDrawable(layout.resources, drawableBitmap)
                setDrawable(layout, drawable)
            }
        }
    } catch (t: Throwable) {
        // The cancellation is wrapped and rethrown
        if (t is CancellationException)
            // stackTrace[2] names the calling frame's class.
            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", t)
    }
}
