/*
 * Fetches a bitmap for a URL and shows it as an icon drawn over a spinner's background. Only the
 * fetch runs in workContext. The drawable is built and assigned to the spinner back in the
 * caller's coroutine context. Any failure leaves the spinner's background unchanged.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.Spinner

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

internal suspend fun ImagesHandler.setSpinnerBitmap(
    workContext: CoroutineContext,
    resourcesContext: Context,
    backgroundDrawable: Drawable,
    spinner: Spinner,
    context: Context,
    url: String
) {
    try {
        val bitmap: Bitmap? = withContext(workContext) { getBitmap(context, url) }

        // Wraps the fetched bitmap with the resources of resourcesContext.
        val iconDrawable = BitmapDrawable(resourcesContext.resources, bitmap)
        // Right gravity pins the icon to the right edge of its layer and clips it horizontally if
        // it is wider.
        iconDrawable.gravity = Gravity.RIGHT or Gravity.CLIP_HORIZONTAL

        // Layer 0 is the background and layer 1 is the icon, so the icon is drawn on top.
        val backgroundWithIcon = LayerDrawable(arrayOf(backgroundDrawable, iconDrawable))
        // Only the icon layer is inset, by the dimension on its right side. This keeps it that
        // many pixels from the spinner's right edge while the background fills the whole bounds.
        backgroundWithIcon.setLayerInset(
            1,
            0,
            0,
            resourcesContext.resources.getDimensionPixelOffset(com.bralevo.unified.commons.R.dimen.phone_8dp_w),
            0
        )
        spinner.background = backgroundWithIcon
    } catch (e: Throwable) {
        // Failures are swallowed; a cancellation is rethrown wrapped
        if (e is CancellationException) {
            // The message names the class found at index 2 of the current thread's stack trace.
            // The original exception is kept as the cause.
            throw kotlinx.coroutines.CancellationException(
                "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                e
            )
        }
    }
}
