/*
 * Loads the unchecked and checked bitmaps concurrently in the given scope and combines them into a
 * StateListDrawable that shows imageChecked for checkedStates and imageNotChecked for
 * notCheckedStates.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun ImagesHandler.buildStateListDrawable(
    scope: CoroutineScope,
    context: Context,
    imageNotChecked: String,
    imageChecked: String,
    notCheckedStates: IntArray,
    checkedStates: IntArray,
): StateListDrawable {
  // Both loads start before either is awaited, so they overlap; a failure in either is rethrown
  // from its await below.
  val statesNotChecked = scope.async { getBitmap(context, imageNotChecked) }
  val statesChecked = scope.async { getBitmap(context, imageChecked) }
  return StateListDrawable().apply {
    // State lists match the first fitting entry, so checkedStates is checked before notCheckedStates.
    addState(checkedStates, BitmapDrawable(context.resources, statesChecked.await()))
    addState(notCheckedStates, BitmapDrawable(context.resources, statesNotChecked.await()))
  }
}
