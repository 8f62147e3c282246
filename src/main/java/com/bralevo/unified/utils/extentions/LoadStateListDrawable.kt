/*
 * Builds a StateListDrawable from two image names and their state sets, taking only the Context
 * from the given view.
 */
package com.bralevo.unified.utils.extentions

import android.graphics.drawable.StateListDrawable
import android.view.View

suspend fun ImagesHandler.loadStateListDrawable(view: View, first: String, second: String, firstState: IntArray, secondState: IntArray): StateListDrawable {
    return getStateListDrawable(view.context, first, second, firstState, secondState)
}
