/*
 * Builds a state-dependent background for a view from two bitmaps, using the selected image in
 * selected states and the normal image otherwise. Both loads start before either is awaited, and
 * pressed states draw their image at half opacity.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.asyncIO

suspend fun ImagesHandler.setBackground(context: Context, viewForSetBackground: View, normalUrl: String, selectedUrl: String,
                                        logger: Logger) {
    try {
        val normalBitmap = asyncIO { getBitmap(context, normalUrl) }
        val selectedBitmap = asyncIO { getBitmap(context, selectedUrl) }
        val drawableState = StateListDrawable()
        // StateListDrawable uses the first entry whose state set matches the view, so this
        // selected-and-pressed entry must come before the single-state ones; alpha 127 of 255 is
        // about half opacity.
        drawableState.addState(intArrayOf(android.R.attr.state_selected, android.R.attr.state_pressed),
                BitmapDrawable(context.resources, selectedBitmap.await()).apply { alpha = 127 })
        drawableState.addState(selectedState,
                BitmapDrawable(context.resources, selectedBitmap.await()))
        drawableState.addState(pressedState,
                BitmapDrawable(context.resources, normalBitmap.await()).apply { alpha = 127 })
        drawableState.addState(normalState,
                BitmapDrawable(context.resources, normalBitmap.await()))
        viewForSetBackground.setDrawable(drawableState)
    } catch (e: Throwable) {
        // A failure in either load skips setDrawable, so the old background stays in place.
        logger.e("setBackgroundDrawable: ${e.cause}")
    }
}
