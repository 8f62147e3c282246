/*
 * Builds a checked/unchecked drawable from a button style's two images on the given coroutine
 * context, then sets it as layout's end icon; styledLayout only supplies the Android context.
 */
package com.bralevo.unified.utils.extentions

import com.google.android.material.textfield.TextInputLayout
import com.bralevo.middle.model.config.lobby.style.ButtonStyle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun ImagesHandler.applyEndIconDrawable(
    schedulers: CoroutineContext,
    styledLayout: TextInputLayout,
    layout: TextInputLayout,
    style: ButtonStyle,
) {
  // Any failure other than coroutine cancellation is caught here; cancellation is rethrown.
  runCatching {
    withContext(schedulers) {
      getStateListDrawable(styledLayout.context,
          style.buttonImage,
          style.buttonImageSelected,
          checkedState,
          uncheckedState)
    }
  }.onSuccess {
    // This runs after withContext returns, so the assignment happens back on the caller's context;
    // if loading fails, the previous icon stays.
    layout.endIconDrawable = it
  }.onFailure { throwable ->
    if (throwable is CancellationException) {
      throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, throwable)
    }
  }
}
