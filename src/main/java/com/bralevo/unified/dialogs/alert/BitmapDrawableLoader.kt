/*
 * Loads a remote image for a spannable TextView and puts it into a URLDrawable placeholder. The
 * bitmap is fetched on the IO dispatcher through ImageBitmapLoader. It is then scaled down to the
 * view's line height and wrapped in a BitmapDrawable. Finally the view's text is reassigned so the
 * span redraws with the new image.
 */
package com.bralevo.unified.dialogs.alert

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.asyncIO

import java.util.concurrent.CancellationException

internal class BitmapDrawableLoader(private val spannable: Alert.ImageLoaderForSpannable,
                                   private val realSource: String,
                                   private val urlDrawable: Alert.URLDrawable,
                                   private val logger: Logger) {

    suspend fun load() {
        try {
            // A null bitmap skips the whole block, so the placeholder stays unchanged.
            asyncIO { ImageBitmapLoader(spannable, realSource).load() }.await()?.let {
                var bmpHeight = it.height
                var bmpWidth = it.width

                val lineHeightPx = spannable.view.lineHeight

                // Only images taller than a line are shrunk, keeping the aspect ratio. For
                // example, 120x60 with a 30 px line gives ratio 0.5, so the result is 60x30.
                // Shorter images keep their size.
                if (bmpHeight > lineHeightPx) {
                    var ratio = lineHeightPx.toFloat() / bmpHeight
                    bmpWidth = (ratio * bmpWidth).toInt()
                    bmpHeight = lineHeightPx
                }

                val resizedBitmap = Bitmap.createScaledBitmap(it, bmpWidth, bmpHeight, true)
                val drawable = BitmapDrawable(spannable.context.resources, resizedBitmap)

                urlDrawable.drawable = drawable
                // force replacement images inside @spannable in TextView
                spannable.view.text = spannable.view.text
            }
        } catch (throwable: Throwable) {
            // kotlinx's CancellationException aliases this Java type, so coroutine cancellation is
            // rethrown rather than logged. This keeps the caller's cancellation working.
            if (throwable is CancellationException) {
                // let the cancellation propagate
                throw kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", throwable)
            }
            // Any other failure is only logged and swallowed, leaving the placeholder image in
            // place.
            logger.e("Coroutine failed because uncaught $throwable.")
        }
    }
}
