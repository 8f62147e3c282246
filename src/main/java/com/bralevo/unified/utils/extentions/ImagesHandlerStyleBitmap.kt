/*
 * Loads a style's image as a bitmap and yields null on any failure; cancellation is rethrown so it
 * still propagates.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ImagesHandler.loadStyleBitmap(
  context: Context,
  style: DrawableStyle,
): Bitmap? {
  return runCatching {
    getBitmap(context, style.image)
  }.onFailure { if (it is CancellationException) throw it }.getOrNull()
}
