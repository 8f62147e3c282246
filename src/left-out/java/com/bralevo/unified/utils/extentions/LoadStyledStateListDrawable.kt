/*
 * Builds a StateListDrawable from styles, using the view only for its Context.
 */
package com.bralevo.unified.utils.extentions

import android.graphics.drawable.StateListDrawable
import android.view.View

suspend fun ImagesHandler.loadStyledStateListDrawable(view: View, styles: List<StateDrawableConfig>): StateListDrawable {
    return getStateListDrawable(view.context, styles)
}
