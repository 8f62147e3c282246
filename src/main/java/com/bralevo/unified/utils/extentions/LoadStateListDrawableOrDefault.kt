/*
 * Builds a StateListDrawable from two image names and state sets using the view's Context.
 */
package com.bralevo.unified.utils.extentions

import android.graphics.drawable.StateListDrawable
import android.view.View

suspend fun ImagesHandler.loadStateListDrawableOrDefault(view: View, first: String, second: String,
                                                         firstState: IntArray, secondState: IntArray): StateListDrawable {
    // This is the same call as loadStateListDrawable, and no default is chosen here, so failures
    // reach the caller.
    return getStateListDrawable(view.context, first, second, firstState, secondState)
}
